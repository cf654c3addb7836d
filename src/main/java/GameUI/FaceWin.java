/*
 * The post-level win screen. Over 30 ticks it counts the level score, kill count and player total
 * up from zero to their real values. The player can spend keys to open up to three chests, each
 * granting a random score bonus. The screen then moves on to the next level, a replay or the menu.
 * ComeFace switches to this face, and LoadFace then calls the Init methods with a phase byte: data
 * is set on phase 1 and images on phase 2. upData advances the animations each tick and render
 * draws the result. ExitFace releases images, the player, and chest state.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.media.MediaPlayer;
import android.widget.Toast;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.PuTaoTvPort;
import com.hl.ttdhd_putao.R;
import com.umeng.analytics.game.UMGameAgent;

public class FaceWin extends BaseClass {
	/**
	 * Animation phase: 0 zooms the title in, 1 counts the figures up; no step sets 2.
	 */
	byte state;
	float t;
	/**
	 * Per-tick increments for level score, kills and player total, fixed in InitDatas.
	 */
	int add1, add2, add3;
	float sf;
	float[] btn_sf;
	Bitmap[] im_btn;
	Bitmap[] im_win;
	Bitmap imNum;
	Bitmap imNum1;
	int curScore;
	int curKill, allScore;
	/**
	 * Count-up ticks remaining; starts at 30 and gates the increments in upData.
	 */
	int timeAdd;
	int addTime;
	/**
	 * Ticks the bonus popup stays visible once a chest's frame reaches 2; counts down from 40 in
	 * BXupdate.
	 */
	private int showTime;
	private int x, y;
	/**
	 * Bonus rolled by addNum for the most recently opened chest.
	 */
	int xzNum;
	boolean[] Open;
	/**
	 * Per-chest animation frame 0..2, selecting a third of the im_win[3] strip.
	 */
	int[] fi;
	Bitmap im_back;
	Bitmap im_hand;
	Bitmap imPeople, imRect;
	/**
	 * Cursor positions indexed by Option: three chest slots, then three button slots.
	 */
	int[][] hand_xy;
	public int InOutID;
	boolean destroy;
	/**
	 * Set by a touch on a button; upData runs the action 4 ticks later, so the pressed scale is
	 * visible first.
	 */
	boolean st;
    public MediaPlayer mediaPlayer;

	@Override
	public void InitClass(byte time) {

	}

	@Override
	public void InitDatas(byte time) {
		switch (time) {

		case 1:
			Option = 0;
			sf = 0;
			btn_sf=new float[]{1,1,1};
			timeAdd = 30;
			curScore = 0;
			curKill = 0;
			allScore = 0;
			state = 0;
			t = 0;
            st=false;
			fi = new int[3];
			Open = new boolean[3];
			hand_xy = new int[][] { { 220, 480 }, { 220 + 250, 480 },
					{ 220 + 250 + 250, 480 }, { 402, 440 + 200 }, { 402 + 278,
							440 + 200 }, { 402 + 278 + 278, 440 + 200 } };
			xzNum = 0;
			y = 0;
			x = 0;
			showTime = 40;
			destroy = false;
			addTime = 0;
			// Increment is a thirtieth of the target, at least 1. Score 75 gives 2, so 30 ticks
			// reach 60 and the else branch in upData snaps to 75; score 10 gives 1 and is clamped
			// at 10 after 10 ticks.
			add1 = GameDatas.GameCurLvScore / timeAdd < 1 ? 1
					: GameDatas.GameCurLvScore / timeAdd;
			add2 = GameDatas.GameCurKill / timeAdd < 1 ? 1
					: GameDatas.GameCurKill / timeAdd;
			add3 = DATA.GamePlayerScore / timeAdd < 1 ? 1
					: DATA.GamePlayerScore / timeAdd;
			// On level 20 the cursor starts at index 1, since there is no next level.
			if (GameDatas.curLv == 20)
				Option = 1;
			// Unlocks the next level only when the player just beat the highest unlocked one,
			// capped at 20.
			if (DATA.MaxLv < 20) {
				if (GameDatas.curLv == DATA.MaxLv) {
					DATA.MaxLv++;
				}
			}
			// curLv is 1-based, so the best score for level n is kept at index n-1.
			if (DATA.GameScoreLv[GameDatas.curLv - 1] < GameDatas.GameCurLvScore) {
				DATA.GameScoreLv[GameDatas.curLv - 1] = GameDatas.GameCurLvScore;
			}

			break;
		}

	}

	@Override
	public void InitImage(byte time) {
		switch (time) {
		case 2:

			im_btn = new Bitmap[3];
			for (int i = 0; i < im_btn.length; i++) {
				im_btn[i] = Tools.readBitMap(DATA.context,
						Tools.Imgid("btn", i));
			}
			im_back = Tools.readBitMap(DATA.context, R.drawable.wfback);
			im_win = new Bitmap[5];
			for (int i = 0; i < im_win.length; i++) {
				im_win[i] = Tools.readBitMap(DATA.context,
						Tools.Imgid("win", i));
			}
			imNum = Tools.readBitmapFromAssetFile("gamemainui/num.png");
			imNum1 = Tools.readBitmapFromAssetFile("effect/imeffect4.png");
			im_hand = Tools.readBitMap(DATA.context, R.drawable.hand);
			imRect = Tools.readBitmapFromAssetFile("imtalk/talk.png");
			imPeople = Tools.readBitmapFromAssetFile("imtalk/player.png");
			mediaPlayer=MediaPlayer.create(DATA.context, R.raw.win);
			break;
		}
	}

	@Override
	public void FreeClass() {

	}

	@Override
	public void FreeDatas() {
		for (int i = 0; i < 3; i++) {
			Open[i] = false;
			fi[i] = 0;
		}
	}

	@Override
	public void FreeImage() {
		im_btn = null;
		im_back = null;
		im_win = null;
		im_hand = null;
		imPeople = null;
		imRect = null;
		imNum1 = null;
		imNum = null;
		if(mediaPlayer!=null)
		{
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}

	@Override
	public void render(Canvas g, Paint paint, MC Mc) {
		// Layout assumes a 1280x720 canvas, with the background centred on it.
		g.drawBitmap(im_back, (1280 - im_back.getWidth()) / 2,
				(720 - im_back.getHeight()) / 2, paint);
		Tools.paintSF(im_win[0], g, 640, 120, im_win[0].getWidth() / 2,
				im_win[0].getHeight() / 2, sf, paint);
		for (int i = 0; i < im_btn.length; i++) {
			Tools.paintSF(im_btn[i], g, 378 + 4 + (278) * i, 720
					- im_btn[i].getHeight() / 2, im_btn[i].getWidth() / 2,
					im_btn[i].getHeight() / 2, btn_sf[i], paint);
		}
		g.drawBitmap(im_win[4], 640 - im_win[4].getWidth(), 340
				- im_win[4].getHeight(), paint);
		Tools.paintNums(g, imNum, allScore, 640, 340 - im_win[4].getHeight()
				+ 23, (byte) 0, paint);
		g.drawBitmap(im_win[1], 820, 430,
				paint);
		Tools.paintNums(g, imNum, curKill, 1050, 453, (byte) 0, paint);
		g.drawBitmap(im_win[2], 820, 500,
				paint);
		Tools.paintNums(g, imNum, curScore, 1050, 523, (byte) 0, paint);
		// im_win[3] holds three chest frames side by side, and fi[i] picks the source column for
		// chest i.
		for (int i = 0; i < 3; i++) {
			Tools.paintImage(g, im_win[3], (im_win[3].getWidth() / 3 + 10) * i
					+ 60 + 10, 550 - im_win[3].getHeight(), fi[i]
					* im_win[3].getWidth() / 3, 0,
					im_win[3].getWidth() / 3, im_win[3].getHeight(), paint);
			// Clips to a window of im_win[2]'s width centred on x, while the image ends at x, so
			// only its right half shows in the left half of the window.
			if (showTime > 0 && !destroy && Open[i]) {
				g.save();
				g.clipRect(x - im_win[2].getWidth() / 2, y, x
						+ im_win[2].getWidth() / 2, y + im_win[2].getHeight());
				// 所显示的图片
				g.drawBitmap(im_win[2], x - im_win[2].getWidth(), y, paint);
				g.restore();

				Tools.paintNums(g, imNum1, xzNum, x, y + 20, (byte) 0, paint);

			}
		}

		// A negative key count shows the purchase prompt; the text differs by input type.
		if(DATA.cjcs<0){
		g.drawBitmap(imRect, (1280-imRect.getWidth())/2, (720-imRect.getHeight())/2, paint);
		g.drawBitmap(imPeople,20, (720-imPeople.getHeight())/2, paint);
		Tools.paintString(g, Color.BLACK, "是否花费5元购买3把开宝箱钥匙", 200, 360, 1020,30 , "zt/hk.ttf", Align.LEFT, paint);
		if(DATA.PtTYPE==0){
			Tools.paintString(g, Color.RED, "购买", 1200-Tools.getStrWH(g, paint, 40)[0]*8, 430, 1000,40 , "zt/hk.ttf", Align.LEFT, paint);
			Tools.paintString(g, Color.RED, "取消", 1200-Tools.getStrWH(g, paint, 40)[0]*2, 430, 1000,40 , "zt/hk.ttf", Align.LEFT, paint);
		}else{
			Tools.paintString(g, Color.RED, "按确定（OK）键购买", 1200-Tools.getStrWH(g, paint, 40)[0]*9, 430, 1020,40 , "zt/hk.ttf", Align.LEFT, paint);
		}
		
		}
		
		// Input type 1 draws a hand cursor at the Option slot, shifted by the instance offset.
		if(DATA.PtTYPE==1)
		g.drawBitmap(im_hand, hand_xy[Option][0]+DATA.instance.offsetX, hand_xy[Option][1]+DATA.instance.offsetY, paint);
	}

	@Override
	public void upData(MC Mc) {
		if(DATA.isMusic){
			mediaPlayer.start();
			// Loops the win music by jumping back to 50 ms once playback passes 5000 ms.
			if(mediaPlayer.getCurrentPosition()>=5000){
				mediaPlayer.seekTo(50);
			}
		}
		else{
			mediaPlayer.pause();
		}
		switch (state) {
		case 0:
			// Scale grows 0.2 per tick, so the title reaches full size after 5 ticks and the
			// count-up begins.
			sf += 0.2f;
			if (sf >= 1) {
				sf = 1;
				state = 1;
			}
			break;
		case 1:
			if (timeAdd > 0) {
				timeAdd--;
				curScore += add1;
				curKill += add2;
				allScore += add3;
				// Clamps stop the last tick from overshooting when the target is not a multiple of
				// the increment.
				if (curScore > GameDatas.GameCurLvScore) {
					curScore = GameDatas.GameCurLvScore;
				}
				if (curKill > GameDatas.GameCurKill) {
					curKill = GameDatas.GameCurKill;
				}

				if (allScore > DATA.GamePlayerScore) {
					allScore = DATA.GamePlayerScore;
				}

			} else {
				curScore = GameDatas.GameCurLvScore;
				curKill = GameDatas.GameCurKill;
				allScore = DATA.GamePlayerScore;
			}
			break;
		case 2:

			break;
		}

		for (int i = 0; i < 3; i++) {
			if (Open[i]) {
				fi[i]++;
				// Once a chest reaches frame 2 this runs every tick. addNum rolls only once per
				// opening, because addTime stays -1 until the next chest resets it. The repeated
				// xzNum additions are held at the totals by the clamps.
				if (fi[i] > 2) {
					fi[i] = 2;
					addNum();
					BXupdate();
					curScore += xzNum;

					if (curScore >= GameDatas.GameCurLvScore) {
						curScore = GameDatas.GameCurLvScore;
					}

					allScore += xzNum;
					if (allScore >= DATA.GamePlayerScore) {
						allScore = DATA.GamePlayerScore;
					}
				}
			}
		}
		
		if(st){
			t++;
			if(t>=4){
				// Touch only sets Option 0..2, so here 0 means next level, 1 replay and 2 menu,
				// unlike keyPressed where 3..5 mean these.
				switch(Option){
				case 0:
					if(GameDatas.curLv>=20){
                        DATA.instance.Face.ItemTwos.ComeFace("系统提示：已经是最后一关！");
					}else{
						GameDatas.curLv++;
						DATA.instance.Face.Dialog.ComeFace(DATA.instance);
					}
					break;
				case 1:
					DATA.instance.Face.Game.ComeFace(DATA.instance, 0);
					break;
				case 2:
					DATA.instance.Face.Menu.ComeFace(DATA.instance);
					break;
				}
				st=false;
				t=0;
			}
		}
	}

	/**
	 * Counts the popup lifetime down; at zero destroy hides it in render.
	 */
	public void BXupdate() {
		showTime--;
		if (showTime <= 0) {
			destroy = true;

		}

	}

	/**
	 * Weighted roll: n above 95 gives 310..400, above 80 gives 210..310, above 60 gives 110..210,
	 * above 30 gives 50..110, else 1..50. For example n=70 falls in 110..210. The bonus is added
	 * to the level and player scores and reported to analytics.
	 */
	public void addNum() {
		if (addTime == 0) {
			int n = MathUtils.ranNumInt(0, 100);
			if (n > 95) {
				xzNum = MathUtils.ranNumInt(310, 400);
			} else if (n > 80) {
				xzNum = MathUtils.ranNumInt(210, 310);
			} else if (n > 60) {
				xzNum = MathUtils.ranNumInt(110, 210);
			} else if (n > 30) {
				xzNum = MathUtils.ranNumInt(50, 110);
			} else {
				xzNum = MathUtils.ranNumInt(1, 50);
			}
			GameDatas.GameCurLvScore += xzNum;
			DATA.GamePlayerScore += xzNum;
			UMGameAgent.bonus(xzNum, 1);
			addTime = -1;
		}
	}

	@Override
	public void LoadFace(byte time) {
		// InOutID 0 is a fresh entry that resets data; other values keep the current state and
		// reload only images.
		if (InOutID == 0) {
			InitClass(time);
			InitDatas(time);
		}
		InitImage(time);
	}

	public void ComeFace(MC Mc, int Intype) {
		InOutID = Intype;

		// Keeps the current canvas index in eFace before switching to the win face.
		eFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 3 }, FACE.Face_Win);
	}

	@Override
	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
	}

	@Override
	public void keyPressed(int pkey, MC Mc) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		switch (pkey) {
		// 左
		case 14:
			// Left and right cycle Option over 0..5, wrapping at both ends.
			Option--;
			if (Option < 0) {
				Option = 5;
			}
			break;
		// 右
		case 16:
			Option++;
			if (Option > 5) {
				Option = 0;
			}
			break;
		// 确定
		case 10:
			// Options 0..2 open a chest, 3 goes to the next level, 4 replays, 5 returns to the
			// menu.
			switch (Option) {
			case 0:
				if(Open[0]) break;// 已经打开的宝箱
				// Spends one key if any remain and places the popup over this chest; with no keys
				// a 500-unit payment is requested instead.
				if(DATA.cjcs>0){
				DATA.cjcs--;
				UMGameAgent.use("ys", 1, 166);
				if(DATA.cjcs>=0){
					Open[0] = true;
					showTime = 40;
					destroy = false;
					addTime = 0;
					x = 190;
					y = (550 - im_win[3].getHeight()) + 40;
				
				}
				}else{
					PuTaoTvPort
					.pay("ttdhd07", "3把开宝箱的钥匙", "3把开宝箱的钥匙",
							500);
				}
				break;
			case 1:
				if(Open[1]) break;
				if(DATA.cjcs>0){
				DATA.cjcs--;
				UMGameAgent.use("ys", 1, 166);
				if(DATA.cjcs>=0){
					Open[1] = true;
					showTime = 40;
					destroy = false;
					addTime = 0;
					// Popup x steps by one chest width plus 10 from 190, matching the chest
					// spacing in render.
					x = (im_win[3].getWidth() / 3 + 10) + 190;
					y = (550 - im_win[3].getHeight()) + 40;
				
				}
				}else{
					PuTaoTvPort
					.pay("ttdhd07", "3把开宝箱的钥匙", "3把开宝箱的钥匙",
							500);
				}
				break;
			case 2:
				if(Open[2]) break;
				if(DATA.cjcs>0){
				DATA.cjcs--;
				UMGameAgent.use("ys", 1, 166);
				if(DATA.cjcs>=0){
					Open[2] = true;
					showTime = 40;
					destroy = false;
					addTime = 0;
					x = (im_win[3].getWidth() / 3 + 10) * 2 + 190;
					y = (550 - im_win[3].getHeight()) + 40;
				}
				}else{
					PuTaoTvPort
					.pay("ttdhd07", "3把开宝箱的钥匙", "3把开宝箱的钥匙",
							500);
				}
				break;
			case 3:
				if(GameDatas.curLv>=20){
                    Mc.Face.ItemTwos.ComeFace("系统提示：已经是最后一关！");
				}else{
					GameDatas.curLv++;
					Mc.Face.Dialog.ComeFace(Mc);
				}
				break;
			case 4:
				Mc.Face.Game.ComeFace(Mc, 0);
				break;
			case 5:
				Mc.Face.Menu.ComeFace(Mc);
				break;
			}
			break;
		}
	}

	@Override
	public void onTouchDown(float tx, float ty) {
        
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		// Button row spans y 500..720; button i covers x from 303+278i over 237 pixels, e.g.
		// 581..818 for i=1.
		if (ty >= 500 && ty <= 720) {

			for (int i = 0; i < 3; i++) {
				if (tx >= 303 + (278) * i
						&& tx <= 303 + (278) * i + 237) {
					Option=i;
					btn_sf[i]=0.9f;
					st=true;
				}

			}
		}
		 
		 // Chest hit area matches the render spacing: chest i starts at (w/3+10)*i+70, where w is
		 // the strip width.
		 if(ty>=550-im_win[3].getHeight()&&ty<=550){
			for(int i=0;i<3;i++){
				if(tx>=(im_win[3].getWidth()/3+10)*i+60+10 && tx<=im_win[3].getWidth()/3+60+(im_win[3].getWidth()/3+10)*i){
					if(!Open[i]){
						if(DATA.cjcs>0){
						DATA.cjcs--;
						UMGameAgent.use("ys", 1, 166);
						Open[i]=true;
						showTime = 40;
						destroy = false;
						addTime = 0;
						 x=(im_win[3].getWidth()/3+10)*i+190;
						 y=550-im_win[3].getHeight()+40;
						}else{
							// With no keys left, offers a dialog to buy three keys for 500 medals
							// instead of a payment.
							DATA.instance.Face.Twos.ComeFace("钥匙用完了！是否使用500个勋章购买3把开宝箱钥匙？", 65, 500);
						}
					}else{
						Toast.makeText(DATA.context, "该宝箱已经打开了，请选择其他的！", Toast.LENGTH_LONG).show();
					}
				}
			}
			 
		 }
	}

	@Override
	public void onTouchMove(float tx, float ty) {

	}

	@Override
	public void onTouchUp(float tx, float ty) {
		// Restores the button scale set on touch down; the action itself waits for st in upData.
		if (ty >= 500 && ty <= 720) {
			for (int i = 0; i < 3; i++) {
				if (tx >= 303 + (278) * i
						&& tx <= 303 + (278) * i + 237) {
					Option=i;
					btn_sf[i]=1;
				}
			}
		}
	}

}
