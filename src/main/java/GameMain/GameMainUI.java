/*
 * Drives the in-level heads-up display and the level's progression. Each update advances a
 * progress counter that moves the player ship icon along a bar, spawns the boss once the bar is
 * full, and opens the win screen once the boss exists and no live NPC remains. render draws the
 * optional Hart effect and then one of two layouts picked by DATA.PtTYPE, both reading player HP,
 * score and the HartTime and SaveTime counters. keyPress and onTouchDown turn key codes or screen
 * taps into shop, pause or confirmation dialogs. initImage must run before render or onTouchDown,
 * since both read the bitmap arrays without null checks.
 */
package GameMain;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import ZalveTix.WARN;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;
import com.umeng.analytics.game.UMGameAgent;

public class GameMainUI {
	
	
	/**游戏流程用*/
	private boolean GameEnd;
	private boolean IsCreateBoss;
	public GamePlayerHart Hart;
	/**游戏图片资源*/
	Bitmap[] im, im1;
	private Bitmap[] imItemIcon;
	private Bitmap imnum, imTitle, im_gang, imgxnum, im_miao;
	private Bitmap[] ship, imset;
	/**游戏时间*/
	public int gameTime;
	private int runInterval;
	/**
	 * Xtriangle is the progress in pixels, 0 to 420, used both as the visible width of the
	 * progress fill and as the ship icon's x offset; fixation is how many updates it takes to
	 * advance one pixel.
	 */
	private int Xtriangle, fixation;
	public void initData()
	{
		/**游戏流程参数初始化-----begin*/
		GameEnd = false;
		IsCreateBoss=false;
		gameTime=10;
		/*飞机行走速度初始化*/
		Xtriangle=0;
		// Higher levels fill the bar more slowly: curLv 0 advances one pixel per update (421
		// updates to end), while curLv 2 advances one pixel every 3 updates (1263 updates).
		runInterval = fixation =GameDatas.curLv+1;
		// This later assignment wins, so gameTime starts at 80; only its sign matters.
		gameTime=80;		
		/**游戏流程参数初始化-----end*/
	}
	

	public void initImage()
	{
		im = new Bitmap[8];
		for(int i=0; i<im.length; i++)
		{
			im[i] = Tools.readBitmapFromAssetFile("gamemainui/icon"+i+".png");
		}
		im1 = new Bitmap[4];
		for(int i=0; i<im1.length; i++)
		{
			im1[i] = Tools.readBitmapFromAssetFile("gamemainui/tubiao"+i+".png");
		}
		imnum = Tools.readBitMap(DATA.context,R.drawable.uplevel10);
		// Thresholds are checked from highest to lowest, so the first one the score meets picks
		// the badge; a score below needPower[1] falls through to title0.
		if(DATA.GamePlayerScore>=GameDatas.needPower[4])
		{
			imTitle = Tools.readBitmapFromAssetFile("gamemainui/title4.png");
		}else if(DATA.GamePlayerScore>=GameDatas.needPower[3])
		{
			imTitle = Tools.readBitmapFromAssetFile("gamemainui/title3.png");
		}else if(DATA.GamePlayerScore>=GameDatas.needPower[2])
		{
			imTitle = Tools.readBitmapFromAssetFile("gamemainui/title2.png");
		}else if(DATA.GamePlayerScore>=GameDatas.needPower[1])
		{
			imTitle = Tools.readBitmapFromAssetFile("gamemainui/title1.png");
		}else
		{
			imTitle = Tools.readBitmapFromAssetFile("gamemainui/title0.png");
		}
		imItemIcon = new Bitmap[5];
		for(int i=0; i<imItemIcon.length; i++)
		{
			imItemIcon[i] = Tools.readBitmapFromAssetFile("gamemainui/itemicon"+i+".png");
		}
		im_gang = Tools.readBitMap(DATA.context, R.drawable.gang);
		imgxnum = Tools.readBitmapFromAssetFile("gamemainui/num.png");
		im_miao = Tools.readBitmapFromAssetFile("gamemainui/miao.png");
		ship = new Bitmap[3];
		for(int i=0; i<ship.length; i++)
		{
			ship[i] = Tools.readBitmapFromAssetFile("gamemainui/ship"+i+".png");
		}
		imset=new Bitmap[2];
		for(int i=0;i<imset.length;i++){
			// Loads the settings images at Imgid indexes 2 and 3; imset[1] is drawn while effects
			// are on.
			imset[i]=Tools.readBitMap(DATA.context, Tools.Imgid("set", i+2));
		}
	}
	
