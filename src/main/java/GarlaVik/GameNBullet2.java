/*
 * Simplest enemy bullet: it moves left by a fixed 14 each update, has no frame animation, and
 * relies on checkPoint for removal.
 */
package GarlaVik;

import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet2 extends GameNBullet{
	//constructor
	public GameNBullet2(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
	//重写父类方法
	public void init(){
		this.speed=14;
		this.hurt=GameDatas.GetNpcBulletHart(id);
	}
	public void render(Canvas g, Paint p, Bitmap im) {
		// Unlike the rotated bullets, x and y here are the bitmap's top-left corner.
		g.drawBitmap(im, this.x, this.y, p);
	}

	public void update(FaceGame damo) {
		//总是在运动
		this.x-=speed;
		checkPoint();
	}
	//继承的抽象方法
	@Override
	public void play() {
		
	}
}
