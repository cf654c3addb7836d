/*
 * Shows a two-choice selection screen and stores the choice in DATA.PtTYPE before handing control
 * to the menu face. LoadFace runs the init steps for the given stage byte. render draws either a
 * full-screen image or a panel with two buttons, depending on id. Keys or touches change Option or
 * confirm it, and confirming maps Option 0 to PtTYPE 1 and Option 1 to PtTYPE 0, then calls the
 * menu's ComeFace. ExitFace resets the fields and drops the bitmaps, so LoadFace must run again
 * before the next render.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceSelect extends BaseClass {
	/**
	 * Images by role: 0 background, 1 centred panel, 3 drawn on the selected row and 2 on the
	 * other, 4 the full-screen image shown while id is 0.
	 */
	Bitmap[] im;
	/**
	 * Screen state: 0 shows only im[4] and ignores input, 1 shows the selectable panel and accepts
	 * keys and touches.
	 */
	int id;
	/**
	 * Countdown in update calls; upData sets id to 1 when it reaches zero.
	 */
	int turnTime;

	@Override
	public void LoadFace(byte i) {
		InitClass(i);
		InitDatas(i);
		InitImage(i);
	}

	@Override
	public void ComeFace(MC inst) {
		eFace = FACE.CanvasIndex;
		inst.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Select);
	}

	@Override
	public void InitClass(byte i) {

	}

	@Override
	public void InitDatas(byte i) {
		switch (i) {
		case 1:
			turnTime = 30;
			Option = 0;
			id = 1;
			break;
		}

	}

	@Override
	public void InitImage(byte i) {
		switch (i) {
		case 1:
			im = new Bitmap[5];
			im[0] = Tools.readBitMap(DATA.context, R.drawable.wfback);
			im[1] = Tools.readBitmapFromAssetFile("imselect/select.png");
			im[2] = Tools.readBitmapFromAssetFile("imselect/btn0.png");
			im[3] = Tools.readBitmapFromAssetFile("imselect/btn1.png");
			im[4] = Tools.readBitmapFromAssetFile("imselect/czfs.png");
			break;
		}

	}

	@Override
	public void render(Canvas canvas, Paint paint, MC inst) {

		if (id == 0) {
			canvas.drawBitmap(im[4], 0, 0, paint);
		} else {
			canvas.drawBitmap(im[0], 0, 0, paint);
			canvas.drawBitmap(im[1], (1280 - im[1].getWidth()) / 2,
					(720 - im[1].getHeight()) / 2 - 50, paint);
			// The selected row gets im[3] and the other gets im[2]; rows sit 105 and 240 pixels
			// below the panel's top, and the panel is centred on a 1280x720 layout and raised 50
			// pixels.
			if (Option == 0) {
				canvas.drawBitmap(im[3], (1280 - im[1].getWidth()) / 2 + 100,
						(720 - im[1].getHeight()) / 2 + 105, paint);
				canvas.drawBitmap(im[2], (1280 - im[1].getWidth()) / 2 + 100,
						(720 - im[1].getHeight()) / 2 + 240, paint);
			} else {
				canvas.drawBitmap(im[3], (1280 - im[1].getWidth()) / 2 + 100,
						(720 - im[1].getHeight()) / 2 + 240, paint);
				canvas.drawBitmap(im[2], (1280 - im[1].getWidth()) / 2 + 100,
						(720 - im[1].getHeight()) / 2 + 105, paint);
			}
		}
	}

	@Override
	public void upData(MC inst) {
		// Counts down once per update, so from the initial 30 this switches id to 1 after 30
		// calls.
		turnTime--;
		if (turnTime == 0) {
			id = 1;
			turnTime = 0;
		}

	}

	@Override
	public void keyPressed(int key, MC inst) {
		if (id == 1) {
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
			case 10: // confirm
				switch (Option) {
				case 0:
					DATA.PtTYPE = 1;
					break;
				case 1:
					DATA.PtTYPE = 0;
					break;
				}
				DATA.instance.Face.Menu.ComeFace(DATA.instance);
				break;
			}
		}
	}

	@Override
	public void onTouchDown(float x, float y) {
		if (id == 1) {
			// Each hit box starts 100 pixels right of the panel's left edge and ends at its right
			// edge, and takes its height from im[3]; with an 800-pixel-wide panel that is x 340 to
			// 1040.
			if (x >= (1280 - im[1].getWidth()) / 2 + 100
					&& x <= (im[1].getWidth() + 1280) / 2
					&& y >= (720 - im[1].getHeight()) / 2 + 105
					&& y <= (720 - im[1].getHeight()) / 2 + 105
							+ im[3].getHeight()) {
				Option = 0;
				DATA.PtTYPE = 1;
				DATA.instance.Face.Menu.ComeFace(DATA.instance);
			} else if (x >= (1280 - im[1].getWidth()) / 2 + 100
					&& x <= (im[1].getWidth() + 1280) / 2
					&& y >= (720 - im[1].getHeight()) / 2 + 240
					&& y <= (720 - im[1].getHeight()) / 2 + 240
							+ im[3].getHeight()) {
				Option = 1;
				DATA.PtTYPE = 0;
				DATA.instance.Face.Menu.ComeFace(DATA.instance);
			}
		}
	}

	@Override
	public void onTouchUp(float x, float y) {
		
	}

	@Override
	public void onTouchMove(float x, float y) {
		
	}

	@Override
	public void ExitFace(MC inst) {
		FreeClass();
		FreeDatas();
		FreeImage();
	}

	@Override
	public void FreeClass() {

	}

	@Override
	public void FreeDatas() {
		id = 0;
		Option = 0;
		turnTime = 0;
	}

	@Override
	public void FreeImage() {
		im = null;
	}
}
