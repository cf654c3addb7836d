/*
 * A 400-HP enemy flying left at 8 units per update. Once past x 640 it fires bullet type 6 every
 * tenth tick and plays sound 2 on those ticks when effects are on. It is destroyed once x reaches
 * -width.
 */
package AldeVio;

import GameData.DATA;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc13 extends GameNpc {

	public GameNpc13(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 400;
		curHP = 400;
		time = 0;
		speed = 8;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		canvas.drawBitmap(im[0], x - width/2, y - height/2, paint);
		drawHp(canvas, 0, -15, 100, 6, paint);
	}

	@Override
	public void update(FaceGame g) {
		if(x > -width)
		{
			x -= speed;
			time ++;
			// time counts from spawn, so the first shot after crossing 640 waits for the next
			// multiple of 10.
			if(x < 640 && time % 10 == 0)
			{
				g.nbulletM.createPBullet(6,x,y + 20,0,0);
			}
			if(DATA.isEffect){
			if(x < 640 && time % 10 == 0)
			{
				DATA.instance.playSounds(2);
			}
			}
		}else{
			destroy = true;
		}
	}

	@Override
	public void play() {
	}

}
