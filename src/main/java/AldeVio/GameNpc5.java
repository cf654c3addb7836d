/*
 * Helicopter that slides left at speed 6 to a random stopping column and drops a bomb every fifth
 * update. It fires the whole time, whether it is still moving or has stopped.
 */
package AldeVio;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**
 * 直升机,会发射炸弹
 *
 */
public class GameNpc5 extends GameNpc
{
	private int minX;
	public GameNpc5(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		state=0;
		curHP=totalHP=GameDatas.GetNpcHP(id);
		time=0;
		speed=6;
		// Random stopping x between 650 and 950, so helicopters stop at different places.
		minX = MathUtils.ranNumInt(650, 950);
	}

	@Override
	public void play()
	{
		
	}

	@Override
	public void render(Canvas g, Paint paint, FaceGame game,Bitmap[] im)
	{
		g.drawBitmap(im[0], x-width/2, y-height/2, paint);
		drawHp(g, 0, -10, 60, 6, paint);
		drawWater(g, game, paint,width);
	}

	@Override
	public void update(FaceGame game)
	{
		Tween(4);
		// Clamps to minX so a step of 6 can't carry it past the stop.
		if(x > minX)
			x-=speed;
		else
			x = minX;
		time++;
        // With time starting at 0, the first bomb falls on the fifth update, dropped 60 left and
        // 18 above the centre.
        if(time%5==0)
        {
        	
            game.nbulletM.createPBullet(3, x-60, y-18, 0, 0.0f);
            if(DATA.isEffect)
	        {
            	DATA.instance.playSounds(1);
	        }
        }
		
	}

}
