/*
 * Displays a settings panel that toggles DATA.isMusic and DATA.isEffect and plays menu music while
 * music is on. Keys move the selection between the two rows and key 10 toggles the selected row,
 * while touches toggle a row directly or return to the menu through the back button. Layout is
 * computed on a 1280x720 frame, with the mx, my offsets added to each row. LoadFace hands the same
 * byte to InitDatas, which reacts to 1, and to InitImage, which reacts to 2. ExitFace releases the
 * MediaPlayer, so render and upData depend on InitImage having run.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceSetSound extends BaseClass {

	Bitmap imbg, imback, im_hand;
	/**
	 * imset[1] is drawn when music is on and imset[0] when it is off, imset[3] and imset[2]
	 * likewise for effects, and imset[4] and imset[5] label the two rows.
	 */
	Bitmap[] imset;
	float[][] hand_zb;
	/**
	 * Offset added to every row position in both render and onTouchDown, so drawing and hit
	 * testing stay aligned.
	 */
	float mx, my;

	/**
	 * Created in InitImage and released in FreeImage; it is null outside that span.
	 */
	public MediaPlayer mediaPlayer;

	@Override
	public void InitClass(byte i) {

	}

	@Override
	public void InitDatas(byte i) {
		switch (i) {
		case 1:
			Option = 0;
			mx = 222;
			my = 147.5f;
			hand_zb = new float[][] { { 797, 227.5f }, { 797, 397.5f } };
			break;
		}
	}

	@Override
	public void InitImage(byte i) {
		switch (i) {
		case 2:
			imbg = Tools.readBitMap(DATA.context, R.drawable.pause);
			imback = Tools.readBitMap(DATA.context, R.drawable.back);
			imset = new Bitmap[6];
			for (int j = 0; j < imset.length; j++) {
				imset[j] = Tools.readBitMap(DATA.context,
						Tools.Imgid("set", j));
			}
			im_hand = Tools.readBitMap(DATA.context, R.drawable.hand);
			mediaPlayer = MediaPlayer.create(DATA.context, R.raw.menu);
			break;
		}

	}

	@Override
	public void FreeClass() {

	}

	@Override
	public void FreeDatas() {

	}

	@Override
	public void FreeImage() {
		imback = null;
		imbg = null;
		imset = null;
		im_hand = null;
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = null;
	}

	@Override
	public void render(Canvas canvas, Paint paint, MC inst) {
		canvas.drawBitmap(imbg, (1280 - imbg.getWidth()) / 2,
				(720 - imbg.getHeight()) / 2, paint);
		canvas.drawBitmap(imset[4], 200 + mx, 75 + my, paint);
		if (DATA.isMusic) {
			canvas.drawBitmap(imset[1], 515 + mx, 60 + my, paint);
		} else {
			canvas.drawBitmap(imset[0], 515 + mx, 60 + my, paint);
		}

		canvas.drawBitmap(imset[5], 200 + mx, 225 + my, paint);
		if (DATA.isEffect)
			canvas.drawBitmap(imset[3], 515 + mx, 205 + my, paint);
		else
			canvas.drawBitmap(imset[2], 515 + mx, 205 + my, paint);

		// With PtTYPE 1 a hand marks the selected row, one row per 145 pixels: with my 147.5 its y
		// is 267.5 for Option 0 and 412.5 for Option 1, plus the instance offset. Otherwise a back
		// button is drawn in the panel's lower-right corner.
		if (DATA.PtTYPE == 1) {
			Tools.paintString(canvas, Color.WHITE, "\u6309\u8fd4\u56de\u952e\u8fd4\u56de", 640,
					(imbg.getHeight() + 720) / 2 - 30, 300, 30, "zt/hk.ttf",
					Paint.Align.CENTER, paint);
			canvas.drawBitmap(im_hand, 565 + mx + DATA.instance.offsetX, 120
					+ my + Option * 145 + DATA.instance.offsetY, paint);
		} else {
			canvas.drawBitmap(imback, (imbg.getWidth() + 1280) / 2
					- imback.getWidth() - 20
					+ DATA.instance.offsetX, (imbg.getHeight() + 720) / 2
					- imback.getHeight() - 15 + DATA.instance.offsetY, paint);
		}

	}

	@Override
	public void LoadFace(byte i) {
		InitClass(i);
		InitDatas(i);
		InitImage(i);

	}

	@Override
	public void ComeFace(MC inst) {
		eFace = FACE.CanvasIndex;
		inst.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_SetSound);
	}

	@Override
	public void ExitFace(MC inst) {
		FreeImage();
		FreeDatas();
		FreeClass();
	}

	@Override
	public void keyPressed(int key, MC inst) {
		// The click sound plays for every key, including keys the switch below ignores.
		if (DATA.isEffect)
			DATA.instance.playSounds(9);
		switch (key) {
		case 12: // next option
			Option++;
			if (Option > 1)
				Option = 0;

			break;
		case 18: // previous option
			Option--;
			if (Option < 0)
				Option = 1;

			break;
		case 10: // toggle the selected setting
			switch (Option) {
			case 0:
				DATA.canvasIndex = 100;
				DATA.isMusic = DATA.isMusic ? false : true;
				break;
			case 1:
				DATA.canvasIndex = 100;
				DATA.isEffect = DATA.isEffect ? false : true;
				break;
			}
			break;
		}

	}

	@Override
	public void upData(MC inst) {
		if (DATA.isMusic) {
			// start is called on every update while music is on; once playback passes 41000 ms it
			// seeks back to 50 ms, so the track loops over that span.
			mediaPlayer.start();
			if (mediaPlayer.getCurrentPosition() >= 41000)
				mediaPlayer.seekTo(50);
		} else {
			// Pausing keeps the playback position, so playback resumes from there when music is
			// switched back on.
			if (mediaPlayer.isPlaying())
				mediaPlayer.pause();
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		if (DATA.isEffect)
			DATA.instance.playSounds(9);
		// The back area is the panel's lower-right corner; for an 800x500 panel it ends at x 1040
		// and y 610. This check does not return, so the toggle checks below still run for the same
		// touch.
		if (x >= (imbg.getWidth() + 1280) / 2 - imback.getWidth() - 20
				&& x <= (imbg.getWidth() + 1280) / 2
				&& y >= (imbg.getHeight() + 720) / 2 - imback.getHeight() - 20
				&& y <= (imbg.getHeight() + 720) / 2) {
			DATA.instance.Face.Menu.ComeFace(DATA.instance);
		}
		// Both toggles share one column starting at x 737 (515 plus mx); the music row starts at y
		// 207.5 (60 plus my).
		if (x >= 515 + mx && x <= 515 + mx + imset[0].getWidth()) {
			if (y >= 60 + my && y <= 60 + my + imset[0].getHeight()) {
				DATA.canvasIndex = 100;
				DATA.isMusic = DATA.isMusic ? false : true;
			}
			if (y >= 220 + my && y <= 220 + my + imset[2].getHeight()) {
				DATA.canvasIndex = 100;
				DATA.isEffect = DATA.isEffect ? false : true;
			}
		}
	}

	@Override
	public void onTouchUp(float x, float y) {

	}

	@Override
	public void onTouchMove(float x, float y) {

	}

}
