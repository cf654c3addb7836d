/*
 * Cruise missile that flies in from one side to a random column, then homes in on the player.
 * update calls play for the two-frame animation and one launch sound. Then it either slides
 * straight in or, in state 2, steers along the direction toward the player's current position.
 * render picks a plain, mirrored or rotated sprite from state and direction.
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
 * 追踪玩家的巡航弹
 *
 */
public class GameNpc7 extends GameNpc
{
	private int frameIndex;
    private float scaleX;
    private float angle;
    /**
     * 0 when it turns to face left (came from the left), 2 when it turns the other way. It chooses
     * the render path and the homing branch.
     */
    private int direction;//方向
    private int minX,maxX;
    private float speedX,speedY;
    /**
     * Holds the launch sound to a single play.
     */
    int soundTime;  //声音播放计时
	public GameNpc7(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		curHP=totalHP=GameDatas.GetNpcHP(id);
		minX = MathUtils.ranNumInt(200, 400);
		maxX = MathUtils.ranNumInt(600, 900);
		// An x at or left of 0 means it came in from the left edge, so it flies right (state 0).
		// Otherwise it flies left (state 1).
		if(x<=0)
        {
            state=0;
            direction=2;

        }
        else
        {
            state=1;
            direction=0;
        }
		speed=20;
		speedX=speedY=15;
		angle=0;
        scaleX=0;
        frameIndex=0;
        soundTime=0;
        setState(2);
	}

	@Override
	public void play()
	{
		frameIndex++;
        if(frameIndex>1)
            frameIndex=0;
        // On the first call soundTime goes from 0 to 1 and the sound plays. From then on soundTime
        // is non-zero, so this block is skipped.
        if (soundTime==0)
        {
        	if(soundTime++==0)
        	{
        		if(DATA.isEffect)
	            {
	            	DATA.instance.playSounds(5);
	            }
        	}
            else if(soundTime>=10)
            {
            soundTime=-1;
            }
        }
	}

	@Override
	public void render(Canvas g, Paint paint, FaceGame game,Bitmap[] im)
	{
		if(state!=2)
        {
            switch(direction)
            {
                case 0:
                    g.drawBitmap(im[frameIndex], x-width/2, y-height/2, paint);
                    break;
                case 2:
                    Tools.paintFImage(im[frameIndex], g, x-width/2, y-height/2, paint);
                    break;
            }
        }
        else
        {
            // While homing the sprite is drawn rotated by angle about its centre, with scaleX
            // giving the horizontal mirroring.
            Tools.paintFRotateImage(im[frameIndex], g, x,y, width/2,height/2,scaleX, 1.0f, angle, paint);
        }
		drawHp(g, 0, -10, 50, 6, paint);
		
	}

	@Override
	public void update(FaceGame game)
	{ 		 	
		play();
        switch(state)
        {
			case 0:
			    x+=speed;
			    if(x>=minX)
			    {
			        setState(2);
			        direction=0;
			    }
			    break;
			case 1:
				x-=speed;
			    if(x<=maxX)
			    {
			        setState(2);
			        direction=2;
			    }
			    break;
			case 2:
				if(direction==0)
			    {
			        {
			            scaleX=1.0f;
			            // The heading is recomputed every tick. Example: player 100 px directly
			            // left gives d = π, speedX = -20, speedY ≈ 0 and angle = 180 - 180 = 0.
			            float d=(float)Math.atan2(game.player.y-y, game.player.x-x);
			            angle=(float)(d*180/DATA.PI)-180;
			            speedX=(float)(speed*Math.cos(d));
			            speedY=(float)(speed*Math.sin(d));
			            x+=speedX;
			            y+=speedY;
			            // Clamps so it never passes the player's x on this side, and never goes
			            // lower than 40 above the player.
			            if(x<=game.player.x)
			            {
			                x=game.player.x;
			            }
			            if(y>=game.player.y-40)
			            {
			                y=game.player.y-40;
			            }
			        }
			    }
			    else
			    {
			        {
			            scaleX=-1.0f;
			            float d=(float)Math.atan2(game.player.y-y, game.player.x-x);
			            // No 180 offset here because this branch draws the sprite mirrored with
			            // scaleX = -1.
			            angle=(float)(d*180/DATA.PI);
			            speedX=(float)(speed*Math.cos(d));
			            speedY=(float)(speed*Math.sin(d));
			            x+=speedX;
			            y+=speedY;
			            if(x>=game.player.x)
			            {
			                x=game.player.x;
			            }
			            if(y>=game.player.y-40)
			            {
			                y=game.player.y-40;
			            }
			        }
			    }
			    break;
        }
	}
}
