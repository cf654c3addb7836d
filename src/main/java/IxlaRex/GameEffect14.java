/*
 * A single rotated image that is drawn until the second update marks it destroyed.
 */
package IxlaRex;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffect14 extends GameEffect {

	public GameEffect14(int _id, int _x, int _y, int _showNum, int _width,
			int _height,float _angle) {
		super(_id, _x, _y, _showNum, _width, _height,_angle);
	}

	public void init(){
		destroy=false;
		fi=0;
	}
	public void render(Canvas canvas,Paint paint,Bitmap im){
		if (!destroy) {
			Tools.paintRotateImage(im, canvas, x, y, 0.0f, height/2, angle, paint);
		}

	}
	public void update(){
		play();
	}
	public void play(){
		fi++;
		// fi goes 1 then 2, so destroy is set on the second update, and render stops drawing from
		// then on.
		if (fi>1) {
			fi=0;
			destroy=true;
		}
	}
}
