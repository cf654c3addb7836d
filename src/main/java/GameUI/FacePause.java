/*
 * Shows the pause panel centred on a 1280x720 canvas with two options below it: resume (Option 0,
 * re-entering the game through Game.ComeFace(Mc, 1)) and return to the menu (Option 1). Keys wrap
 * Option over 0–1 and confirm at once. A touch acts on press and only restores the button scale on
 * release. Both buttons are drawn and hit-tested with im[1]'s size.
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

public class FacePause extends BaseClass {
	Bitmap[] im;
	float[] btn_sf;

	public void InitClass(byte time) {
	}

	public void InitDatas(byte time) {
		switch (time) {

		case 1:
			Option = 0;
			btn_sf = new float[] { 1, 1 };
			break;
		}
	}

	public void InitImage(byte time) {
		switch (time) {
		case 2:
			// Slots are set by position: 0 is the panel, 1 and 2 are the two buttons, and 3 is the
			// hand marker. render and the touch tests index them directly.
			im = new Bitmap[4];
			im[0] = Tools.readBitMap(DATA.context, R.drawable.pause);
			im[1] = Tools.readBitMap(DATA.context, R.drawable.pause0);
			im[2] = Tools.readBitMap(DATA.context, R.drawable.pause1);
			im[3] = Tools.readBitMap(DATA.context, R.drawable.hand);
			break;
		}
	}

	public void FreeClass() {
	}

	public void FreeDatas() {
	}

	public void FreeImage() {
		im = null;
	}

	public void render(Canvas g, Paint paint, MC Mc) {
		g.drawBitmap(im[0], (1280 - im[0].getWidth()) / 2,
				(720 - im[0].getHeight()) / 2, paint);
		for (int i = 0; i < 2; i++) {
			// Button centres are x 640 at y 280 and 410, and im[1]'s half size is passed for both
			// buttons.
			Tools.paintSF(im[i + 1], g, 640.0f, 280 + i * 130,
					im[1].getWidth() / 2, im[1].getHeight() / 2, btn_sf[i],
					paint);
		}
		if (DATA.PtTYPE == 1) {
			// The hand is drawn at a constant x of 720 beside the selected row, moving down 130 px
			// per Option step.
			g.drawBitmap(im[3], 720 + DATA.instance.offsetX, 280 + Option * 130
					+ DATA.instance.offsetY, paint);
			Tools.paintString(g, 0xff000000, "上下键切换选项,OK键确定", 640, 560, 500,
					30, "zt/hk.ttf", Paint.Align.CENTER, paint);
		}
	}

	public void upData(MC Mc) {
	}

	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	public void ComeFace(MC Mc) {
		eFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Pause);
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
				Mc.Face.Game.ComeFace(Mc, 1);
				btn_sf[0] = 0.9f;
				break;
			case 1:
				Mc.Face.Menu.ComeFace(Mc);
				btn_sf[1] = 0.9f;
				break;
			}
			break;
		case 12:// 下键
			Option++;
			if (Option > 1)
				Option = 0;
			break;
		case 18:// 上键
			Option--;
			if (Option < 0)
				Option = 1;
			break;

		}
	}

	public void onTouchDown(float tx, float ty) {
		if (DATA.isEffect)
			DATA.instance.playSounds(9);
		// The horizontal range is im[1]'s width centred on x 640; for example, a 300 px wide image
		// accepts x 490–790. The row tops 230 and 360 sit 50 px above the drawn centres and keep
		// the 130 px spacing.
		if (tx >= (1280 - im[1].getWidth()) / 2 && tx <= (1280 + im[1].getWidth()) / 2) {
			if (ty >= 230 && ty <= 230 + im[1].getHeight()) {
				DATA.instance.Face.Game.ComeFace(DATA.instance, 1);
				btn_sf[0] = 0.9f;
			}
			if (ty >= 360 && ty <= 360 + im[1].getHeight()) {
				DATA.instance.Face.Menu.ComeFace(DATA.instance);
				btn_sf[1] = 0.9f;
			}
		}
	}

	public void onTouchUp(float tx, float ty) {
		if (tx >= (1280 - im[1].getWidth()) / 2 && tx <= (1280 + im[1].getWidth()) / 2) {
			if (ty >= 230 && ty <= 230 + im[1].getHeight()) {
				btn_sf[0] = 1f;

			}
			if (ty >= 360 && ty <= 360 + im[1].getHeight()) {
				btn_sf[1] = 1f;

			}
		}
	}

	public void onTouchMove(float tx, float ty) {
	}

}
