/*
 * Runs the main menu: a background, four buttons stacked 120 px apart around (menuX, menuY +
 * i*120), a hand marker on the selected row when DATA.PtTYPE is 1, and looping menu music. Keys
 * move Option with wraparound over 0–3, and confirm acts at once. A touch instead marks a button
 * and shrinks it, and upData opens the chosen screen four ticks later; exit (row 3) fires from
 * onTouchUp. InitDatas stage 1 must run before InitImage stage 2, because stage 2 fills the im_btn
 * array that stage 1 creates.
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
import com.hl.ttdhd_putao.MID;
import com.hl.ttdhd_putao.R;

public class FaceMenu extends BaseClass {
	Bitmap im_bg, im_hand;
	Bitmap[] im_btn;// 按钮：开始、设置、帮助、退出.
	/**
	 * onTouchDown sets the pressed button to 0.9 and onTouchUp sets it back to 1 when the release
	 * lands on that same button.
	 */
	float[] btn_sf;// 4个按钮的放大或缩小值
	float menuX, menuY;// 菜单显示位置
	public MediaPlayer mediaPlayer;// 背景音乐
	float selectTimer;// 按下后到切换界面的计数
	boolean selecting;// 是否按下

	public void InitClass(byte time) {
	}

	int getServerTime = 40;

	public void InitDatas(byte time) {
		switch (time) {
		case 1:
			Option = 0;
			im_btn = new Bitmap[4];
			menuX = 987;
			menuY = 260;
			btn_sf = new float[] { 1, 1, 1, 1 };
			selectTimer = 0;
			selecting = false;
			break;
		}
	}

	public void InitImage(byte time) {
		switch (time) {
		case 2:
			for (int i = 0; i < im_btn.length; i++)
				im_btn[i] = Tools.readBitMap(DATA.context,
						Tools.Imgid("m", i));

			im_bg = Tools.readBitMap(DATA.context, R.drawable.background);
			im_hand = Tools.readBitMap(DATA.context, R.drawable.hand);
			mediaPlayer = MediaPlayer.create(DATA.context, R.raw.menu);
			break;
		}
	}

	public void FreeClass() {
	}

	public void FreeDatas() {
		Option = 0;
	}

	public void FreeImage() {
		im_hand = null;
		im_bg = null;
		im_btn = null;
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = null;
	}

	public void render(Canvas g, Paint paint, MC Mc) {
		g.drawBitmap(im_bg, 0, 0, paint);
		for (int i = 0; i < 4; i++) {
			// Passes the half width and height along with btn_sf[i]; the touch tests treat (menuX,
			// menuY + i*120) as this button's centre.
			Tools.paintSF(im_btn[i], g, menuX, menuY + i * 120,
					im_btn[i].getWidth() / 2, im_btn[i].getHeight() / 2,
					btn_sf[i], paint);
		}
		// The hand sits 40 px up and left of the selected button's lower-right corner, shifted by
		// Mc.offsetX and offsetY; for example, Option 2 adds 240 px to y.
		if (DATA.PtTYPE == 1)
			g.drawBitmap(im_hand, menuX + (im_btn[0].getWidth()) / 2 - 40
					+ Mc.offsetX, menuY + im_btn[0].getHeight() / 2 - 40
					+ Option * 120 + Mc.offsetY, paint);
	}

	public void upData(MC Mc) {
		if (DATA.isMusic) {
			mediaPlayer.start();
			// getCurrentPosition is in milliseconds, so once playback reaches 41 s it jumps back
			// to 50 ms, and the music loops over that span.
			if (mediaPlayer.getCurrentPosition() >= 41000) {
				mediaPlayer.seekTo(50);
			}
		} else
			mediaPlayer.pause();
		if (getServerTime > 0)
			getServerTime--;
		if (selecting) {
			selectTimer++;
			// Waiting four ticks after a touch lets the shrunken button show before the switch.
			// Option 3 matches no case, so the flag just clears and exit is left to onTouchUp.
			if (selectTimer >= 4) {
				switch (Option) {
				case 0:// 开始游戏
					DATA.instance.Face.Choose.ComeFace(DATA.instance);
					break;
				case 1:// 设置游戏
					DATA.instance.Face.setSound.ComeFace(DATA.instance);
					break;
				case 2:// 帮助游戏
					DATA.instance.Face.Help.ComeFace(DATA.instance);
					break;
				}
				selecting = false;
				selectTimer = 0;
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
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Menu);
	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
	}

	public void keyPressed(int pkey, MC Mc) {
		if (DATA.isEffect)
			DATA.instance.playSounds(9);
		switch (pkey) {
		case 10:// 确定键
			switch (Option) {
			case 0:
				Mc.Face.Choose.ComeFace(Mc);
				break;
			case 1:
				Mc.Face.setSound.ComeFace(Mc);
				break;
			case 2:
				Mc.Face.Help.ComeFace(Mc);
				break;
			case 3:
				MID.mid.exitTs();
				break;
			}
			break;

		case 12:// 下键
			Option++;
			if (Option > 3)
				Option = 0;
			break;
		case 18:// 上键
			Option--;
			if (Option < 0)
				Option = 3;
			break;
		}
	}

	public void onTouchDown(float tx, float ty) {
		if (DATA.isEffect)
			DATA.instance.playSounds(9);
		for (int i = 0; i < 4; i++) {
			// The hit box spans half the button's size on each side of its centre; for example,
			// row 1 with a 100 px tall image covers y 330–430.
			if (tx >= menuX - im_btn[i].getWidth() / 2
					&& tx <= menuX + im_btn[i].getWidth() / 2
					&& ty >= menuY - im_btn[i].getHeight() / 2 + 120 * i
					&& ty <= menuY + im_btn[i].getHeight() / 2 + 120 * i) {
				Option = i;
				btn_sf[Option] = 0.9f;
				selecting = true;
			}
		}
	}

	public void onTouchUp(float tx, float ty) {
		for (int i = 0; i < 4; i++) {
			if (tx >= menuX - im_btn[i].getWidth() / 2
					&& tx <= menuX + im_btn[i].getWidth() / 2
					&& ty >= menuY - im_btn[i].getHeight() / 2 + 120 * i
					&& ty <= menuY + im_btn[i].getHeight() / 2 + 120 * i) {
				Option = i;
				btn_sf[Option] = 1;
				if (Option == 3)
					MID.mid.exitTs();
			}
		}
	}

	public void onTouchMove(float tx, float ty) {
	}

}
