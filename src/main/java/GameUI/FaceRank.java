/*
 * Holds a ranking screen whose drawing and input hooks are empty. It only counts time down from
 * 40, one step per upData tick, records the calling screen in returnFace, and clears DATA.UserRank
 * and DATA.RankList on exit.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;

public class FaceRank extends BaseClass {

	byte returnFace;
	byte time;// 进入界面后的倒计时

	public void render(Canvas g, Paint paint, MC Mc) {
	}

	public void renderBack(Canvas g, Paint paint) {
	}

	private void RenderGrid(Canvas g, Paint paint) {
	}

	private void RenderRank(Canvas g, Paint paint) {
	}

	public void renderInfo(Canvas g, Paint paint) {
	}

	public void upData(MC Mc) {
		if (time > 0)
			time--;
	}

	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	public void keyPressed(int pkey, MC Mc) {
	}

	public void onTouchDown(float tx, float ty) {
	}

	public void onTouchUp(float tx, float ty) {
	}

	public void onTouchMove(float tx, float ty) {
	}

	public void InitClass(byte ctime) {
	}

	/**
	 * Naming the parameter ctime leaves the field time unshadowed, so time = 40 here sets the
	 * countdown.
	 */
	public void InitDatas(byte ctime) {
		switch (ctime) {
		case 1:
			time = 40;
			break;
		}
	}

	/**
	 * Here the parameter time shadows the field, so any use of time in this method would not reach
	 * the countdown.
	 */
	public void InitImage(byte time) {
	}

	public void FreeClass() {

	}

	public void FreeImage() {

	}

	public void FreeDatas() {
		DATA.UserRank = null;
		DATA.RankList = null;
	}

	public void ExitFace(MC Mc) {
		FreeDatas();
		FreeImage();
		FreeClass();
	}

	public void ComeFace(MC Mc) {
		returnFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 3 }, FACE.Face_Rank);
	}

}
