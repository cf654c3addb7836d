/*
 * Holds one object per screen and routes each frame's update and draw calls, plus touch input, to
 * whichever screen the static CanvasIndex names. InitClass must run before any dispatch, because
 * it builds every screen object and then calls the logo screen's ComeFace. Until CanvasIndex
 * changes from its starting value, no case matches and every dispatch method does nothing.
 * GotoFace does not set CanvasIndex itself; it passes the current and target codes, with a timing
 * array, to the Gaps object.
 */
package com.hl.ttdhd_putao;

import GameUI.FaceChoose;
import GameUI.FaceDialogue;
import GameUI.FaceGaps;
import GameUI.FaceHelp;
import GameUI.FaceLogo;
import GameUI.FaceLose;
import GameUI.FaceMenu;
import GameUI.FacePause;
import GameUI.FacePays;
import GameUI.FaceSelect;
import GameUI.FaceSetSound;
import GameUI.FaceShop;
import GameUI.FaceWin;

import ZalveTix.FaceItemTwos;
import ZalveTix.FaceTwos;

import android.graphics.Canvas;
import android.graphics.Paint;

public class FACE {
	public FaceGaps Gaps;//过度画面
	public FaceLogo Logo;//开机画面
	public FaceMenu Menu;// 主菜单
	public FaceHelp Help;// 帮助界面
	public FaceChoose Choose;// 关卡选择界面
	public FaceGame Game;// 游戏场景界面
	public FaceLose lose;// 失败界面
	public FaceWin Win;// 胜利界面
	public FaceSetSound setSound;// 设置声音界面
	public FaceShop Shop;// 商店界面
	public FacePays Pays;// 付费界面
	public FaceItemTwos ItemTwos;// 道具入二次菜单界面
	public FaceTwos Twos;
	public FacePause Pause;// 暂停
	public FaceDialogue Dialog;//对话界面
	public FaceSelect select;
	
	/**
	 * Screen codes compared against CanvasIndex. Face_Honor, Face_Func, Face_Rank, Face_More,
	 * Face_ScoreExchange, Face_HitEgg, Face_ChooseG and Face_Quit have no case in any switch here,
	 * so while CanvasIndex holds one of them this class neither draws, updates nor passes on
	 * input.
	 */
	public static final byte Face_Gaps = 0;
	public static final byte Face_Logo = 1;
	public static final byte Face_Menu = 2;
	public static final byte Face_Help = 3;
	public static final byte Face_Choose = 4;
	public static final byte Face_Game = 5;
	public static final byte Face_Win = 7;
	public static final byte Face_Fail = 8;
	public static final byte Face_Shop = 9;
	public static final byte Face_Pays = 10;
	public static final byte Face_Pause = 11;
	public static final byte Face_ItemBuy = 12;
	public static final byte Face_SetSound = 13;
	public static final byte Face_Honor = 14;
	public static final byte Face_DIALOG = 15;
	public static final byte Face_Func = 16;
	public static final byte Face_Rank = 17; //排行榜界面
	public static final byte Face_More = 18;
	public static final byte Face_ScoreExchange = 19;
	public static final byte Face_HitEgg = 20;
	public static final byte Face_Twos = 21;//二次菜单
	public static final byte Face_ChooseG = 22;//角色选择
	public static final byte Face_ItemTwos = 23;//装备
	public static final byte Face_Select = 50;//广大菜单
	public static final byte Face_Quit = 99;
	/**
	 * Static, so every FACE instance shares it. -123 matches no code, so nothing is dispatched
	 * until something assigns a real screen code.
	 */
	public static byte CanvasIndex = -123;
	/**
	 * Constructs all sixteen screen fields, so any later dispatch can dereference whichever screen
	 * is active. Logo.ComeFace runs only after every field exists, with the same MC that is passed
	 * in here.
	 */
	public void InitClass(MC Mc) {
		select = new FaceSelect();
		Gaps = new FaceGaps();
		Logo = new FaceLogo();
		Menu = new FaceMenu();
		Choose = new FaceChoose();
		setSound = new FaceSetSound();
		Help = new FaceHelp();
		Dialog = new FaceDialogue();
		Shop = new FaceShop();
		Pays = new FacePays();
		Twos = new FaceTwos();
		ItemTwos = new FaceItemTwos();
		Game = new FaceGame();
		Win = new FaceWin();
		lose = new FaceLose();
		Pause= new FacePause();
		Logo.ComeFace(Mc);
	}

