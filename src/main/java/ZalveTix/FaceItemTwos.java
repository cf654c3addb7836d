/*
 * Shows a one-button notice popup on a 1280x720 layout. ComeFace saves the current canvas index,
 * stores the message, loads the bitmaps and switches FACE.CanvasIndex to this popup. render draws
 * the panel, the OK button and the message. Confirm key 10, or a touch inside the button, calls
 * ExitFace, which drops the bitmaps and restores the saved canvas. ComeFace must run before render
 * or onTouchDown, because im_btn is only loaded there.
 */
package ZalveTix;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

/**
 * 带确定按钮的提示窗口
 */

public class FaceItemTwos {

	/**
	 * Set by ComeFace before the canvas switches; ExitFace writes it back, so the popup returns to
	 * whichever screen opened it.
	 */
	byte rFace;// 返回哪个画布

	/** 指定物品的信息 **/

	int Item_Type;// 物品类型
	int Item_ID;// 物品代号
	String Str_Info;// 提示信息

	Bitmap im, im_icon, im_btn, imhand;

	byte Option;

	boolean Code_Ok;

	public void InitClass() {

	}

	public void InitDatas() {

		Option = 0;
		Code_Ok = false;

	}

	public void InitImage() {

		im = Tools.readBitMap(DATA.context, R.drawable.twos);
		im_btn = Tools.readBitMap(DATA.context, R.drawable.btnok);
		imhand = Tools.readBitMap(DATA.context, R.drawable.hand);

	}

	public void FreeClass() {

	}

	public void FreeDatas() {

	}

	public void FreeImage() {

		imhand = null;
		im_btn = null;
		im_icon = null;
		im = null;

	}

	public void render(Canvas g, Paint paint, MC Mc) {

		renderInfo(g, paint, Mc);

	}

	public void renderInfo(Canvas g, Paint paint, MC Mc) {

		// The panel is centred on screen, e.g. a 600-px-wide bitmap is drawn at x = (1280 - 600) /
		// 2 = 340.
		g.drawBitmap(im, (1280 - im.getWidth()) / 2, (720 - im.getHeight()) / 2, paint);

		// The button is centred horizontally with its top at y 490; the hit box in onTouchDown
		// uses the same numbers, so the two must change together.
		g.drawBitmap(im_btn, (1280 - im_btn.getWidth()) / 2, 490, paint);

		if (Tools.getStrWidth(g, paint, Str_Info) > 700)
			Tools.paintString(g, Color.WHITE, Str_Info, 640, 360, 600, 30, "zt/hk.ttf",
					Align.CENTER, paint);
		else
			Tools.paintString(g, Color.WHITE, Str_Info, 640, 360, 600, 30, "zt/hk.ttf",
					Align.CENTER, paint);

		// With PtTYPE 1 a hand pointer sits 120 px right of the button's left edge, shifted by the
		// shared instance offsets.
		if (DATA.PtTYPE == 1) {
			g.drawBitmap(imhand, (1280 - im_btn.getWidth()) / 2 + 120+DATA.instance.offsetX, 490+DATA.instance.offsetY, paint);
		}
	}

	public void upData(MC Mc) {

	}

	public void LoadFace() {
		InitClass();
		InitDatas();
		InitImage();
	}

	public void ComeFace(String info) {
		// This must be read before CanvasIndex is overwritten below, or ExitFace would have
		// nothing to return to.
		rFace = FACE.CanvasIndex;

		Str_Info = info;

	 
			LoadFace();

		 
		FACE.CanvasIndex = FACE.Face_ItemTwos;
		// Item_Type 1 loads the player icon from assets; any other value leaves im_icon unchanged.
		switch (Item_Type) {
		case 1:
			im_icon = Tools.readBitmapFromAssetFile("imtalk/player.png");
			break;

		default:
			break;
		}

	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
		FACE.CanvasIndex = rFace;

	}

	public void keyPressed(int pkey, MC Mc) {

		keyPressedNorm(pkey, Mc);

	}

	public void keyPressedNorm(int pkey, MC Mc) {

		// The click sound plays on every key, not only on confirm.
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		switch (pkey) {

		case 10:
			ExitFace(Mc);
			break;

		}
	}

	public void onTouchDown(float tx, float ty) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		// 触屏区域 确定按钮
		if (tx >= (1280 - im_btn.getWidth()) / 2 && tx <= (im_btn.getWidth() + 1280) / 2
				&& ty >= 490 && ty <= (im_btn.getHeight() + 490)) {

			// The box matches the drawn button: a 200-px-wide button spans x 540 to 740, and y 490
			// to 490 plus its height.
			ExitFace(DATA.instance);

		}
	}

	public void onTouchMove(float tx, float ty) {

	}

	public void onTouchUp(float tx, float ty) {
	}

}
