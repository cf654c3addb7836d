/*
 * Keeps hint resources in step with the screen index held in FACE.CanvasIndex: each upData call
 * compares it with the stored FaceID and, on a change, frees then reloads everything.
 */
package GameUI;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FACE;

/**
 * 新手指引类.
 */
public class KeysHint {
	byte FaceID;
	Bitmap[] Hint_im;

	/**
	 * 初始化类.
	 */
	public void InitClass() {

	}

	public void InitDatas() {
		FaceID = -123;

	}

	public void InitImage() {
		switch (FACE.CanvasIndex) {

		default:

		}
	}

	public void FreeClass() {

	}

	public void FreeDatas() {

	}

	public void FreeImage() {
		// The null check lets ExitHint run before anything was loaded, or twice in a row.
		if (Hint_im != null) {
			for (byte i = 0; i < Hint_im.length; i++) {
				Hint_im[i] = null;
			}
			Hint_im = null;
		}
	}

    public void render(Canvas g, Paint paint) {
	}

	public void renderHint(Canvas g, Paint paint) {
	}

    public void renderDark(Canvas g, Paint paint) {
	}

	public void upData() {
		// Runs ExitHint before LoadHint so old resources are released before new ones load.
		if (FaceID != FACE.CanvasIndex) {
			ExitHint();
			LoadHint();
			// Stored after LoadHint, because LoadHint's InitDatas overwrites FaceID.
			FaceID = FACE.CanvasIndex;
		}

	}

	public void LoadHint() {
		InitClass();
		InitDatas();
		InitImage();
	}

	public void ExitHint() {
		FreeImage();
		FreeDatas();
		FreeClass();
	}
}
