/*
 * Runs the in-game scene: it builds the map layers, player, enemy and bullet managers, effects,
 * on-screen joystick and guide, then updates and draws them every frame in a fixed order. Loading
 * is split into stages chosen by a byte: InitClass acts only on 1, InitDatas only on 2, InitImage
 * only on 3. LoadFace passes the same byte to the stages, and skips the class and data stages when
 * InOutID is nonzero, so objects and data built earlier are kept. ComeFace stores that entry type
 * and asks the screen manager to move to Face_Game. Most per-frame work and input run only while
 * GameDatas.gameStart is true.
 */
package com.hl.ttdhd_putao;

import GameCommal.BaseClass;

import GameData.DATA;
import GameData.GameDatas;

import IxlaRex.GameEffectManager;

import GameMain.GameMainUI;
import GameMain.GameMapBack;
import GameMain.GameMapUp;
import GameMain.GamePlayer;

import GarlaVik.GameNBulletManager;

import AldeVio.GameNpcManager;

import BelneNia.GamePBulletManager;

import GameUtils.Tools;

import ZalveTix.GameTaskStory;
import ZalveTix.NewGuide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class FaceGame extends BaseClass {
	/**
	 * Four bitmaps, loaded in stage 3 from ship2/water0.png to water3.png and dropped in
	 * FreeImage.
	 */
	public Bitmap im[];//水
	public NewGuide guide;
	public GameMapBack map;//地图背景
	public GameMapUp mapUp;//假动作背景
	public GameMainUI mainUI;//仪表
	public GamePlayer player;//玩家
	public GamePBulletManager pbulletM;//玩家子弹管理
	public GameNpcManager npcM;//敌机管理
	public GameNBulletManager nbulletM;//敌机子弹管理
	public GameEffectManager effectM; // 特效管理
	public Contrl contrl;//虚拟摇杆
	private int TaskShowTime;// 显示任务对话的标记,0:表示此关卡还未显示对话,大于0:表示此关卡已显示对话
	public FaceGame() {

	}
	/**
	 * Set by ComeFace. At 0, LoadFace rebuilds and resets everything; any other value keeps the
	 * existing objects and reloads images only.
	 */
	int InOutID;
	/**
	 * Stage 1 only. effectM gets initData and initImage right away, and both calls run again in
	 * stages 2 and 3. Stages 2 and 3 dereference these fields, so this stage must have run first.
	 */
	public void InitClass(byte time) {
		switch (time) {
		case 1:
			map = new GameMapBack();
			mapUp = new GameMapUp();
			mainUI = new GameMainUI();
			contrl = new Contrl();
			player = new GamePlayer();
			pbulletM = new GamePBulletManager();
			npcM= new GameNpcManager();
			nbulletM = new GameNBulletManager();
			effectM = new GameEffectManager();
			effectM.initData();
			effectM.initImage();
			guide=new NewGuide();
			break;
		}
	}

	/**
	 * Stage 2 only. GameDatas is reset first, so components that read it get the new values.
	 * TaskShowTime returns to 0, which lets the level's story dialog show again.
	 */
	public void InitDatas(byte time) {
		switch (time) {
		case 2:
			GameDatas.initData();
			TaskShowTime = 0;
			map.initData();
			mapUp.initData();
			mainUI.initData();
			contrl.initData();
			player.initData();
			pbulletM.initData();
			npcM.initData();
			nbulletM.initData();
			effectM.initData();
			guide.initData();
			break;
		}
	}

	/**
	 * Stage 3 only. Needs the components created in stage 1.
	 */
	public void InitImage(byte time) {
		switch (time) {
		case 3:		
			im=new Bitmap[4];
			for (int i = 0; i < im.length; i++) {
				im[i] = Tools.readBitmapFromAssetFile("ship2/water"+i+".png");
			}
			mainUI.initImage();
			map.initImage();
			mapUp.initImage();
			contrl.initImage();
			player.initImage();
			pbulletM.initImage();
			npcM.initImage();
			nbulletM.initImage();
			effectM.initImage();
			guide.initImage();
			break;
		}
	}

	/**
	 * Draws back to front: background layers, enemy bullets, enemies, player bullets, the player,
	 * a second player-bullet pass drawn above the player, effects, HUD, joystick and guide. Moving
	 * a call changes what overlaps what. The joystick is drawn only when DATA.PtTYPE is 0, the
	 * same condition under which MC passes touch on at all.
	 */
	public void render(Canvas g, Paint paint, MC Mc) {
		map.render(g, paint);
		mapUp.render(g, paint);
		nbulletM.render(g, paint);
		npcM.render(g, paint,this);
		pbulletM.render(g, paint);
		player.render(g, paint);
		pbulletM.render1(g, paint);
		effectM.render(g, paint);
		mainUI.render(g, paint,this);
		if(DATA.PtTYPE ==0)
			contrl.render(g, paint);
		guide.render(g, paint);
	}

	/**
	 * The guide updates every frame, even before gameStart. Any exception is caught and ignored,
	 * so one component failing skips the remaining updates for that frame only.
	 */
	public void upData(MC Mc) {

		try {
			// Example: at level 10 with TaskShowTime 0, it becomes 1 and story 10/5 = 2 is shown
			// with 450. On later frames TaskShowTime is 1, so the story is not shown again until
			// stage 2 resets it.
			if (GameDatas.curLv == 5 || GameDatas.curLv == 10
					|| GameDatas.curLv == 15) {
				if (TaskShowTime <= 0) {
					TaskShowTime++;
					if (TaskShowTime == 1&&GameDatas.curLv!=1) {
						GameTaskStory.getDis().Show(GameDatas.curLv/5, 450);
					}
				}
			}
			guide.update();
			if(GameDatas.gameStart){
				mainUI.update(this);
				map.update();
				mapUp.update();
				npcM.update(this);
				nbulletM.update(this);
				player.update(this);
				pbulletM.update();
				effectM.update();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Takes atan2 of point 1 minus point 2, turns it into degrees using DATA.PI, then subtracts
	 * 180, so the result lies in -360 to 0 if DATA.PI holds pi. Example: (0,0) to (10,0) gives
	 * atan2(0,-10) = pi, 180 degrees, minus 180 = 0.
	 */
	public float getAngle(float _x1, float _y1, float _x2, float _y2) {
		float j = (float) Math.atan2(_y1 - _y2, _x1 - _x2);
		return (float) (j * 180f / DATA.PI) - 180f;
	}

	public void LoadFace(byte time) {
		if(InOutID==0){
			InitClass(time);
			InitDatas(time);
		}
		InitImage(time);
	}

	/**
	 * Intype is stored before the transition starts, so the later LoadFace calls see it.
	 */
	public void ComeFace(MC Mc, int Intype) {
		InOutID=Intype;
		Mc.Face.GotoFace(new byte[] {1, 1, 1, 5}, FACE.Face_Game);
	}

	/**
	 * Only images are released; objects and data survive, which is what a nonzero InOutID relies
	 * on when the scene is entered again.
	 */
	public void ExitFace(MC Mc) {
		FreeImage();
	}

	public void FreeClass() {

	}

	public void FreeDatas() {

	}

	public void FreeImage() {
		map.freeImage();
		mapUp.freeImage();
		mainUI.freeImage();
		contrl.freeImage();
		player.freeImage();
		pbulletM.freeImage();
		nbulletM.freeImage();
		npcM.freeImage();
		effectM.freeImage();
		guide.freeImage();
		if (im != null) {
			im = null;
		}
	}

	/**
	 * The guide gets every key press, even before gameStart; the HUD and player get them only
	 * after gameStart.
	 */
	public void keyPressed(int key, MC Mc) {
		if(GameDatas.gameStart){
			mainUI.keyPress(key, Mc);
			player.keyPressed(key);
		}
		guide.keyPressed(key);
	}

	public void keyRelease(int key, MC Mc) {
		if(GameDatas.gameStart){
			player.keyReleased(key);
		}
	}

	/**
	 * The guide gets the press first and regardless of gameStart; the joystick and HUD get it only
	 * once the game has started.
	 */
	public void onTouchDown(float tx, float ty) {
		guide.onTouchDown(tx, ty);
		if(GameDatas.gameStart){
			contrl.onTouchDown(tx, ty);
			mainUI.onTouchDown(tx, ty);
		}
	}

	public void onTouchUp(float tx, float ty) {
		if(GameDatas.gameStart){
			contrl.onTouchUp(tx, ty);
			mainUI.onTouchUp(tx, ty);
		}
	}

	public void onTouchMove(float tx, float ty) {
		if(GameDatas.gameStart){
			contrl.onTouchMove(tx, ty);
			mainUI.onTouchMove(tx, ty);
		}
	}
}
