/*
 * A particle that rises 8 pixels per update with a random sideways step, drawn from a sprite
 * strip, until it climbs above y 260.
 */
package IxlaRex;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffect3 extends GameEffect {
	private int speedX;
	private int speed;

	public GameEffect3(int _id, int _x, int _y, int _showNum, int _width,
			int _height,float _angle) {
		super(_id, _x, _y, _showNum, _width, _height,_angle);
	}
	public void init(){
		fs=new int[]{0,1,2,3,4,5};
		fi=0;
		speed=8;
		speedX=MathUtils.ranNumInt(-3, 3);
	}
	public void render(Canvas canvas,Paint paint,Bitmap im){
		// The cell's offset in the strip is width*showNum, and the image is centred on x,y.
		Tools.paintImage(canvas, im, x-width/2, y-height/2, width*showNum, 0, width, height, paint);
	}
	public void update(){
		y-=speed;
		x+=speedX;
		if (y<260) {
			destroy=true;
		}
	}
}
