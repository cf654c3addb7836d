/*
 * Draws a two-layer scrolling background: the sky moves at half the hill speed for parallax, and
 * each layer is drawn twice, 1280 pixels apart, so resetting x to 0 at -1280 leaves no gap.
 * Scrolling stops once the UI's gameTime reaches zero. A screen shake bobs the hill layer and
 * starts the same shake in GameMapUp.
 */
package GameMain;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameMapBack {
	/*游戏资源*/
	Bitmap[] imSky, imHill;
	public int sky_x, hill_x;//海底
	int speed,curMapID;
	
	//屏幕震动
	private int offsetY=0;
	private int shakeTime=0;
	public void initData()
	{
		speed=2;
		curMapID=GameDatas.curMapID;
		sky_x = 0;
		hill_x = 0;
	}
	
	public void initImage()
	{
		/**海面*/
		imSky = new Bitmap[2];
		for(int i=0; i<imSky.length; i++)
		{
			imSky[i] = Tools.readBitMap(DATA.context,Tools.Imgid("sky",i));
		}
		/**海底*/
		imHill = new Bitmap[2];
		for(int i=0; i<imHill.length; i++)
		{
			imHill[i] = Tools.readBitMap(DATA.context,Tools.Imgid("hill",i));
		}
	}

	
	public void render(Canvas g, Paint paint)
	{
		if(Global.isPaint){
			// curMapID picks one of the two loaded images, so it must be 0 or 1.
			g.drawBitmap(imSky[curMapID], sky_x, 0, paint);
			g.drawBitmap(imSky[curMapID], sky_x+1280, 0, paint);
			/**海底视差*/
			g.drawBitmap(imHill[curMapID], hill_x, 300-imHill[curMapID].getHeight()+offsetY, paint);
			g.drawBitmap(imHill[curMapID], hill_x+1280, 300-imHill[curMapID].getHeight()+offsetY, paint);
		}
			
	}
	
	/**
	 * A request during a running shake is ignored; a new one lasts 10 updates.
	 */
	public void setScreenShake(){
		if(shakeTime<=0){
			DATA.instance.Face.Game.mapUp.setScreenShake();
			offsetY=4;
			shakeTime=10;
		}
	}
	private void updateScreenShake(){
		if(shakeTime>0){
			shakeTime--;
			// shakeTime counts down 9 to 0, so odd values 9, 7, 5, 3, 1 give offset 4 and even
			// values 0, ending level.
			if(shakeTime%2==0){
				offsetY=0;
			}else{
				offsetY=4;
			}
		}else{
			offsetY=0;
			shakeTime=0;
		}
	}
	public void update()
	{
		updateScreenShake();
		if(Global.isPaint && (DATA.instance.Face.Game.mainUI.gameTime > 0)){
			hill_x -= speed;
			if(hill_x <= -1280){
				hill_x = 0;
			}
			// Integer division: speed 2 moves the sky 1 pixel per update.
			sky_x -= speed/2;
			if(sky_x <= -1280){
				sky_x = 0;
			}
		}
			
	}
	
	public void freeImage()
	{
		imSky = null;
		imHill = null;
	}

}
