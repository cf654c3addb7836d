/*
 * A small 80-HP enemy whose angle drops by 80 each update to spin it. It falls 6 units per update
 * to the water line, then moves left along it. It is destroyed once x reaches -width, and the
 * water effect is drawn only while it sits on the line.
 */
package AldeVio;

import GameCommal.Global;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc19 extends GameNpc{
	//旋转的角度，使小怪飞速旋转
	float angle;
	
	public GameNpc19(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 80;
		curHP = 80;
		time = 0;
		speed = 6;
		angle = 0;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		paint.setAntiAlias(true);
	    Tools.paintRotateImage(im[0], canvas, x,y - height/2, width/2, height/2, angle, paint);
		drawHp(canvas, 0, (int)(-height/2), 40, 6, paint);
		if (y >= Global.WaterLine) {
			drawWater(canvas, g, paint, width);
		}
	}

	@Override
	public void update(FaceGame g) {
		play();
		if(y < Global.WaterLine)
		{
			y += speed;
		}else if(y >= Global.WaterLine ){
			// Clamping y to the water line keeps the render check y >= WaterLine true while the
			// enemy moves left.
			y = Global.WaterLine;
			x-=speed;
			if(x<=-width)
			{
				destroy = true;
			}
		}
	
	}

	@Override
	public void play() {
		angle-=80;
	}

}
