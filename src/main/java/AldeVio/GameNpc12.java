/*
 * A 15000-HP enemy that slides in until x is 1280 minus half its width, then stays and spawns
 * others. It spawns id 14 near its top every 40 ticks and id 13 beyond the right edge at a random
 * height every 60 ticks.
 */
package AldeVio;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc12 extends GameNpc {

	public GameNpc12(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 15000;
		curHP = 15000;
		time = 0;
		speed = 8;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		canvas.drawBitmap(im[0], x - width/2, y - height/2, paint);
		drawHp(canvas, 0, -15, 200, 6, paint);
		drawWater(canvas,g,paint,width);
	}

	@Override
	public void update(FaceGame g) {
		Tween(10);
		if(x > 1280 - width/2)
		{
			x -= speed;
		}else{
			time++;
			// Both spawns share time, so at tick 120 both fire in the same update.
			if(time%40 == 0)
			{
				g.npcM.createNpc(14,x+97,y-44);
			}
			if(time%60 == 0)
			{
				g.npcM.createNpc(13,1280+90,MathUtils.ranNumInt(100, 250));
			}
		}
	}

	@Override
	public void play() {
	}

}
