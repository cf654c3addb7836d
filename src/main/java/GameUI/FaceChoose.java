/*
 * Level-selection screen that draws a map, markers at reached stage positions and a bobbing player
 * icon at the selected stage, and lets keys or touches move the selection and start a stage.
 * LoadFace runs InitClass, InitDatas and InitImage with a phase byte; the point table and
 * selection are set in phase 1 and the bitmaps and music player in phase 2, so both must run
 * before render or upData. Option indexes the point table and is shared by drawing and input.
 * ExitFace drops the images and releases the player.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;
import com.umeng.analytics.game.UMGameAgent;

public class FaceChoose extends BaseClass {
	public MediaPlayer mediaPlayer;
	Bitmap[] imxg; // 图像
	Bitmap imback;// 返回键
	/**
	 * y is the vertical offset added to the player icon, changed by Tween each update.
	 */
	int timeTween, y = 0; // 缓动时间
	int[][] point; // 坐标

	public void InitClass(byte time) {
		switch (time) {
		case 1:
			break;
		}
	}

	public void InitDatas(byte time) {
		switch (time) {
		case 1:

			timeTween = 0;

			// Starts the selection on the highest reached stage, as an index into point.
			Option = DATA.MaxLv - 1;

			// Twenty map positions in 1280x720 screen coordinates; the keypad bound of 19 in
			// keyPressed matches the last index.
			point = new int[][] { { 285, 110 }, { 445, 195 }, { 235, 250 },
					{ 90, 360 }, { 400, 300 }, { 610, 380 }, { 690, 240 },
					{ 870, 355 }, { 1050, 280 }, { 1170, 160 }, { 1170, 400 },
					{ 985, 455 }, { 650, 475 }, { 315, 420 }, { 90, 490 },
					{ 270, 600 }, { 490, 520 }, { 770, 610 }, { 880, 540 },
					{ 1100, 550 } };

			break;
		}
	}

	public void InitImage(byte time) {
		switch (time) {
		case 2:
			imxg = new Bitmap[5];
			for (int i = 0; i < imxg.length; i++) {
				imxg[i] = Tools.readBitMap(DATA.context,
						Tools.Imgid("xg", i));
			}
			imback = Tools.readBitMap(DATA.context,
					R.drawable.back);

			mediaPlayer = MediaPlayer.create(DATA.context,
					R.raw.choose);

			break;
		}
	}

	public void FreeClass() {
	}

	public void FreeDatas() {
	}

	public void FreeImage() {
		imxg = null;
		imback = null;

		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	public void render(Canvas c, Paint p, MC gameView) {

		if (DATA.FirstPlayGame == 0) {
			DATA.FirstPlayGame = 1;
		}

		c.drawBitmap(imxg[0], 0, 0, p); // 背景

		for (int i = 0; i < point.length; i++) {
			// Only stages before the highest get a marker: with MaxLv 3, markers are drawn at
			// points 0 and 1. Subtracting the height puts the marker's bottom edge on the point.
			if (DATA.MaxLv > i + 1)
				c.drawBitmap(imxg[1], point[i][0],
						point[i][1] - imxg[1].getHeight(), p); // 地点
		}

		c.drawBitmap(imxg[2], point[Option][0] - imxg[2].getWidth() / 2,
				point[Option][1] + y, p); // 游戏者

		// PtTYPE 0 draws the back button and the scaled confirm button; any other value draws only
		// the imxg[4] banner, bottom centre.
		if (DATA.PtTYPE == 0) {
			c.drawBitmap(imback, 1280 - imback.getWidth() - 30, 30, p);
			Tools.paintSF(
					imxg[3],
					c,
					1280 - imxg[3].getWidth() / 2 - 30 + gameView.offsetX,
					720 - imxg[3].getHeight() / 2 - 30,
					imxg[3].getWidth() / 2, imxg[3].getHeight() / 2, 1, p);
		} else {
			c.drawBitmap(imxg[4],
					(1280 - imxg[4].getWidth()) / 2,
					720 - imxg[4].getHeight() - 10, p);
		}
	}

	/**
	 * @function 缓动
	 * @param _t
	 */
	public void Tween(int _t) {
		// With _t 6 the counter after the increment runs 1,2,3,4,5,0, giving
		// y--,y--,y++,y++,y++,y--, so y returns to where it started every six calls.
		timeTween++;
		if (timeTween >= _t)
			timeTween = 0;
		if (timeTween < _t / 2)
			y--;
		else
			y++;
	}

	public void upData(MC gameView) {

		if (DATA.isMusic) {
			// start is called on every update while music is on, and seeking back to 50 ms once
			// playback passes 41000 ms loops the track.
			mediaPlayer.start();

			if (mediaPlayer.getCurrentPosition() >= 41000) {
				mediaPlayer.seekTo(50);
			}
		} else {
			mediaPlayer.pause();
		}

		Tween(6);
	}

	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	public void ComeFace(MC Mc) {
		eFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Choose);
	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
	}

	public void keyPressed(int pkey, MC gameView) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		switch (pkey) {
		case 10:
			// Stage numbers are 1-based: Option 2 with MaxLv 3 sets curLv 3 and opens the dialog,
			// while Option 3 shows the prompt instead.
			if (Option < DATA.MaxLv) {
				GameDatas.curLv = Option + 1;
				gameView.Face.Dialog.ComeFace(gameView);
				// 统计关卡开始
				UMGameAgent.startLevel(""+GameDatas.curLv);

			} else
				gameView.Face.ItemTwos
						.ComeFace("系统提示：请先消灭上一波海盗！");
			break;
		case 12:
		case 16:
			if (Option < 19) {
				Option++;
			}
			break;
		case 14:
		case 18:
			if (Option > 0) {
				Option--;
			}
			break;
		}
	}

	public void onTouchDown(float tx, float ty) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		// Each stage answers to a 100x100 square centred on its point; the first match in table
		// order wins.
		for (int i = 0; i < point.length; i++) {
			if (tx >= point[i][0] - 50 && tx <= point[i][0] + 50
					&& ty >= point[i][1] - 50 && ty <= point[i][1] + 50) {
				Option = i;
				break;
			}
		}

		if (tx >= 1280 - imback.getWidth() - 60
				&& tx <= 1280 && ty >= 0
				&& ty <= imback.getHeight() + 60) {
			// 返回游戏主界面
			DATA.instance.Face.Menu.ComeFace(DATA.instance);
		}
		// The confirm area is the bottom-right corner, widened by 60 pixels past the button image,
		// and follows the same start-or-prompt rule as the confirm key.
		if (tx >= 1280 - imxg[3].getWidth() - 60
				&& tx <= 1280
				&& ty >= 720 - imxg[3].getHeight() - 60
				&& ty <= 720) {
			if (Option < DATA.MaxLv) {
				GameDatas.curLv = Option + 1;
				DATA.instance.Face.Dialog
						.ComeFace(DATA.instance);
				// 统计关卡开始
				UMGameAgent.startLevel(""+GameDatas.curLv);
			} else
				DATA.instance.Face.ItemTwos
						.ComeFace("系统提示：请先消灭上一波海盗！");
		}

	}

	public void onTouchUp(float tx, float ty) {

	}

	public void onTouchMove(float tx, float ty) {

	}

}
