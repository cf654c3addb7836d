/*
 * Enemy bullet that first flies up and to the left, then drops straight down near the player. init
 * stores the landing X from the player's position plus num. update moves the bullet in state 0
 * until it leaves the top, then switches to state 1. render draws a plain frame in state 0 and a
 * drawRegion frame in state 1.
 */
package GarlaVik;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet10 extends GameNBullet{
	private float upX;//落下时的X坐标
	public GameNBullet10(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
	public void init(){
		//设置子弹在X轴，Y轴的速度
		this.speedY=10;
		this.speedX=10;
		//子弹的帧动画
		fs=new int[]{0,0,0,1,1,1};
		//当前帧
		fi=0;
		//落下的X坐标为玩家X坐标加偏移
		this.upX=DATA.instance.Face.Game.player.x+num;
		//赋值子弹的伤害
		hurt=GameDatas.GetNpcBulletHart(id);
		//state=0时向上飞出屏幕，1时从上方落下
		state=0;
	}
	//渲染子弹
	public void render(Canvas g, Paint p, Bitmap im) {
		//根据子弹状态渲染子弹，state=0 向上飞，其他时从上往下砸
		if(state==0){
			Tools.paintImage(g, im, x-width/2 , y-height/2, fs[fi]*width, 0, width, height, p);
		}else{
			Tools.drawRegion(g, im, x, y, (int)(width*fs[fi]), 0, width/2, height/2, (int)width, (int)height, 1, 1, 220, p);
		}
	}
	//更新具体逻辑
	public void update(FaceGame damo) {
		// fi advances before each move and cycles through the six fs entries, so each sprite frame
		// shows for three updates.
		play();
		//state=0时向上飞出屏幕，1时从上方落下
		if(state==0){
			x-=speedX;
			y-=speedY;
			if(y<-height){
				state=1;//飞出屏幕上方后开始落下
				x=upX;//X坐标等于记录的玩家X坐标
				// The bullet restarts 100 above its own height, so it re-enters the screen a few
				// updates later; speedX is ignored while falling.
				y=-(height+100);//放到屏幕上方
			}
		}else{
			y+=speedY;
			checkPoint();
		}
	}
	//播放帧动画
	public void play(){
		fi++;
		if(fi>fs.length-1){
			fi=0;
		}
	}
}
