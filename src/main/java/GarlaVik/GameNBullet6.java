/*
 * Enemy bullet aimed at the player once in init: it slides left by the aim's horizontal part until
 * near the player, then follows the full aimed course until it is below the water line.
 */
package GarlaVik;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet6 extends GameNBullet{

	public GameNBullet6(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}

	public void init(){
		state=0;
		this.speed=40;
		this.angle=DATA.instance.Face.Game.getAngle(DATA.instance.Face.Game.player.x,DATA.instance.Face.Game.player.y, this.x, this.y);
		// Degrees become radians, then speed 40 is split: angle 0 gives speedX 40 and speedY 0, a
		// 40-unit move left each update.
		float j=(float) (angle*DATA.PI/180.0);
		this.speedX=(float) (speed*Math.cos(j));
		this.speedY=(float) (speed*Math.sin(j));
		this.hurt=GameDatas.GetNpcBulletHart(this.id);
	}
	public void render(Canvas g, Paint p, Bitmap im) {

		Tools.paintRotateImage(im, g, this.x, this.y, this.width/2, this.height/2, this.angle, p);
	}

	public void update(FaceGame damo) {
		//state=0时水平靠近玩家，1时朝玩家方向斜向飞行
		switch(this.state)
		{
		case 0:
			this.x-=speedX;
			// Switches two player widths right of the player; state 0 never calls checkPoint.
			if(this.x<=damo.player.x+damo.player.width*2){
				this.state=1;
			}
			break;
		case 1:
			this.x-=speedX;
			this.y-=speedY;
			checkPoint();
			if(this.y>Global.WaterLine+10)
			{
				DATA.instance.Face.Game.map.setScreenShake();
				/*创建效果:是子弹*/
				DATA.instance.Face.Game.effectM.createEffect(8, (int)this.x, (int)this.y, 0, 0);
				this.destroy=true;
			}
			break;
		default:
			break;
		}
	}
	@Override
	public void play() {
		
	}
}
