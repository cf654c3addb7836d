/*
 * Base for short-lived effects: the constructor sets the fields before calling init, so overrides
 * can read them; update advances the effect and destroy marks it finished.
 */
package IxlaRex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffect {
	public int id;
	public int x;
	public int y;
	public int showNum;
	public int width;
	public int height;
	public int fi;
	public int fm[][];
	public int fs[];
	public float angle;
	public boolean destroy;
	public GameEffect(int _id,int _x,int _y,int _showNum,int _width,int _height,float _angle){
		id=_id;
		x=_x;
		y=_y;
		showNum=_showNum;
		width=_width;
		height=_height;
		angle=_angle;
		init();
	}
	public void init(){
		
	}
	public void update(){
		play();
	}
	public void play(){
		fi++;
		// Past the last fs entry, fi wraps to 0 and the effect ends.
		if (fi>fs.length-1) {
			fi=0;
			destroy=true;
		}
		
	}
	public void render(Canvas canvas,Paint paint,Bitmap _im){
		
	}
	
}
