/*
 * An enemy that drops toward the water line while growing from 0.4 scale, then lands and moves
 * left. State 0 is the fall, drawn through Tools.paintSF with sf. State 1 draws the bitmap at full
 * size and calls Tween(4) each update.
 */
package AldeVio;

import GameCommal.Global;

import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc10 extends GameNpc {

	float sf;
	
	public GameNpc10(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		curHP = totalHP = GameDatas.GetNpcHP(id);
		time = 0;
		speed = 3;
		sf = 0.4f;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		switch (state) {
		case 0:
			Tools.paintSF(im[0], canvas, x, y, width/2, height/2, sf, paint);
			break;
		case 1:
			canvas.drawBitmap(im[0], x - width/2, y - height/2, paint);
			break;
		}
		drawHp(canvas, 0, -10, 40, 6, paint);
	}

	@Override
	public void update(FaceGame g) {
		switch (state) {
		case 0:
			if(y < Global.WaterLine -  height/2)
			{
				y += speed * 5;
				// rim is one tenth of the distance from g.npcM.curY to the landing y, and sf grows
				// by its reciprocal. For example, a distance of 300 gives rim 30 and adds about
				// 0.033 per update, with sf capped at 1.
				float rim = (Global.WaterLine -  height/2 - g.npcM.curY)/10;
				sf += 1/rim;
				if(sf >= 1)
				{
					sf = 1;
				}
			}
			else
			{
				// Snapping to the landing y stops the 15-unit fall step from overshooting before
				// the enemy switches to state 1.
				y = Global.WaterLine -  height/2;
				state = 1;
			}
			break;
		case 1:
			Tween(4);
			x-=speed;
			break;
		}
	}

	@Override
	public void play() {
	}

}
