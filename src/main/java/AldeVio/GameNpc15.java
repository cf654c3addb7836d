/*
 * A 1000-HP enemy that enters from the right, then spawns id 13 at x 1380 and a random height
 * every 100 ticks. Its health bar appears only after GameDatas.dead1, dead2 and dead3 are all set.
 */
package AldeVio;

import GameData.GameDatas;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc15 extends GameNpc {

	public GameNpc15(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 1000;
		curHP = 1000;
		time = 0;
		speed = 6;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		canvas.drawBitmap(im[0], x - width/2, y - height/2 + 7, paint);
		if(GameDatas.dead1 && GameDatas.dead2 && GameDatas.dead3){drawHp(canvas, 0, 0, 200, 6, paint);}
	}

	@Override
	public void update(FaceGame g) {
		// Half the width is truncated to an int first, so a width of 101 makes the enemy stop at x
		// 1230.
		if(x > 1280 - (int)(width/2))
		{
			x -= speed;
		}else{
			time++;
			if(time % 100 == 0)
			{
				g.npcM.createNpc(13, 1280 + 100, MathUtils.ranNumInt(150, 250));
			}
		}
	}

	@Override
	public void play() {

	}

}
