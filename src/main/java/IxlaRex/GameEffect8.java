/*
 * Plays a five-frame animation from a horizontal sprite strip centred on x,y; the inherited play
 * sets destroy when fi passes the last frame.
 */
package IxlaRex;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffect8 extends GameEffect {

	public GameEffect8(int _id, int _x, int _y, int _showNum, int _width,
			int _height,float _angle) {
		super(_id, _x, _y, _showNum, _width, _height,_angle);
	}
	public void init(){
		destroy=false;
		fs=new int[]{0,1,2,3,4};
		fi=0;
	}
	public void render(Canvas canvas,Paint paint,Bitmap im){
		Tools.paintImage(canvas, im, x-width/2, y-height/2, width*fs[fi], 0, width, height, paint);
	}

}
