/*
 * Keeps up to 20 live effects in a fixed slot array and one sprite sheet per effect id.
 * createEffect puts a new effect, of the class chosen by id, into a free slot and sizes its frame
 * from that sheet. update advances each effect and frees its slot once it sets destroy, and render
 * draws each effect with images[id]. initData and initImage create both arrays, so they must run
 * before render, update or createEffect.
 */
package IxlaRex;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffectManager {
	/**
	 * Pool of 20 slots; a null slot is free.
	 */
	public GameEffect[] effect;
	/**
	 * Holds the sheet for each id, loaded from effect/imeffect<id>.png. Each effect's id indexes
	 * this array.
	 */
	Bitmap[] images;
	public void initData(){
		effect=new GameEffect[20];
	}
	
	public void initImage(){
		images=new Bitmap[14];
		for (int i = 0; i < images.length; i++) {
			images[i]=Tools.readBitmapFromAssetFile("effect/imeffect"+i+".png");
		}
	}
	public void render(Canvas canvas,Paint paint){
		for (int i = 0; i < effect.length; i++) {
			if (effect[i]!=null) {
				effect[i].render(canvas, paint, images[effect[i].id]);
			}
		}
	}
	public void update(){
		for (int i = 0; i < effect.length; i++) {
			if (effect[i]!=null) {
				effect[i].update();
				// The slot is cleared in the same pass as the update that set destroy, so
				// createEffect can reuse it at once.
				if (effect[i].destroy) {
					effect[i]=null;
				}
			}
		}
	}
	public void createEffect(int id,int x,int y,int showNum,float _angle){
		// Only the first free slot is filled: the break after the switch stops the loop. If all 20
		// slots are taken, nothing is created.
		for (int i = 0; i < effect.length; i++) {
			if (effect[i]==null) {
				// Frame width is the sheet width divided by the number of frames in that class's
				// strip, for example /5 for id 0. An id outside 0 to 13 matches no case and leaves
				// the slot empty.
				switch (id) {
				case 0:
					effect[i]=new GameEffect1(id, x, y, showNum,images[id].getWidth()/5,images[id].getHeight(),_angle);
					break;
				case 1:
					effect[i]=new GameEffect2(id, x, y, showNum,images[id].getWidth()/6,images[id].getHeight(),_angle);
					break;
				case 2:
					effect[i]=new GameEffect3(id, x, y, showNum,images[id].getWidth()/3,images[id].getHeight(),_angle);
					break;
				case 3:
					effect[i]=new GameEffect4(id, x, y, showNum,images[id].getWidth()/3,images[id].getHeight(),_angle);
					break;
				case 4:
					effect[i]=new GameEffect5(id, x, y, showNum,images[id].getWidth()/10,images[id].getHeight(),_angle);
					break;
				case 5:
					effect[i]=new GameEffect6(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				case 6:
					effect[i]=new GameEffect7(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				case 7:
					// Id 7 shifts its start position on each axis by a random offset from
					// ranNumInt(-10, 10).
					effect[i]=new GameEffect8(id, x+MathUtils.ranNumInt(-10, 10), y+MathUtils.ranNumInt(-10, 10), showNum,images[id].getWidth()/5,images[id].getHeight(),_angle);
					break;
				case 8:
					effect[i]=new GameEffect9(id, x, y, showNum,images[id].getWidth()/5,images[id].getHeight(),_angle);
					break;
				case 9: 
					effect[i]=new GameEffect10(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				case 10:
					effect[i]=new GameEffect11(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				case 11:
					effect[i]=new GameEffect12(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				case 12:
					effect[i]=new GameEffect13(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				case 13:
					effect[i]=new GameEffect14(id, x, y, showNum,images[id].getWidth(),images[id].getHeight(),_angle);
					break;
				}
				break;
			}
		}
	}
	public void freeDatas(){
		
	}
	/**
	 * After this, render and createEffect would index a null array, so initImage must run again
	 * before either is used.
	 */
	public void freeImage(){
		for (int i = 0; i < images.length; i++) {
			if (images[i]!=null) {
				images[i]=null;
			}
		}
		images=null;
	}
}
