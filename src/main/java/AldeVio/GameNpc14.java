/*
 * Runs a flying enemy that speeds up while moving left, climbs once it has covered enough
 * distance, and fires every ten frames while on screen. It is removed after leaving the left edge,
 * and its sound plays at most once.
 */
package AldeVio;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc14 extends GameNpc{
	private int curDistance ;
	private int speedY;
	
	public GameNpc14(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 70;
		curHP= 70;
		time = 0;
		speed = 0;
		curDistance = 0;
		speedY =4;
		fs = new int[]{0,1};
		fi = 0;
		soundTime=0;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		// Until 110 pixels are covered, the whole first image is drawn. After that, fs[fi] picks
		// the left or right half of the two-frame strip.
		if(curDistance < 110)
		{
			canvas.drawBitmap(im[0], x - width/2, y - height/2, paint);
		}
		else
		{
			Tools.paintImage(canvas, im[1], x-width/2, y-height/2, im[1].getWidth()/2*fs[fi], 0, im[1].getWidth() / 2, im[1].getHeight(), paint);
		}
		drawHp(canvas, 0, -15, 70, 6, paint);
	}
	/**
	 * 飞机发声效果块
	 */
	int soundTime;
	@Override
	public void update(FaceGame g) {
		play();
		// Speed goes up by one each update until it reaches 15. The distance after 15 updates is
		// 1+…+15=120, so climbing starts on the 16th update.
		if(speed < 15)
			speed++;
		if(curDistance > 110)
		{
			y -= speedY;
		}
		if(x > -width)
		{
			x -= speed;
			curDistance += speed;
			time ++;
			// A type-7 bullet is fired only while x is positive and time is a multiple of 10.
			if(x > 0 && time % 10 == 0)
			{
				g.nbulletM.createPBullet(7,x,y,0,0);
			}
		}else{
			destroy = true;
		}
	}

	@Override
	public void play() {
		fi++;
		if(fi>1)
		{
			fi=0;
		}
		// soundTime moves from 0 to 1 on the first call, so sound 5 is played once at most.
		if(soundTime == 0)
		{
			soundTime++;
			if(soundTime !=0)
			{
				if(DATA.isEffect){
					DATA.instance.playSounds(5);
				}
			}
			else if(soundTime >= 10)
			{
				soundTime = -1;
			}
		}
		
	}

}
