/*
 * Scrolls the water layer at y 300 left 4 pixels per update, twice the hill speed, tiling two
 * copies 1280 apart and stopping once the UI's gameTime reaches zero; its shake usually starts
 * from GameMapBack.setScreenShake.
 */
package GameMain;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameMapUp {
	/*游戏资源*/
	Bitmap[] imWater;
	int x;//移动坐标
	int speed,curMapID;
	
	//屏幕震动
	private int offsetY=0;
	private int shakeTime=0;
	public void initData()
	{
		speed=4;
		curMapID=GameDatas.curMapID;
		x = 0;
	}
	
	public void initImage()
	{
		/**海面*/
		imWater = new Bitmap[2];
		for(int i=0; i<imWater.length; i++)
		{
			imWater[i] = Tools.readBitMap(DATA.context,Tools.Imgid("water",i));
		}
	}

	
	public void render(Canvas g, Paint paint)
	{
		if(Global.isPaint){
			// offsetY drops the whole layer 4 pixels on odd shake updates.
			g.drawBitmap(imWater[curMapID], x, 300+offsetY, paint);
			g.drawBitmap(imWater[curMapID], x+1280, 300+offsetY, paint);
		}
	}
	
	public void update()
	{
		updateScreenShake();
		if(Global.isPaint && (DATA.instance.Face.Game.mainUI.gameTime > 0)){
			x -= speed;
			if(x <= -1280){
				x = 0;
			}
		}
	}
	/**
	 * Same guard as GameMapBack: a running shake is not restarted.
	 */
	public void setScreenShake(){
		if(shakeTime<=0){
			offsetY=4;
			shakeTime=10;
		}
	}
	private void updateScreenShake(){
		if(shakeTime>0){
			shakeTime--;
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
	public void freeImage()
	{
		imWater = null;
	}

}
