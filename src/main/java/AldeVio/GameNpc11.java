/*
 * An enemy that flies left to a random stop point and then keeps spawning npc id 10 below itself.
 * State 0 moves it. State 1 counts time to 44 while render shows im[1], then im[2], then im[3].
 * State 2 waits timeJ updates and then returns to state 1. The two side sprites cycle through fs
 * on every update.
 */
package AldeVio;

import GameData.GameDatas;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc11 extends GameNpc{

	/**
	 * Random x from ranNumInt(600, 900) where movement stops; passing it clamps x back to this
	 * value.
	 */
	private int minX;
	//两次发射之间的等待计时
	private int timeJ;
	/**
	 * Reset value for timeJ, fixed per instance in init so that every pause for this enemy has the
	 * same length.
	 */
	private int timeJT;
	
	public GameNpc11(int _id, float _x, float _y, float _width, float _height) {
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init() {
		curHP = totalHP = GameDatas.GetNpcHP(id);
		speed = 3;
		state = 0;
		minX = MathUtils.ranNumInt(600, 900);
		fs = new int[]{4,4,5,5};
		fi = 0;
		timeJ = timeJT= MathUtils.ranNumInt(5, 10);
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		canvas.drawBitmap(im[0], x - im[0].getWidth() / 2, y - im[0].getHeight() / 2, paint);
		canvas.drawBitmap(im[fs[fi]], x - 36 - im[fs[fi]].getWidth() / 2, y - 23, paint);
		canvas.drawBitmap(im[fs[fi]], x + 33 - im[fs[fi]].getWidth() / 2, y - 27, paint);
		drawHp(canvas, 0, -10, 60, 6, paint);
		if(state != 2)
		{
			if(time >= 0 && time < 40)
			{
				canvas.drawBitmap(im[1], x - im[1].getWidth() / 2, y + 15, paint);
			}
			else if(time>=40 && time < 42)
			{
				canvas.drawBitmap(im[2], x - im[2].getWidth() / 2, y + 15, paint);			
			}
			else if(time>=42 && time < 44)
			{
				canvas.drawBitmap(im[3], x - im[3].getWidth() / 2, y + 15, paint);			
			}
		}
	}

	@Override
	public void update(FaceGame g) {
		play();
		switch (state) {
		case 0:
			x-=speed;
			if(x <= minX)
			{
				x = minX;
				setState(1);
			}
			break;

		case 1:
			time++;
			// The spawn at tick 42 coincides with render switching to im[3], and the new npc
			// appears 50 units below.
			if(time  == 42)
			{
				g.npcM.createNpc(10,x,y + 50);
			}
			if(time == 44)
			{
				// Resetting time lets the next state-1 pass start again from the im[1] frame.
				time = 0;
				setState(2);
			}
			break;
		case 2:
			timeJ--;
			if(timeJ <= 0)
			{
				timeJ = timeJT;
				setState(1);
			}
			break;
		}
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