	public void render(Canvas g, Paint paint, FaceGame game)
	{
		// Hart is drawn before the UI so the interface stays on top of it.
		if(Hart!=null){
			Hart.render(g, paint, game);
		}
		if(DATA.PtTYPE==0)
		{
			drawUiOfMobile(g, paint, game);					
		}else{
			drawUiOfTv(g, paint, game);
		}
	}
	
	/**
	 * 以下为mobil机的界面
	 * @param g
	 * @param paint
	 */
	public void drawUiOfMobile(Canvas g, Paint paint, FaceGame game)
	{
		/**绘制UI（左上角）*/
		g.drawBitmap(im[0], 10,5, paint);
		/**血条*/
		Tools.paintImage(g, im[2], 170, 30, 0 , 0, 
				Tools.getCurHpWidth(game.player.curHP,game.player.totalHP,im[2].getWidth())
				, im[2].getHeight(), paint);
		// im[2] was cropped to the width getCurHpWidth derives from curHP against totalHP, so the
		// bar shrinks with damage; the im[1] frame then goes over it, and the two HP numbers sit
		// either side of the im_gang separator.
		g.drawBitmap(im[1], 153, 12 , paint);
		Tools.paintNums(g, imnum, game.player.curHP, 380, 42, (byte)2, paint);
		g.drawBitmap(im_gang, 378, 28, paint);
		Tools.paintNums(g, imnum, game.player.totalHP, 395, 42, (byte)0, paint);
		/**绘制UI-三角形进度*/
		Tools.paintImage(g, im[4], 174, 84, 0 , 0, 
				Xtriangle, im[4].getHeight(), paint);
		// The fill im[4] was cropped to Xtriangle pixels just above, and the ship below uses the
		// same offset, so the icon rides at the fill's leading edge.
		g.drawBitmap(im[3], 153, 66, paint);
		/**绘制玩家飞机*/
		g.drawBitmap(ship[GameDatas.curPlayerID], Xtriangle+153, 73, paint);
		/**绘制勋章*/
		g.drawBitmap(imTitle, 6,0,paint);
		/**绘制经验*/
		g.drawBitmap(im[5], 650,5, paint);
		Tools.paintNums(g, imgxnum, DATA.GamePlayerScore, 715, 35, (byte)0, paint);
		g.drawBitmap(im[6], 650,61, paint);
		// HartTime and SaveTime are printed divided by 20 with integer division, so 45 shows as 2.
		Tools.paintNums(g, imgxnum, DATA.instance.Face.Game.player.HartTime/20, 712, 95, (byte)0, paint);
		g.drawBitmap(im_miao, 742,74, paint);
		g.drawBitmap(im[7], 790,61, paint);
		Tools.paintNums(g, imgxnum, DATA.instance.Face.Game.player.SaveTime/20, 852, 95, (byte)0, paint);
		g.drawBitmap(im_miao, 882,74, paint);
		
		
		/**绘制右下角动画*/
		paint.setAlpha(180);
		// Right-edge controls assume a 1280x720 canvas and are drawn at alpha 180; onTouchDown
		// derives its hit areas from the same im1[0] width, so moving these icons means changing
		// both.
		g.drawBitmap(im1[0], 1280-im1[0].getWidth(), 510, paint);
		g.drawBitmap(im1[1], 1280-im1[1].getWidth(),720-im1[1].getHeight(), paint);
		g.drawBitmap(im1[2], 1280-im1[0].getWidth()*2, 720-im1[2].getHeight(), paint);
		g.drawBitmap(im1[3], 1280-im1[0].getWidth(), 10, paint);
		if(DATA.isEffect){
			g.drawBitmap(imset[1], 1280-im1[0].getWidth()*2-20, 10, paint);
		}else{
			g.drawBitmap(imset[0], 1280-im1[0].getWidth()*2-20, 10, paint);
		}
		// Clears the alpha so later drawing with the shared Paint is opaque again.
		paint.reset();
	}
	
