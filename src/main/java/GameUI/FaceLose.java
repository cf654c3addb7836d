/*
 * Runs the defeat screen: a scaling title, a sliding message and three buttons for repair, restart
 * and menu. Entering from face 5 resets the animation state and takes 100 from the player score,
 * and load step 2 loads the images and fail music. upData plays music and animates in two stages.
 * After a tap it waits four ticks before acting on Option, while keys move Option or act at once.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceLose extends BaseClass {
	float[] btn_sf;
	public MediaPlayer mediaPlayer;
	boolean st;
	int soundTime;
	Bitmap[] im_btn, im_win;
	Bitmap im_back, im_hand;
	float t;
	float vy;
	byte state;
	float sf;

	public FaceLose() {

	}

	public void InitClass(byte time) {
	}

	public void InitDatas(byte time) {
		// The reset runs only when the previous face was 5; otherwise these fields keep their
		// earlier values.
		if (eFace == 5) {

			switch (time) {
			case 1:
				Option = 0;
				sf=0;
				vy=0;
				state=0;
				btn_sf = new float[] { 1f, 1f, 1f, };
				t = 0;
				st = false;
				soundTime=0;
				// The score falls by 100 but is clamped at 0, so 60 becomes 0.
				DATA.GamePlayerScore-=100;
				if(DATA.GamePlayerScore<0){
					DATA.GamePlayerScore=0;
				}
				break;
			default:
				break;
			}
		}
	}

	public void InitImage(byte time) {
		switch (time) {
		case 2:
			im_btn = new Bitmap[3];
			im_btn[0] = Tools.readBitMap(DATA.context, R.drawable.btn3);
			im_btn[1] = Tools.readBitMap(DATA.context, R.drawable.btn1);
			im_btn[2] = Tools.readBitMap(DATA.context, R.drawable.btn2);
			
			im_back=Tools.readBitMap(DATA.context, R.drawable.wfback);
			im_win=new Bitmap[2];
			for(int i=0;i<im_win.length;i++){
				im_win[i] = Tools.readBitMap(DATA.context, Tools.Imgid("fail", i));
			}
			im_hand=Tools.readBitMap(DATA.context, R.drawable.hand);
			mediaPlayer = MediaPlayer.create(DATA.context, R.raw.fail);
			break;

		default:
			break;
		}
	}

	public void FreeClass() {
	}

	public void FreeDatas() {

	}

	public void FreeImage() {
		im_btn = null;
		im_back=null;
		im_win=null;
		im_hand=null;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void render(Canvas g, Paint paint,MC Mc) {
		g.drawBitmap(im_back,  0,0,paint);
		Tools.paintSF(im_win[0], g, 640, 160, im_win[0].getWidth()/2,
				im_win[0].getHeight()/2, sf, paint);
		g.save();
		// The message rises from below into a band from y 300 to 520; with vy at its cap of 420,
		// its top reaches 300.
		g.clipRect(0, 300, 1280, 520);
		g.drawBitmap(im_win[1],(1280-im_win[1].getWidth())/2,720-vy,paint);
		g.restore();	
		Tools.paintSF(im_btn[0], g, 382, 720 - (int) (im_btn[0]
				.getHeight() * 0.5f), im_btn[0].getWidth() / 2,
				im_btn[0].getHeight() / 2, btn_sf[0], paint);

		Tools.paintSF(im_btn[1], g, 660, 720
				- (int) (im_btn[1].getHeight() * 0.5f),
				im_btn[1].getWidth() / 2, im_btn[1].getHeight() / 2,
				btn_sf[1], paint);

		Tools.paintSF(im_btn[2], g, 938, 720
				- (int) (im_btn[2].getHeight() * 0.5f),
				im_btn[2].getWidth() / 2, im_btn[2].getHeight() / 2,
				btn_sf[2], paint);
		// The hand marks the chosen button, stepping 278 pixels like the buttons, and is shown
		// only when DATA.PtTYPE is 1.
		if (DATA.PtTYPE == 1) {
			g.drawBitmap(im_hand, 402 + Option * 278+DATA.instance.offsetX,
					(720 - im_hand.getHeight())+DATA.instance.offsetY, paint);
		}
	}

	public void upData(MC Mc) {
		if (DATA.isMusic) {
			mediaPlayer.start();
			if (mediaPlayer.getCurrentPosition() >= 50000) {
				mediaPlayer.seekTo(50);
			}
		} else {
			mediaPlayer.pause();
		}
		// soundTime goes from 0 to 1 on the first tick, so the defeat effect plays once and later
		// ticks skip this block.
		if (soundTime == 0) {
			soundTime++;
			if (soundTime != 0) {
				if(DATA.isEffect){
					DATA.instance.playSounds(4);
				}
			} else if (soundTime >= 10) {
				soundTime = -1;
			}
		}
		switch(state){
		case 0:
			// Scale grows by 0.2 per tick and reaches 1 after five ticks. Then the message rises
			// 140 per tick and stops at 420 after three ticks.
			sf+=0.2f;
			if(sf>=1){
				sf=1;
				state=1;
			}
			break;
		case 1:
			vy+=140;
			if(vy>=420){
				vy=420;
			}
			break;
		}
		// A tap sets st, and the action runs on the fourth tick so the pressed scale shows first.
		// Resetting t and st makes it run once.
		if (st) {
			t++;
			if (t >= 4) {
				switch (Option) {
				case 0:
					// Option 0 opens a confirm dialog offering repair, 1 opens the game face and 2
					// returns to the menu.
					DATA.instance.Face.Twos.ComeFace("提示：战舰损坏严重无法战斗，是否使用200勋章修复？", 0,0);
					break;
				case 1:
					DATA.instance.Face.Game.ComeFace(DATA.instance, 0);
					break;
				case 2:
					DATA.instance.Face.Menu.ComeFace(DATA.instance);
					break;
				}
				t = 0;
				st = false;
			}

		}
	}

	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	public void ComeFace(MC Mc) {
		eFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Fail);
	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();

	}

	public void keyPressed(int keyCode, MC Mc) {
		if(DATA.isEffect){
			DATA.instance.playSounds(9);
		}
		switch (keyCode) {	
		// Keys 16 and 14 move Option right and left, wrapping over 0 to 2; key 10 acts at once
		// without the tap delay.
		case 16:
			Option++;
			if (Option > 2) {
				Option = 0;
			}
			break;
		case 14:
			Option--;
			if (Option < 0) {
				Option = 2;
			}
			break;
		case 10:
			switch (Option) {
			case 0:
				Mc.Face.Twos.ComeFace("提示：战舰损坏严重无法战斗，是否使用200勋章修复？", 0,0);
				break;
			case 1:
				Mc.Face.Game.ComeFace(Mc, 0);
				break;
			case 2:
				DATA.instance.Face.Menu.ComeFace(DATA.instance);
				break;
			}
			break;
		}

	}

	public void onTouchDown(float tx, float ty) {
		if(DATA.isEffect){
			DATA.instance.playSounds(9);
		}
		if (ty >= 500 && ty <= 720) {
			for (int i = 0; i < 3; i++) {
				// Button i spans x from 303+278i to 461+278i, 158 pixels centred on its drawn x;
				// for i = 1 that is 581 to 739, around 660.
				if (tx >= 303 + i * 278
						&& tx <= 461 + i * 278) {
					// btn_sf stays null if the reset in InitDatas never ran, since it runs only
					// when entering from face 5.
					if(btn_sf!=null){
						btn_sf[i] = 0.9f;
					}
					Option = i;
					st = true;
				}
			}
		} 
	}

	public void onTouchUp(float tx, float ty) {
		if (ty >= 500 && ty <= 720) {
			for (int i = 0; i < 3; i++) {
				if (tx >= 303 + i * 278
						&& tx <= 461 + i * 278) {
					if(btn_sf!=null){
						btn_sf[i] = 1f;
					}
					Option = i;
				}
			}
		} 
	}

	public void onTouchMove(float tx, float ty) {

	}
}
