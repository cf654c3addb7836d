/*
 * Twin machine-gun bullet that moves left by 30 each update. It flashes between two sprite frames
 * and calls checkPoint after each move.
 */
package GarlaVik;

import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

//子弹对象4--双管机枪
public class GameNBullet4 extends GameNBullet{
	//constructor
	public GameNBullet4(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
		//初始化方法
		public void init(){
			//设置速度
			this.speed=30;
			//赋值伤害
			this.hurt=GameDatas.GetNpcBulletHart(id);
		}
		//重写父类该方法
		public void render(Canvas g, Paint p, Bitmap im) {
			//按当前帧绘制子弹
			Tools.paintImage(g, im, this.x, this.y, this.fi*width, 0, width, height, p);
		}
		//重写父类该方法
		public void update(FaceGame damo) {
			//播放帧动画
			play();
			//子弹向左移动
			this.x-=speed;
			//检查子弹位置
			checkPoint();
		}
		//重写父类该方法
		@Override
		public void play() {
			//帧图片前后播放,一闪一闪
			fi++;
			// render multiplies fi by width directly, so the image must hold two frames side by
			// side.
			if(fi>1){
				fi=0;
			}
		}
}