	/**
	 * Same HP and progress widgets anchored to the bottom edge through 720 minus im[0]'s height,
	 * item icons in a row 120 pixels apart from x 650, and the counters along the top; no alpha
	 * change, so no reset is needed.
	 */
	public void drawUiOfTv(Canvas g, Paint paint, FaceGame game)
	{
		/**绘制UI*/
		g.drawBitmap(im[0], 10,720-im[0].getHeight(), paint);
		/**血条*/
		Tools.paintImage(g, im[2], 170, 720-im[0].getHeight()+30, 0 , 0, 
				Tools.getCurHpWidth(game.player.curHP,game.player.totalHP,im[2].getWidth())
				, im[2].getHeight(), paint);
		g.drawBitmap(im[1], 153, 720-im[0].getHeight()+14 , paint);
		Tools.paintNums(g, imnum, game.player.curHP, 380, 720-im[0].getHeight()+40, (byte)2, paint);
		g.drawBitmap(im_gang, 378, 720-im[0].getHeight()+28, paint);
		Tools.paintNums(g, imnum, game.player.totalHP, 395, 720-im[0].getHeight()+40, (byte)0, paint);
		/**绘制UI*/
		Tools.paintImage(g, im[4], 174, 720-im[3].getHeight()+8, 0 , 0, 
				Xtriangle, im[4].getHeight(), paint);
		g.drawBitmap(im[3], 153, 720-im[3].getHeight()-10, paint);
		/**绘制自己的飞机*/
		g.drawBitmap(ship[GameDatas.curPlayerID], Xtriangle+153, 720-im[3].getHeight()-10, paint);
		/**绘制按键*/

		for(int i=0; i<imItemIcon.length; i++)
		{
			g.drawBitmap(imItemIcon[i], i*120+650, 720-im[0].getHeight()+16, paint);
		}
		g.drawBitmap(imTitle, 20,720-im[0].getHeight(),paint);
		g.drawBitmap(im[5], 10,10, paint);
		Tools.paintNums(g, imgxnum, DATA.GamePlayerScore, 75, 44, (byte)0, paint);
		g.drawBitmap(im[6], 375,10, paint);
		Tools.paintNums(g, imgxnum, DATA.instance.Face.Game.player.HartTime/20, 440, 44, (byte)0, paint);
		g.drawBitmap(im_miao, 470,23, paint);
		g.drawBitmap(im[7], 500,10, paint);
		Tools.paintNums(g, imgxnum, DATA.instance.Face.Game.player.SaveTime/20, 562, 44, (byte)0, paint);
		g.drawBitmap(im_miao, 592,23, paint);
	}
	
	public void update(FaceGame game)
	{
		// updateGameTime runs first so the boss is created in the same update in which the bar
		// fills, before updateGamePlan tests for the end.
		updateGameTime();
		updateGamePlan();
		if(Hart!=null){
			Hart.update(game);
			updateFreeHart();
		}
	}
	
	private void updateFreeHart(){
		// Once Hart reports destroy, its bitmaps are freed and the reference dropped, so render
		// and update stop touching it.
		if(Hart.destroy){
			Hart.freeImage();
			Hart=null;
		}
	}
	
	private void updateGameTime()
	{
		if(gameTime>0){
			runInterval--;
			if(runInterval<=0)
			{
				runInterval = fixation;
				Xtriangle++;
				// Reaching 421 clamps to 420 and sets gameTime to 0, which also halts scrolling in
				// GameMapBack and GameMapUp.
				if(Xtriangle>420){
					Xtriangle=420;
					gameTime=0;
				}	
			}
		}		
		// Tested on every update after the bar fills, but IsCreateBoss allows the boss call only
		// once.
		if(gameTime <=0 && !IsCreateBoss)
		{
			IsCreateBoss = true;
			DATA.instance.Face.Game.npcM.createBoss();
		}
	}
	
	private void updateGamePlan()
	{
		// GameEnd keeps finishLevel and the win screen from repeating on later updates once all
		// conditions have held.
		if( !GameEnd && gameTime <=0 && IsCreateBoss && getNpcDeadAll())
		{
			GameEnd = true;
			UMGameAgent.finishLevel(GameDatas.curLv+"");
			/**加载过关界面*/
			DATA.instance.Face.Win.ComeFace(DATA.instance, 0);
		}
	}
	
	/**
	 * True when every npc slot is null or destroyed; an empty array also counts as all dead.
	 */
	private boolean getNpcDeadAll()
	{
		for(int i=0; i<DATA.instance.Face.Game.npcM.npc.length; i++){
			if(DATA.instance.Face.Game.npcM.npc[i]!=null 
					&& DATA.instance.Face.Game.npcM.npc[i].destroy != true){
				return false;
			}
		}
		return true;
	}

