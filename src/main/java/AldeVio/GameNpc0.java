/*
 * An enemy that moves left a fixed five units per update and draws its sprite, health bar and
 * water effect. Update calls play to step the frame before moving. The enemy flags itself
 * destroyed once x reaches zero or less.
 */
package AldeVio;

import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc0 extends GameNpc{

	public GameNpc0(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		curHP = totalHP = GameDatas.GetNpcHP(id);
		// Each image index is listed twice, so im[0] shows for two updates and then im[1] shows
		// for two, repeating every four updates.
		fs = new int[]{0,0,1,1};
		fi = 0;
		time = 0;
		speed = 5;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		canvas.drawBitmap(im[fs[fi]], x - width/2, y - height/2, paint);
		drawHp(canvas, 0, 0, 60, 6, paint);
		drawWater(canvas,g,paint,width);
	}

	@Override
	public void update(FaceGame g) {
		play();
		x-=speed;
		if(x <= 0)destroy = true;
	}
	@Override
	public void play() {
		fi++;
		if(fi > fs.length - 1)
		{
			fi = 0;
		}	
	}

}
