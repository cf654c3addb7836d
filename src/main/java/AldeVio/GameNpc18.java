/*
 * A 20000-HP enemy that enters until x is 1076, then cycles paintH and spawns id 19 beneath itself
 * once per cycle. While alive, render draws the left halves of im[0] and im[1] over a black box.
 * Once destroyed it draws their right halves, and update sets GameDatas.dead3.
 */
package AldeVio;

import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc18 extends GameNpc {
	/**
	 * Height of the im[1] strip drawn while alive. It goes 52, 50, and so on down to 0, then
	 * resets to 52, so one cycle takes 26 updates.
	 */
	private int paintH;

	public GameNpc18(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);

	}

	@Override
	public void init() {
		state = 0;
		totalHP = 20000;
		curHP = 20000;
		time = 0;
		speed = 6;
		paintH=52;

	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		if (!destroy) {

			paint.setColor(Color.BLACK);
			canvas.drawRect(x - im[1].getWidth() / 4, y - im[1].getHeight() / 2 + 10, 
					x - im[1].getWidth() / 4 + 79, y - im[1].getHeight() / 2 + 63, paint);
			
			// Only a half-width slice is drawn, so subtracting a quarter of the full width centers
			// that slice on x.
			Tools.paintImage(canvas, im[0], x - im[0].getWidth() / 4, y
					- im[0].getHeight() / 2, 0, 0, im[0].getWidth() / 2, im[0]
					.getHeight(), paint);

			Tools.paintImage(canvas, im[1], x - im[1].getWidth() / 4, y
					- im[1].getHeight() / 2 + 14, 0, 0, im[1].getWidth() / 2,
				paintH, paint);
			
			drawHp(canvas, 0, -12, 130, 6, paint);

		} else {
			Tools.paintImage(canvas, im[0], x - im[0].getWidth() / 4, y
					- im[0].getHeight() / 2, im[0].getWidth() / 2, 0, im[0]
					.getWidth() / 2, im[0].getHeight(), paint);

			Tools.paintImage(canvas, im[1], x - im[1].getWidth() / 4, y
					- im[1].getHeight() / 2 + 14, im[1].getWidth() / 2, 0,
					im[1].getWidth() / 2, im[1].getHeight(), paint);
		}

	}

	@Override
	public void update(FaceGame g) {
		if (!destroy) {
			if (x > 1280 - 204) {
				x -= speed;
			} else {
				paintH -= 2;
				// An exact match works because paintH starts at 52 and steps down by 2, so it
				// always passes through 20.
				if (paintH == 20) {
					g.npcM.createNpc(19, x, y + 53);
				} else if (paintH <= 0) {
					paintH = 52;
				}
			}
		} else {
			GameDatas.dead3 = true;
		}

	}

	@Override
	public void play() {

	}

}
