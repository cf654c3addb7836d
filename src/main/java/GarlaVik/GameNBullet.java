/*
 * Base for enemy bullets, whose constructor stores position, size, count and angle before calling
 * the subclass's init, so init can read x, y and angle.
 */
package GarlaVik;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public abstract class GameNBullet {
	public float x,y;
	public float width,height;
	public float speedX,speedY;
	public int hurt;//子弹伤害值
	public int state;
	public boolean destroy;
	public int id;
	public int[] fs;//帧序列
	public int fi;//当前帧
	public int speed;//子弹速度
	public float angle;//子弹转向的角度
	public int num;
	public GameNBullet(int _id,float _x,float _y,float _width,float _height,int _num,float _angle){
		this.id=_id;
		this.x=_x;
		this.y=_y;
		this.width=_width;
		this.height=_height;
		this.num=_num;
		this.angle=_angle;
		init();
	}
	public abstract void init();//初始化
	public abstract void update(FaceGame game);//更新
	public abstract void render(Canvas g,Paint p,Bitmap im);//绘制
	public abstract void play();//播放帧动画
	public void checkPoint(){//判断子弹是否飞出屏幕；飞出屏幕毁灭子弹
		// Only the left and bottom edges are tested: x below -width or y beyond 720 plus height.
		if(x<-width||y>720.0F+height){
			destroy=true;
		}
	}
}
