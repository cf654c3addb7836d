/*
 * A 10000-HP enemy that enters until x is 1152, then fires three type-9 bullets every 30 ticks,
 * playing sound 3 when effects are on. Once destroy is set, update stops moving and firing and
 * sets GameDatas.dead1 instead. Render then draws only the im[1] layer, and GameNpc15 checks that
 * flag before showing its health bar.
 */
package AldeVio;

import GameData.DATA;
import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc16 extends GameNpc {

	public GameNpc16(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 10000;
		curHP = 10000;
		time = 0;
		speed = 6;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		if(destroy)
		{
			//死亡
			canvas.drawBitmap(im[1], x - im[1].getWidth()/2 +10, y - im[1].getHeight()/2+10,paint);
		}else{
			canvas.drawBitmap(im[1], x - im[1].getWidth()/2 +10, y - im[1].getHeight()/2+10,paint);
			canvas.drawBitmap(im[0], x - im[0].getWidth()/2, y - im[0].getHeight()/2,paint);
			drawHp(canvas, 0, -15, 90, 6, paint);
		}
	}

	@Override
	public void update(FaceGame g) {
		if(!destroy)
		{
			if(x > 1280 - 128)
			{
				x -= speed;
			}
			else
			{
				time++;
				if(time % 30 == 0)
				{
					// The three bullets start from different offsets and pass -150, -50 and -100
					// as their fourth argument. What those values control is decided inside
					// createPBullet.
					g.nbulletM.createPBullet(9,x - 20,y,-150,0);
					g.nbulletM.createPBullet(9,x + 15,y - 26,-50,0);
					g.nbulletM.createPBullet(9,x + 10,y + 4,-100,0);
					if(DATA.isEffect){
						DATA.instance.playSounds(3);
					}
				}
			}
		}else{
			GameDatas.dead1 = true;
		}
	}

	@Override
	public void play() {
	}

}
