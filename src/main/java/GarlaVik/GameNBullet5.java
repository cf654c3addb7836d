/*
 * Angled enemy bullet with the same straight-line motion as GameNBullet1, drawn through drawRegion
 * with a two-frame animation.
 */
package GarlaVik;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet5 extends GameNBullet{

	public GameNBullet5(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}
		
			public void init(){
				speedY=speedX=0;
				this.speed=40;//子弹速度
				float j=(float) ((this.angle+45)*DATA.PI/180.0);
				this.speedX=(float) (speed*Math.sin(j));
				// For angle 90, j is 135 degrees, so speedX is about 28.3 and speedY about -28.3;
				// update then moves the bullet up and to the left.
				this.speedY=(float) (speed*Math.cos(j));
				this.fi=0;
				this.hurt=GameDatas.GetNpcBulletHart(this.id);
			}

			public void render(Canvas g, Paint p, Bitmap im) {
				
				// fi chooses the source frame offset, and angle is passed as the drawing rotation.
				Tools.drawRegion(g, im, this.x, this.y, (int)(width*this.fi), 0, width/2, height/2, (int)width, (int)height, 1, 1, angle, p);
				
			}

			public void update(FaceGame damo) {
				play();
				this.x-=speedX;
				this.y+=speedY;
				
				checkPoint();
				
			}
			@Override
			public void play() {
				fi++;
				// fi resets after 1, so the bullet switches frames on every update.
				if(fi>1){
					fi=0;
				}
			}
	
}
