/*
 * An enemy drawn from one image that calls Tween(6) and then moves left on every update. It flags
 * itself destroyed once x reaches zero or below, and its play method does nothing.
 */
package AldeVio;

import GameData.GameDatas;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc1 extends GameNpc{

	public GameNpc1(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		curHP = totalHP = GameDatas.GetNpcHP(id);
		time = 0;
		// Speed is drawn once per instance from MathUtils.ranNumInt(2, 4), so enemies of this type
		// can travel at different rates.
		speed = MathUtils.ranNumInt(2, 4);
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		canvas.drawBitmap(im[0], x - width/2, y - height/2, paint);
		drawHp(canvas, 0, 3, 60, 6, paint);
		drawWater(canvas,g,paint,width);
	}

	@Override
	public void update(FaceGame g) {
		Tween(6);
		x-=speed;
		if(x <= 0)destroy = true;
	}
	@Override
	public void play() {
		
	}

}
