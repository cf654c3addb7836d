/*
 * Enemy bullet aimed at the player in init that moves along that line at once, showing frame 1
 * from its first update on; sinking below the water line shakes the screen but creates no effect.
 */
package GarlaVik;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet8 extends GameNBullet{

	public GameNBullet8(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
	public void init(){
		this.speed=40;
		this.angle=DATA.instance.Face.Game.getAngle(DATA.instance.Face.Game.player.x,DATA.instance.Face.Game.player.y, this.x, this.y);
		float j=(float) (angle*(3.1415)/180.0);
		this.speedX=(float) (speed*Math.cos(j));
		this.speedY=(float) (speed*Math.sin(j));
		this.hurt=GameDatas.GetNpcBulletHart(this.id);
		this.fi=0;
	}
	public void render(Canvas g, Paint p, Bitmap im) {

		// The source x is width times fi, so with the half-image width the manager passes, frame 1
		// reads the right half of the image.
		Tools.drawRegion(g, im, this.x, this.y, (int)(width*this.fi), 0, width/2, height/2, (int)width, (int)height, 1, 1, this.angle, p);
	}

	public void update(FaceGame damo) {
		play();
		this.x-=speedX;
		this.y-=speedY;
		checkPoint();
		if(this.y>Global.WaterLine+10)
		{
			DATA.instance.Face.Game.map.setScreenShake();
			this.destroy=true;
		}
	}
	/**
	 * 播放帧动画，停在第二帧
	 */
	public void play(){
		if(this.fi<1){
			this.fi+=1;
		}
	}
}
