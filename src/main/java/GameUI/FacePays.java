/*
 * Shows a six-row medal purchase list in which each row pairs a count from DATA.xzNum with a price
 * from price. Choosing a row with the OK key, or touching the right-hand column, calls
 * PuTaoTvPort.pay. isDown latches after the first request, so later picks send nothing until
 * InitDatas stage 1 runs again. The back key or back button returns to the screen that ComeFace
 * recorded in eFace.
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
import com.hl.ttdhd_putao.PuTaoTvPort;
import com.hl.ttdhd_putao.R;

public class FacePays extends BaseClass {
	Bitmap imbg, impay[], imback, im_hand;
	/**
	 * One price per row, matched by index to DATA.xzNum and to Option 0–5.
	 */
	public int[] price;
	public boolean isDown;

	public void InitClass(byte time) {
	}

	public void InitDatas(byte time) {
		switch (time) {
		case 1:
			price = new int[] { 20 ,15, 10, 8, 5, 3};
			Option = 0;
			isDown = false;
			break;
		}
	}

	public void InitImage(byte time) {
		switch (time) {
		case 2:
			im_hand = Tools.readBitMap(DATA.context, R.drawable.hand);
			imbg = Tools.readBitMap(DATA.context, R.drawable.lastback);
			imback = Tools.readBitMap(DATA.context, R.drawable.back);
			// impay[3] is the image passed to Tools.paintNums for both numbers; the others are
			// drawn as unchanging parts of each row.
			impay = new Bitmap[5];
			for (int i = 0; i < impay.length; i++)
				impay[i] = Tools
						.readBitmapFromAssetFile("imbuy/buy" + i + ".png");
			break;
		}
	}

	public void FreeClass() {
	}

	public void FreeDatas() {
	}

	public void FreeImage() {
		imback = null;
		imbg = null;
		im_hand = null;
		impay = null;
	}

	public void render(Canvas g, Paint paint, MC Mc) {
		// The layout is relative to the centred background's top-left corner, and rows are 70 px
		// apart, so row i's content sits i*70 below row 0.
		g.drawBitmap(imbg, (1280 - imbg.getWidth()) / 2, (720 - imbg.getHeight()) / 2,
				paint);
		for (int i = 0; i < 6; i++) {
			g.drawBitmap(impay[0], (1280 - impay[0].getWidth()) / 2, (720 - imbg.getHeight()) / 2 + 60 + i * 70, paint);
			g.drawBitmap(impay[1], (1280 - imbg.getWidth()) / 2 + 50, (720 - imbg.getHeight()) / 2 + 65 + i * 70, paint);
			Tools.paintNums(g, impay[3], DATA.xzNum[i],
					(1280 - imbg.getWidth()) / 2 + 180, (720 - imbg.getHeight()) / 2 + 90 + i * 70, (byte) 0, paint);
			g.drawBitmap(impay[2], (1280 - imbg.getWidth()) / 2 + 670, (720 - imbg.getHeight()) / 2 + 70 + i * 70,
					paint);
			g.drawBitmap(impay[4], (1280 - imbg.getWidth()) / 2 + 560, (720 - imbg.getHeight()) / 2 + 75 + i * 70, paint);
			Tools.paintNums(g, impay[3], price[i],
					(1280 - imbg.getWidth()) / 2 + 595, (720 - imbg.getHeight()) / 2 + 95 + i * 70, (byte) 0, paint);

		}
		if (DATA.PtTYPE == 1) {
			// When DATA.PtTYPE is 1, the hand marks the selected row and a key hint replaces the
			// back image, which is drawn only in the other case.
			g.drawBitmap(im_hand, (1280 - imbg.getWidth()) / 2 + 740 + DATA.instance.offsetX,
					(720 - imbg.getHeight()) / 2 + 85 + Option * 70 + DATA.instance.offsetY, paint);
			Tools.paintString(g, 0xff000000, "返回键返回,上下键移动选项，OK键购买",
					640, 620, 800, 30, "zt/hk.ttf", Paint.Align.CENTER,paint);
		} else
			g.drawBitmap(imback, (imbg.getWidth() + 1280) / 2 - imback.getWidth() - 20,
					(imbg.getHeight() + 720) / 2 - imback.getHeight() - 15, paint);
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
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Pays);
	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
	}

	public void keyPressed(int pkey, MC Mc) {
		switch (pkey) {
		case 10:// 确定键
			if (!isDown) {
				isDown = true;
				// The product id is "ttdhd0" plus the 1-based row, and the amount is price*100;
				// for example, Option 2 sends "ttdhd03" with 1000.
				PuTaoTvPort.pay("ttdhd0" + (Option + 1),(DATA.xzNum[Option]+"个勋章"),(DATA.xzNum[Option]+"个勋章"), price[Option]*100);
			}
			break;
		case 12:// 下键
			Option++;
			if (Option > 5)
				Option = 0;
			break;
		case 18:// 上键
			Option--;
			if (Option < 0)
				Option = 5;
			break;
		case 11:// 返回键，回到进入前的界面
			// eFace holds FACE.CanvasIndex from when ComeFace ran. Only 5, 7, 8, 9 and 15 map to a
			// return screen; any other value leaves this screen showing.
			switch (eFace) {
			case 5:
				Mc.Face.Game.ComeFace(Mc, 1);
				break;
			case 7:
				DATA.instance.Face.Win.ComeFace(DATA.instance, 1);
				break;
			case 8:
				DATA.instance.Face.lose.ComeFace(DATA.instance);
				break;
			case 9:
				Mc.Face.Shop.ComeFace(Mc);
				break;

			case 15:
				Mc.Face.Dialog.ComeFace(Mc);
				break;
			}
			break;
		}
	}

	public void onTouchDown(float tx, float ty) {
		// The buy column runs from 670 px into the panel to its right edge, and row i spans
		// top+70+i*70 to top+130+i*70; for example, with top 60, row 0 covers y 130–190.
		if (tx >= (1280 - imbg.getWidth()) / 2 + 670
				&& tx <= (1280 + imbg.getWidth()) / 2) {
			for (int i = 0; i < 6; i++) {
				if (ty >= (720 - imbg.getHeight()) / 2 + 70 + i * 70
						&& ty <= (720 - imbg.getHeight()) / 2 + 130 + i
								* 70) {
					Option = i;
					if (!isDown) {
						isDown = true;
					PuTaoTvPort.pay("ttdhd0" + (Option + 1),(DATA.xzNum[Option]+"个勋章"),(DATA.xzNum[Option]+"个勋章"), price[Option]*100);
					}

				}
			}

		}
		// The back hit box starts 80 px left of where the back image is drawn and extends to the
		// panel's right and bottom edges.
		if (tx >= (1280 + imbg.getWidth()) / 2 - imback.getWidth() - 100
				&& tx <= (1280 + imbg.getWidth()) / 2
				&& ty >= (720 + imbg.getHeight()) / 2 - imback.getHeight()
						- 10 && ty <= (720 + imbg.getHeight()) / 2) {
			switch (eFace) {
			case 5:
				DATA.instance.Face.Game.ComeFace(DATA.instance, 1);
				break;
			case 7:
				DATA.instance.Face.Win.ComeFace(DATA.instance, 1);
				break;
			case 8:
				DATA.instance.Face.lose.ComeFace(DATA.instance);
				break;
			case 9:
				DATA.instance.Face.Shop.ComeFace(DATA.instance);
				break;

			case 15:
				DATA.instance.Face.Dialog.ComeFace(DATA.instance);
				break;
			}
		}
	}

	public void onTouchUp(float tx, float ty) {
	}

	public void onTouchMove(float tx, float ty) {
	}

}
