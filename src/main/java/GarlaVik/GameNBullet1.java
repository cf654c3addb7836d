/*
 * Moves an enemy rifle bullet in a straight line set by its angle. init turns the angle into fixed
 * X and Y speeds and loads the damage for its id. update steps the position each frame and then
 * calls checkPoint. render draws the image rotated about its centre.
 */
package GarlaVik;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

///敌人的第一枚子弹--步枪子弹
public class GameNBullet1 extends GameNBullet{

	public GameNBullet1(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
	public void init(){
		//设置子弹X，Y轴速度
		speedX=speedY=0;
		//设置子弹速度
		this.speed=40;
		//角度加45度后转为弧度
		float j=(float) ((angle+45)*DATA.PI/180.0);
		/**得到角度后设置子弹在X轴，Y轴的角度
		 * 然后得到X轴上的分量 Y轴上的分量*/
		this.speedX=(float) (speed*Math.sin(j));
		// Worked example: with angle 0, j is 45 degrees, so speedX and speedY are both about 28.3.
		this.speedY=(float) (speed*Math.cos(j));
		//赋值子弹的伤害值
		hurt=GameDatas.GetNpcBulletHart(id);

	}
	//渲染子弹
	public void render(Canvas g, Paint p, Bitmap im) {
		/**im.getWidth/2,im.getHeight/2取图片的中心点作为旋转中心*/
		Tools.paintRotateImage(im, g, x, y, im.getWidth()/2, im.getHeight()/2, angle, p);
	}
	//更新子弹的具体逻辑
	public void update(FaceGame damo) {
		//子弹位置
		x-=speedX;
		// x is reduced by speedX while y grows by speedY, so angle 0 moves the bullet down and to
		// the left.
		y+=speedY;
		//调用父类的方法，检查子弹是否飞出屏幕，如果飞出删除子弹
		checkPoint();
	}
	
	@Override
	public void play() {
		
	}
}
