/*
 * Defines the shared base for enemy NPCs: each one has a position, size, hit points, a state with
 * a frame counter, and a frame index for animation. Subclasses fill in init, update, render and
 * play. The base class supplies a looping water-ripple animation, a hit-point bar, state changes
 * that reset the timer, damage handling that can mark the NPC destroyed, and a small vertical bob.
 */
package AldeVio;

import GameCommal.Global;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public  abstract class GameNpc {
	
	public int id;
	public boolean destroy;
	public float x;
	public float y;
	public int state;
	public float width;
	public float height;
	public int time;
	public int totalHP;
	public int curHP;
	public int speed;
	public int timeTween;
	public int[] fs;
	public int fi;
	//表示水波的所有图片参数
	public int[] fsWater;
	public int fiWater;
	
	/**
	 * init() is called from inside this constructor, before any subclass constructor body runs, so
	 * subclasses set their starting values in init.
	 */
	public GameNpc(int _id,float _x,float _y,float _width,float _height){
		id=_id;
		x=_x;
		y=_y;
		width=_width;
		height=_height;
		// These are four ripple frames that index into g.im, and playback starts at the first one.
		fsWater = new int[]{0,1,2,3};
		fiWater = 0;
		init();
	}
	/**
	 * 初始化接口
	 */
	public abstract void init();
	/**
	 * 渲染接口
	 * @param canvas
	 * @param paint
	 * @param g
	 * @param im
	 */
	public abstract void render(Canvas canvas,Paint paint,FaceGame g,Bitmap[] im);
	/**
	 * 更新接口
	 * @param g
	 */
	public abstract void update(FaceGame g);
	/**
	 * 播放帧动画
	 */
	public abstract void play();
	/**
	 * 显示水波动画帧
	 * @param canvas
	 * @param g
	 * @param paint
	 */
	public void drawWater(Canvas canvas,FaceGame g,Paint paint,float width)
	{
		// The ripple frame advances before drawing, so each call shows the next frame. The scale
		// is the requested width divided by the frame's width: a width of 100 with a 50-pixel
		// frame gives 2.0.
		PlayerWater();
		Tools.paintSF(g.im[fsWater[fiWater]], 
				canvas, x,Global.WaterLine + 8, 
				g.im[fsWater[fiWater]].getWidth() / 2, g.im[fsWater[fiWater]].getHeight(), 
				(float)((width) / g.im[fsWater[fiWater]].getWidth()),paint);
	}
	
	
	//播放水波动画
	public void PlayerWater(){
		fiWater ++;
		if(fiWater > fsWater.length - 1)
		{
			fiWater = 0;
		}
	}
	/**
	 * npc血条渲染
	 * @param canvas
	 * @param _offsetX
	 * @param _offsetY
	 * @param w
	 * @param h
	 * @param paint
	 */
	public void drawHp(Canvas canvas,int _offsetX,int _offsetY,int w,int h,Paint paint)
	{
		paint.setColor(Color.BLACK);
		// The black rectangle extends one pixel past the bar on every side, so it shows as a
		// border around the yellow fill.
		canvas.drawRect(x-w/2+_offsetX-1, y-height/2+_offsetY-1, x+w/2+_offsetX+1, y-height/2+h+_offsetY+1, paint);
		paint.reset();
		paint.setColor(Color.YELLOW);
		canvas.drawRect(_offsetX+(x-w/2), _offsetY+(y-height/2), x-w/2+_offsetX+Tools.getCurHpWidth(curHP, totalHP, w),y-height/2+_offsetY+h,paint);
		paint.reset();
	}
	/**
	 * 设置状态
	 * @param _state
	 */
	public void setState(int _state)
	{
		// The timer is reset only on a real change, so setting the same state again keeps the
		// count going.
		if(state!=_state)
		{
			state = _state;
			time = 0;
		}
	}
	/**
	 * 设置血值
	 * @param num
	 */
	public void setCurHp(int num)
	{
		// onHit sees the amount before it is applied. A negative num is damage: with curHP 70, num
		// -30 leaves 40 and spawns an effect showing 30.
		onHit(num);
		curHP+=num;
		DATA.instance.Face.Game.effectM.createEffect(4,(int)this.x,(int)this.y,num * -1,0);
		if(curHP<=0)
		{
			curHP = 0;
			destroy = true;
		}
	}
	/**
	 * 被攻击触发接口
	 * @param num
	 */
	public void onHit(int num){};
	/**
	 * npc移动
	 * @param _t
	 */
	public void Tween(int _t)
	{
		// The counter cycles 1..t-1 and then 0. With t=20, values 0..9 move the NPC up and 10..19
		// move it down, ten steps each, so it ends where it started.
		timeTween++;
		if(timeTween>=_t)
		{
			timeTween=0;
		}	
		if(timeTween<_t/2)
		{
			y-=1;
		}else{
			y+=1;
		}
		
	}
}
