/*
 * Enemy bullet on a fixed diagonal, moving 10 right and 30 down each update regardless of the
 * given angle, that shakes the screen and makes effect 8 when it sinks below the water line.
 */
package GarlaVik;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNBullet7 extends GameNBullet{

	public GameNBullet7(int _id, float _x, float _y, float _width,
			float _height, int _num, float _angle) {
		super(_id, _x, _y, _width, _height, _num, _angle);
	}

	public void init(){
		speedX=10;
		speedY=30;
		this.hurt=GameDatas.GetNpcBulletHart(this.id);
	}
	public void render(Canvas g, Paint p, Bitmap im) {
		// Centred on the bitmap's own size rather than on width and height.
		g.drawBitmap(im, this.x-im.getWidth()/2,this.y-im.getHeight()/2, p);
	}

	public void update(FaceGame damo) {
		x+=speedX;
		y+=speedY;
		
		checkPoint();
		if(this.y>Global.WaterLine+10)
		{
			DATA.instance.Face.Game.map.setScreenShake();
			/*创建效果:是子弹*/
			DATA.instance.Face.Game.effectM.createEffect(8, (int)this.x, (int)this.y, 0, 0);
			this.destroy=true;
		}
	}
	@Override
	public void play() {

	}

}