	/**
	 * The click sound plays for any key while effects are on, even for keys no case matches.
	 */
	public void keyPress(int key, MC gameView)
	{
		if(DATA.isEffect){
			DATA.instance.playSounds(9);
		}
		switch(key)
		{
		case 10:
			// The shop opens only once GameDatas.gameStart is set.
			if (GameDatas.gameStart) {
				gameView.Face.Shop.ComeFace(gameView);
			}
			break;
		case 14:
			// While HartTime is above zero only a warning shows; at zero a confirmation dialog
			// opens, and case 16 does the same for SaveTime.
			if(gameView.Face.Game.player.HartTime > 0)
			{
				WARN.ComeFace("\u63d0\u793a\uff1a\u201c\u7a7a\u4e2d\u6253\u51fb\u201d\u51b7\u5374\u4e2d\uff01", 20, 640, 200);
			}else{
				gameView.Face.Twos.ComeFace("\u662f\u5426\u4f7f\u7528100\u52cb\u7ae0\u547c\u53eb\u201c\u7a7a\u4e2d\u6253\u51fb\u201d\uff1f", 63, 100);
			}
			break;
		case 16:
			if(gameView.Face.Game.player.SaveTime > 0)
			{
				WARN.ComeFace("\u63d0\u793a\uff1a\u201c\u9632\u5fa1\u7cfb\u7edf\u201d\u5df2\u7ecf\u5f00\u542f\uff01", 20, 640, 200);
			}else{
				gameView.Face.Twos.ComeFace("\u662f\u5426\u4f7f\u7528100\u52cb\u7ae0\u542f\u52a8\u201c\u9632\u5fa1\u7cfb\u7edf\u201d\uff1f", 64, 100);
			}
			break;
		}
	}
	
	public void onTouchDown(float tx, float ty){
		if(DATA.isEffect){
			DATA.instance.playSounds(9);
		}
		// Rightmost strip, one im1[0] wide; independent y bands choose the action: the top band
		// pauses, 510 to 605 handles HartTime, 610 to 720 opens the shop.
		if(tx>=1280-im1[0].getWidth()&& tx<=1280){
			if(ty>=0 && ty<=im1[0].getHeight()+10){
				/**加载学时界面*/
				DATA.instance.Face.Pause.ComeFace(DATA.instance);
			}
			if(ty>=510 && ty<=605){
				if(DATA.instance.Face.Game.player.HartTime > 0)
				{
					WARN.ComeFace("\u63d0\u793a\uff1a\u201c\u7a7a\u4e2d\u6253\u51fb\u201d\u51b7\u5374\u4e2d\uff01", 30, 640, 200);
				}else{
					DATA.instance.Face.Twos.ComeFace("\u662f\u5426\u4f7f\u7528100\u52cb\u7ae0\u547c\u53eb\u201c\u7a7a\u4e2d\u6253\u51fb\u201d\uff1f", 63, 100);
				}
			}
			if(ty>=610 && ty<=720){
				/**加载商店界面*/
				DATA.instance.Face.Shop.ComeFace(DATA.instance);
			}
			
		}
		// Strip left of it, matching im1[2] drawn at 1280 minus twice im1[0]'s width; its bottom
		// band handles SaveTime.
		if(tx>=1280-im1[0].getWidth()*2 && tx<=1280-im1[0].getWidth()){
			if(ty>=720-im1[0].getHeight() && ty<=720){
				if(DATA.instance.Face.Game.player.SaveTime > 0)
				{
					WARN.ComeFace("\u63d0\u793a\uff1a\u201c\u9632\u5fa1\u7cfb\u7edf\u201d\u5df2\u7ecf\u5f00\u542f\uff01", 20, 640, 200);
				}else{
					DATA.instance.Face.Twos.ComeFace("\u662f\u5426\u4f7f\u7528100\u52cb\u7ae0\u542f\u52a8\u201c\u9632\u5fa1\u7cfb\u7edf\u201d\uff1f", 64, 100);
				}
			}
		}
		/**音效开关*/
		if(ty>=0 && ty<=140 && tx>=1020 && tx<=1150){
			DATA.canvasIndex=100;
			// The click sound above used the setting before this toggle, so switching effects off
			// clicks and switching them on is silent.
			DATA.isEffect=(!DATA.isEffect)?true:false;
		}
	}
	
	public void onTouchUp(float tx, float ty){
		
	}
	
	public void onTouchMove(float tx, float ty){
		
	}

	public void freeData()
	{
		
	}

	public void freeImage()
	{
		// Drops references only; initImage has to run again before the next render.
		im=null;
		im_miao=null;
		im_gang = null;
		imnum = null;
		imTitle = null;
		imItemIcon = null;
		imgxnum = null;
		im1 = null;
		ship = null;
	}
}
