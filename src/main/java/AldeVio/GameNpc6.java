/*
 * Large plane that flies left to a random column, hovers while it releases one other enemy, then
 * leaves either upward or to the left. state runs 0 (approach), 1 (hover) and 2 (exit). Each
 * update also alternates the two rotor frames.
 */
package AldeVio;

import GameData.GameDatas;

import GameUtils.MathUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**
 * 横纵向大飞机
 *
 */
public class GameNpc6 extends GameNpc
{
	private int type;
	private int minX;
	public GameNpc6(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		speed=10;
		state=0;
		curHP=totalHP=GameDatas.GetNpcHP(id);
		
		// Exit direction is picked once here and used only in state 2.
		type = MathUtils.ranNumInt(0, 1);//0纵向飞,1横向飞
		minX = MathUtils.ranNumInt(640, 900);
		fs = new int[]{4,5};
		fi=0;
	}

	@Override
	public void render(Canvas g, Paint paint, FaceGame game,Bitmap[] im)
	{
		g.drawBitmap(im[0], x-im[0].getWidth()/2, y-im[0].getHeight()/2, paint);
		// Two rotor images are drawn at fixed offsets left and right of the body, swapping between
		// im[4] and im[5] each tick.
		g.drawBitmap(im[fs[fi]], x-36-im[fs[fi]].getWidth()/2, y-23, paint);
		g.drawBitmap(im[fs[fi]], x+33-im[fs[fi]].getWidth()/2, y-27, paint);
		drawHp(g, 0, -10, 60, 6, paint);
		// The hanging cargo sprite is drawn only before the exit. Its image depends on time: im[1]
		// below 120, im[2] for 120–121, im[3] for 122–123.
		if(state!=2)
		{
			if(time>=0&&time<120)
			{
				g.drawBitmap(im[1], x-im[1].getWidth()/2, y+15, paint);
			}
			else if(time>=120&&time<122)
			{
				g.drawBitmap(im[2], x-im[2].getWidth()/2, y+15, paint);
			}
			else if(time>=122&&time<124)
			{
				g.drawBitmap(im[3], x-im[3].getWidth()/2, y+15, paint);
			}
			
		}
	}

	@Override
	public void update(FaceGame game)
	{
		play();
		switch(state)
        {
            case 0:
                x-=speed;
                if(x<=minX)
                {
                    x=minX;
                    setState(1);
                }
                break;
            case 1:
                {
                    time++;
                    // After 20 hover ticks it creates NPC 10 fifty pixels below itself, records
                    // that y in npcM.curY, then begins its exit.
                    if(time==20)
                    {
                        game.npcM.createNpc(10, x,y+50);
                        game.npcM.curY=y+50;
                        setState(2);
                    }
                    
                }
                break;
            case 2:
            {
            	if(type==0)//竖向
            	{
	            	// Exits at double speed, 20 per tick. It is flagged for removal once it is 50
	            	// past the top or left edge.
	            	y-=speed*2;
	            	if(y<=-50)
	                 destroy=true;
            	}
            	else//横向
            	{
            		x-=speed*2;
	            	if(x<=-50)
	                 destroy=true;
            	}

                 
            }
                break;
        }
	}

	@Override
    public void play()
    {
        fi++;
        if(fi>fs.length-1)
            fi=0;
    }
}
