/*
 * Shows a centred splash image on a white screen for 50 ticks, then opens the select face.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceLogo extends BaseClass {
	Bitmap[] im_logo;

	int Load_Time;

	public void InitClass(byte time) {

	}

	public void InitDatas(byte time) {
		switch (time) {
		case 1:
			// Load step 1 sets the countdown and loads the splash image here rather than in
			// InitImage.
			Load_Time = 50;
			im_logo = new Bitmap[1];
			for (int i = 0; i < im_logo.length; i++) {
				im_logo[i] = Tools.readBitMap(DATA.context, R.drawable.loading);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void InitImage(byte time) {

	}

	public void FreeClass() {

	}

	public void FreeDatas() {

	}

	public void FreeImage() {
		im_logo = null;
	}

	public void render(Canvas g, Paint paint, MC Mc) {
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		g.drawRect(0, 0,1280, 720, paint);
		// Once step 1 sets Load_Time to 50 it only falls, so the image is drawn on every frame
		// after that.
		if (Load_Time <=50) {
			g.drawBitmap(im_logo[0],
					(1280 - im_logo[0].getWidth()) / 2,
					(720 - im_logo[0].getHeight()) / 2, paint);
		}

	}



	public void upData(MC Mc) {
		Load_Time--;
		// The switch happens on the 50th tick. Equality fires once, because the counter then goes
		// negative and never returns to 0.
		if (Load_Time == 0) {
			Mc.Face.select.ComeFace(Mc);
		}
	}

	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	public void ComeFace(MC Mc) {
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 1 }, FACE.Face_Logo);
	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
	}

	public void keyPressed(int pkey, MC Mc) {

	}

	public void onTouchDown(float tx, float ty) {

	}

	public void onTouchUp(float tx, float ty) {

	}

	public void onTouchMove(float tx, float ty) {

	}

}
