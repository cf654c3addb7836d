/*
 * Enemy bullet that flies at speed 40 along the angle passed by its creator rather than toward the
 * player, and simply disappears, with no shake or effect, below the water line or past the left
 * edge.
 */
package GarlaVik;

import GameCommal.Global;

import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

//敌人的第9枚子弹--翻车的左侧翻转后的旋转伤害区域
public class GameNBullet9 extends GameNBullet{

	public GameNBullet9(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
	public void init(){
		this.speedY=this.speedX=0;
		this.speed=40;
		// Angle 0 gives speedX 40, moving 40 left per update; near 180 it moves right instead.
		float j=(float) (angle*(3.1415)/180.0);
		this.speedX=(float) (speed*Math.cos(j));
		this.speedY=(float) (speed*Math.sin(j));
		this.hurt=GameDatas.GetNpcBulletHart(this.id);
	}
	public void render(Canvas g, Paint p, Bitmap im) {

		Tools.paintRotateImage(im, g, this.x, this.y, this.width/2, this.height/2, this.angle, p);
	}

	public void update(FaceGame damo) {
		this.x-=speedX;
		this.y-=speedY;
		
		checkPoint();
		if(this.y>Global.WaterLine+10||this.x<-this.width)
		{
			this.destroy=true;
		}
	}
	@Override
	public void play() {
		
	}
}
