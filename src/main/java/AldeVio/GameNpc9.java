/*
 * Drives a missile plane with the same cycle as GameNpc2. It flies in from the right to a random
 * x, fires aimed bullets in state 0 until a random time runs out, then drifts until checkPoint
 * clamps it into a box and returns it to state 0. play() alternates two body frames each tick and
 * spins a part that render() draws over the body.
 */
package AldeVio;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**
 * 导弹小飞机
 * 会上下左右移动,会发射子弹
 *
 */
public class GameNpc9 extends GameNpc
{
	private int speedX,speedY;
	private float angle,gunAngle;
	private int stopTime;
	private int minX,maxX;
	public GameNpc9(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		state=1;
		curHP=totalHP=GameDatas.GetNpcHP(id);
		time=0;
		speed=5;
		gunAngle=0;
		angle=0;
		// Drawn per spawn from the given ranges: firing time, entry stop, right edge of the drift
		// box and drift speeds.
		stopTime = MathUtils.ranNumInt(60, 120);
		minX = MathUtils.ranNumInt(320, 420);
		maxX = MathUtils.ranNumInt(930, 1130);
		speedX=MathUtils.ranNumInt(2, 4);
		speedY=MathUtils.ranNumInt(2, 4);
		fs=new int[] {0,1};
		fi=0;
	}

	@Override
	public void play()
	{
		fi++;
		if(fi>fs.length-1)
			fi=0;
		// At 60 degrees per tick the angle runs 0, 60, ..., 300, and 360 is reset to 0.
		angle+=60;
        if(angle>=360)
            angle=0;
		
	}

	@Override
	public void render(Canvas g, Paint paint, FaceGame game,Bitmap[] im)
	{
		g.drawBitmap(im[fs[fi]], x-width/2, y-height/2, paint);
		// Only the spinning part is drawn over the body here, one pixel lower on the second body
		// frame.
		if(fs[fi]==0)
        {
            Tools.paintRotateImage(im[2], g, x+61,y, im[2].getWidth()/2, im[2].getHeight()/2, angle, paint);
        }
        else
        {
            Tools.paintRotateImage(im[2], g, x+61,y+1, im[2].getWidth()/2, im[2].getHeight()/2, angle, paint);
        }
		drawHp(g, -20, -10, 50, 6, paint);
		
	}

	@Override
	public void update(FaceGame game) 
	{
		play();
        
        switch(state)
        {
            case 0:
                time++;
                if(time%10==0)
                {
                	// Aim is taken from the centre, but the bullet leaves from (x-46, y-40). The
                	// 45 degree tilt moves away from -180, so -90 becomes -45 and -200 becomes
                	// -245.
                	gunAngle=game.getAngle(DATA.instance.Face.Game.player.x, DATA.instance.Face.Game.player.y, x, y);
                    if(gunAngle>=-180.0f)
                    {
                        gunAngle+=45.0f;
                    }
                    else
                    {
                        gunAngle-=45.0f;
                    }
                    game.nbulletM.createPBullet(4, x-46, y-40, 0, gunAngle);
                    
                    if(DATA.isEffect)
        			{						
        				DATA.instance.playSounds(0);
        			}
                    
                }
                // When time reaches stopTime, a random drift state is picked.
                if(time>=stopTime)
                    setState(MathUtils.ranNumInt(2, 8));
                break;
            case 1:
            // State 2 moves left like the entry, but checkPoint also bounds it.
            case 2:
                x-=speed;
                if(x<minX)
                {
                    x=minX;
                    setState(0);
                }
                break;
            case 3:
                y-=speedY;
                break;
            case 4:
                y+=speedY;
                break;
            case 5:
                x+=speedX;
                break;
            case 6:
                x-=speedX;
                y-=speedY;
                break;
            case 7:
                x+=speedX;
                y-=speedY;
                break;
            case 8:
                x-=speedX;
                y+=speedY;
                break;
            case 9:
                x+=speedX;
                y+=speedY;
                break;
        }
        checkPoint();

	}
	private void checkPoint()
    {
        // The box is x from minX to maxX and y from 150 to 220. Only the first bound crossed is
        // clamped each tick. States 0 and 1 are skipped because state 1 stops itself at minX.
        if(state!=0&&state!=1)
        {
            if(x<minX)
            {
                x=minX;
                setState(0);
            }
            else if(y<=150)
            {
                y=150;
                setState(0);
            }
            else if(y>=220)
            {
                y=220;
                setState(0);
            }
            else if(x>=maxX)
            {
                x=maxX;
                setState(0);
            }
        }
    }
}
