/*
 * Drives a small plane that flies left to a random stopping x and holds there. While in state 0 it
 * fires straight bullets every tenth tick. A negative hit value switches it to state -1, which
 * draws the hit bitmap and returns to firing once time reaches 5.
 */
package AldeVio;

import GameData.GameDatas;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**
 * 小飞机
 * 直线飞,会发射子弹
 */
public class GameNpc3 extends GameNpc
{
	private int minX;
	public GameNpc3(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		state=0;
		curHP=totalHP=GameDatas.GetNpcHP(id);
		fs=new int[] {0,0,1,1};
		fi=0;
		time=0;
		speed=3;
		minX = MathUtils.ranNumInt(550, 850);
	}

	@Override
	public void play()
	{
		
		
	}

	@Override
	public void render(Canvas g, Paint paint, FaceGame game,Bitmap[] im)
	{
		if(state==-1)
		{
			g.drawBitmap(im[1], x-width/2, y-height/2, paint);
		}
		else
			g.drawBitmap(im[0], x-width/2, y-height/2, paint);
		
		drawHp(g, 0, -10, 60, 6, paint);
		drawWater(g, game, paint,width);
	}

	@Override
	public void update(FaceGame game)
	{
		Tween(4);
		// Movement runs before the state switch in every state, so the plane keeps closing in even
		// while the hit frame is shown.
		if(x > minX)
			x-=speed;
		else
			x = minX;
		switch(state)
        {
            case -1:
                {
                    time++;
                    if(time>=5)
                        setState(0);
                }
                break;
            case 0:
                {
                    time++;
                    if(time%10==0)
                    {
                        // Bullet type 1 spawns 80 px left of and 25 px above the centre, always at
                        // angle 0.
                        game.nbulletM.createPBullet(1, x-80, y-25, 0, 0.0f);
                        
                    }
                }
                break;
        }
		
	}

	@Override
	public void onHit(int num)
	{
		if(num<0)
			setState(-1);
	}
}
