/*
 * A floating number that drifts sideways by a random step and climbs 10 pixels per update, ending
 * after 10 updates.
 */
package IxlaRex;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffect5 extends GameEffect {
	private int speedX;
	private int speedY;
	private int showTime;

	public GameEffect5(int _id, int _x, int _y, int _showNum, int _width,
			int _height,float _angle) {
		super(_id, _x, _y, _showNum, _width, _height,_angle);
	}
	public void init(){
		showTime=10;
		speedY=10;		
		speedX=MathUtils.ranNumInt(-3, 3);
	}
	public void render(Canvas canvas,Paint paint,Bitmap im){
		// Zero or negative values are not drawn, but the effect still runs its full lifetime.
		if (showNum>0) {
			Tools.paintNums(canvas, im, showNum, x, y, (byte)Paint.ANTI_ALIAS_FLAG, paint);
		}
	}
	public void update(){
		x+=speedX;
		y-=speedY;
		showTime--;
		if (showTime<=0) {
			destroy=true;
		}
	}
}