	/**
	 * Draws only the active screen. Face_Gaps has a case here, so the Gaps object draws while it
	 * is the active screen. Every screen gets the same Canvas, Paint and MC.
	 */
	public void render(Canvas g, Paint paint, MC Mc) {

		switch (CanvasIndex) {
		case Face_Gaps:
			Gaps.render(g, paint, Mc);

			break;
		case Face_Logo:
			Logo.render(g, paint, Mc);

			break;
		case Face_Menu:
			Menu.render(g, paint, Mc);

			break;
		case Face_Help:
			Help.render(g, paint, Mc);

			break;
			
		case Face_Choose:
			Choose.render(g, paint, Mc);

			break;
			
		case Face_Game:
			Game.render(g, paint, Mc);

			break;

		case Face_Win:
			Win.render(g, paint, Mc);

			break;
		case Face_Fail:
			lose.render(g, paint, Mc);

			break;
		case Face_SetSound:
			setSound.render(g, paint, Mc);
			break;
		case Face_Shop:
			Shop.render(g, paint, Mc);
			break;
		case Face_ItemTwos:
			ItemTwos.render(g, paint, Mc);
			break;
		case Face_Twos:
			Twos.render(g, paint, Mc);

			break;
		case Face_Pays:
			Pays.render(g, paint, Mc);
			break;
		case Face_Pause:
			Pause.render(g, paint, Mc);
			break;
		case Face_DIALOG:
			Dialog.render(g, paint, Mc);
			break;
			
		case Face_Select:
			select.render(g, paint, Mc);

			break;
		}
	}

	/**
	 * Covers the same sixteen codes as render, so each screen that is drawn is also advanced once
	 * per call from the game loop.
	 */
	public void upData(MC Mc) {

		switch (CanvasIndex) {
		case Face_Gaps:
			Gaps.upData(Mc);

			break;
		case Face_Logo:
			Logo.upData(Mc);

			break;
		case Face_Menu:
			Menu.upData(Mc);

			break;
			
		case Face_Help:
			Help.upData(Mc);

			break;
		case Face_Choose:
			Choose.upData(Mc);

			break;
		case Face_Game:
			Game.upData(Mc);

			break;

		case Face_Win:
			Win.upData(Mc);
			break;
		case Face_Fail:
			lose.upData(Mc);
			break;
		case Face_Shop:
			Shop.upData(Mc);
			break;
		case Face_Pays:
			Pays.upData(Mc);
			break;
		case Face_ItemTwos:
			ItemTwos.upData(Mc);
			break;
		case Face_Pause:
			Pause.upData(Mc);
			break;
		case Face_SetSound:
			setSound.upData(Mc);
			break;
		case Face_Twos:
			Twos.upData(Mc);
			break;
		case Face_DIALOG:
			Dialog.upData(Mc);
			break;
		case Face_Select:
			select.upData(Mc);

			break;
		}
	}

	/**
	 * The times array goes to Gaps.InitTimes before FaceGoto runs. FaceGoto receives the current
	 * CanvasIndex as its source. FaceGame, for example, calls this with {1, 1, 1, 5} and
	 * Face_Game.
	 */
	public void GotoFace(byte[] time, byte iFace) {
		Gaps.InitTimes(time);
		Gaps.FaceGoto(CanvasIndex, iFace);
	}

