/*
 * Enemy rock fragment that rises straight up, then falls back down at the player's X as recorded
 * in init. update switches from state 0 to state 1 once the fragment passes above the top edge.
 * render chooses a plain frame draw or a drawRegion draw by state, and play alternates two frames.
 */
package GarlaVik;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet3 extends GameNBullet{
	private float upX;//临时变量，玩家的X坐标
	//constructor
	public GameNBullet3(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
		
	public void init(){
		state=0;//0为向上飞出，1为从上往下落
		//物体的移动速度
		this.speed=20;
		fs=new int[]{0,1};
		//初始化帧数
		fi=0;
		//临时玩家的X坐标
		this.upX=DATA.instance.Face.Game.player.x+num;
		//赋值石头碎片伤害值
		this.hurt=GameDatas.GetNpcBulletHart(id);
	}
	//渲染效果
	public void render(Canvas g, Paint p, Bitmap im) {
		if(state==0){
			Tools.paintImage(g, im, x-width/2 , y-height/2, fs[fi]*width, 0, width, height, p);
		}else{
			Tools.drawRegion(g, im, x, y, (int)(width*fs[fi]), 0, width/2, height/2, (int)width, (int)height, 1, -1, 0, p);
		}
	}

	public void update(FaceGame damo) {
		play();
		//state=0时向上飞出屏幕，1时从上方落下
		if(state==0){
			//向上移动
			y-=speed;
			// When the state switches, y is not reset, so the fall starts right at about -height,
			// unlike GameNBullet10.
			if(y<-height){
				//X坐标和玩家一样，然后砸下
				x=upX;
				state=1;
			}
		}else{
			//开始掉落
			y+=speed;
			//计算是否是该销毁
			checkPoint();
		}
	}
	@Override
	public void play() {
		//播放图片帧
		fi++;
		// With fs holding two entries, fi alternates 0 and 1 on every update.
		if(fi>fs.length-1){
			fi=0;
		}
	}
}
