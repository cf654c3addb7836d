/*
 * Submarine that rises to the water line and then fires. Each update first advances the frame
 * counter, then raises y by speed (state 0) or, once surfaced (state 1), counts ticks and fires.
 * render clips the sprite so only the part above Global.WaterLine shows.
 */
package AldeVio;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**
 * 潜水艇
 * 会浮出水面,会发射子弹
 *
 */
public class GameNpc4 extends GameNpc
{
	private int frameIndex;
    private int[] frames;
	public GameNpc4(int _id, float _x, float _y, float _width, float _height)
	{
		super(_id, _x, _y, _width, _height);
	}

	@Override
	public void init()
	{
		frames=new int[] {0,0,1,1};
		frameIndex=0;
		state=0;
		curHP=totalHP=GameDatas.GetNpcHP(id);
		time=0;
		speed=3;
	}

	@Override
	public void play()
	{
		frameIndex++;
        if(frameIndex>frames.length-1)
            frameIndex=0;
		
	}

	@Override
	public void render(Canvas g, Paint paint,FaceGame game, Bitmap[] im)
	{
		g.save();
        // The clip reaches im[0]'s height upward from the water line, so any part of the hull
        // below Global.WaterLine is not drawn.
        g.clipRect(x-width/2, Global.WaterLine-im[0].getHeight(),x+width/2,Global.WaterLine);
        g.drawBitmap(im[0], x-width/2, y-height/2, paint);
        g.restore();
        drawHp(g, 0, -10, 120, 6, paint);
        drawWater(g, game, paint,width);
	}

	@Override
	public void update(FaceGame game)
	{
		play();
		switch(state)
        {
            case 0:
                if(y>Global.WaterLine-height/2)
                {
                	y-=speed;
                }
                else
                {
                	// Snaps the hull's bottom edge onto the water line so it never overshoots,
                	// then switches to firing.
                	y=Global.WaterLine-height/2;
                	state=1;
                }
                break;
            case 1:
            	Tween(4);
            	time++;
            	// Every 30 ticks it fires a fan of three bullets at x-50, x and x+50, each 40
            	// higher than the one before, with side values -50, 0 and 50.
            	if(time%30==0)
            	{
            		game.nbulletM.createPBullet(2, x-50, y, -50, 0.0f);
            		game.nbulletM.createPBullet(2, x, y-40, 0, 0.0f);
            		game.nbulletM.createPBullet(2, x+50, y-80, 50, 0.0f);
            		if(DATA.isEffect)
            			DATA.instance.playSounds(10);
            	}
            	break;
        }
        
        
	}

}
