/*
 * Missile launcher that drives left until its right edge meets x = 1280. There it stops and fires
 * one missile every 20 updates, with a sound when effects are on.
 */
package AldeVio;

import GameData.DATA;
import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**
 * 定点发射导弹
 * type=5
 *
 */
public class GameNpc8 extends GameNpc
{

	public GameNpc8(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		state=0;
		curHP=totalHP=GameDatas.GetNpcHP(id);
		time=0;
		speed=3;
		// Moves the spawn point down 7 pixels for this type.
		y+=7;
		fi=0;
	}

	@Override
	public void play()
	{
		
		
	}

	@Override
	public void render(Canvas g, Paint paint, FaceGame game,Bitmap[] im)
	{
		g.drawBitmap(im[0], x-width/2, y-height/2, paint);
		drawHp(g, 0, -15, 110, 6, paint);
		drawWater(g, game, paint,width);
	}

	@Override
	public void update(FaceGame game)
	{
		Tween(10);
		// Clamps at 1280 - width so the speed-3 steps can't overshoot.
		if(x>1280-width)
			x-=speed;
		else
		{
			x=1280-width;
			time++;
            // The timer runs only once stopped, so the first missile leaves 20 ticks after
            // arrival.
            if(time%20==0)
            {
            	game.nbulletM.createPBullet(5, x-20, y-35, 0, 0.0f);
            	if(DATA.isEffect)
	            {
	            	DATA.instance.playSounds(10);
	            }
            }
		}
		
	}

}
