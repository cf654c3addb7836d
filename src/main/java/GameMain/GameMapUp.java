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
	private int offerY=0;
	private int offerTime=0;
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
			g.drawBitmap(imWater[curMapID], x, 300+offerY, paint);
			g.drawBitmap(imWater[curMapID], x+1280, 300+offerY, paint);
		}
	}
	
	public void update()
	{
		updateScreenShank();
		if(Global.isPaint && (DATA.instance.Face.Game.mainUI.gameTime > 0)){
			x -= speed;
			if(x <= -1280){
				x = 0;
			}
		}
	}
	public void setScreenShank(){
		if(offerTime<=0){
			offerY=4;
			offerTime=10;
		}
	}
	private void updateScreenShank(){
		if(offerTime>0){
			offerTime--;
			if(offerTime%2==0){
				offerY=0;
			}else{
				offerY=4;
			}
		}else{
			offerY=0;
			offerTime=0;
		}
	}
	public void freeImage()
	{
		imWater = null;
	}

}