	/**
	 * Face_Gaps has no case here or in the move and up handlers, so touches are dropped while
	 * CanvasIndex is Face_Gaps. The coordinates arrive already scaled to 1280x720 by MC.
	 */
	public void onTouchDown(float tx, float ty) {
		switch (CanvasIndex) {
		case Face_Menu:
			Menu.onTouchDown(tx, ty);
			break;
		case Face_Choose:
			Choose.onTouchDown(tx, ty);
			break;
		case Face_Game:
			Game.onTouchDown(tx, ty);
			break;
		case Face_Help:
			Help.onTouchDown(tx, ty);
			break;
		case Face_Win:
			Win.onTouchDown(tx, ty);
			break;
		case Face_Fail:
			lose.onTouchDown(tx, ty);
			break;
		case Face_SetSound:
			setSound.onTouchDown(tx, ty);
			break;
		case Face_Logo:
			Logo.onTouchDown(tx, ty);
			break;
		case Face_Shop:
			Shop.onTouchDown(tx, ty);
			break;
		case Face_Pays:
			Pays.onTouchDown(tx, ty);
			break;
		case Face_ItemTwos:
			ItemTwos.onTouchDown(tx, ty);
			break;
		case Face_Twos:
			Twos.onTouchDown(tx, ty);
			break;
		case Face_Pause:
			Pause.onTouchDown(tx, ty);
			break;
		case Face_DIALOG:
			Dialog.onTouchDown(tx, ty);
			break;
		case Face_Select:
			select.onTouchDown(tx, ty);
			break;
		}
	}

	/**
	 * Same fifteen screens as onTouchDown, so a screen that gets the press also gets the drag.
	 */
	public void onTouchMove(float tx, float ty) {
		switch (CanvasIndex) {
		case Face_Menu:
			Menu.onTouchMove(tx, ty);
			break;
		case Face_Choose:
			Choose.onTouchMove(tx, ty);
			break;
		case Face_Game:
			Game.onTouchMove(tx, ty);
			break;
		case Face_Help:
			Help.onTouchMove(tx, ty);
			break;
		case Face_Win:
			Win.onTouchMove(tx, ty);
			break;
		case Face_Fail:
			lose.onTouchMove(tx, ty);
			break;
		case Face_SetSound:
			setSound.onTouchMove(tx, ty);
			break;
		case Face_Logo:
			Logo.onTouchMove(tx, ty);
			break;
		case Face_Shop:
			Shop.onTouchMove(tx, ty);
			break;
		case Face_Pays:
			Pays.onTouchMove(tx, ty);
			break;
		case Face_ItemTwos:
			ItemTwos.onTouchMove(tx, ty);
			break;
		case Face_Pause:
			Pause.onTouchMove(tx, ty);
			break;
		case Face_DIALOG:
			Dialog.onTouchMove(tx, ty);
			break;
		case Face_Select:
			select.onTouchMove(tx, ty);
			break;
		}
	}

	/**
	 * Completes the down, move and up sequence for the same fifteen screens; each screen gets the
	 * up at the final pointer position.
	 */
	public void onTouchUp(float tx, float ty) {
		switch (CanvasIndex) {
		case Face_Menu:
			Menu.onTouchUp(tx, ty);
			break;
		case Face_Choose:
			Choose.onTouchUp(tx, ty);
			break;
		case Face_Shop:
			Shop.onTouchUp(tx, ty);
			break;
		case Face_Pays:
			Pays.onTouchUp(tx, ty);
			break;
		case Face_ItemTwos:
			ItemTwos.onTouchUp(tx, ty);
			break;
		case Face_Game:
			Game.onTouchUp(tx, ty);
			break;
		case Face_Help:
			Help.onTouchUp(tx, ty);
			break;
		case Face_Win:
			Win.onTouchUp(tx, ty);
			break;
		case Face_Fail:
			lose.onTouchUp(tx, ty);
			break;
		case Face_SetSound:
			setSound.onTouchUp(tx, ty);
			break;
		case Face_Logo:
			Logo.onTouchUp(tx, ty);
			break;
		case Face_Twos:
			Twos.onTouchUp(tx, ty);
			break;
		case Face_Pause:
			Pause.onTouchUp(tx, ty);
			break;
		case Face_DIALOG:
			Dialog.onTouchUp(tx, ty);
			break;
		case Face_Select:
			select.onTouchUp(tx, ty);
			break;
		}
	}

	/**
	 * Only the game screen receives key releases; for any other CanvasIndex the key is ignored.
	 */
	public void keyReleased(int pkey, MC Mc) {
		switch (CanvasIndex) {
		case Face_Game:
			Game.keyRelease(pkey, Mc);
			break;

		}
	}
}
