/*
 * Defines the contract each screen implements: paired init and free steps for class, data and
 * images, per-frame render and upData, screen entry and exit, and key and touch handlers. ComeFace
 * is the one hook with a default body, which is empty, so subclasses override it only when needed.
 */
package GameCommal;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.MC;

/**
 * 所有界面的基类：初始化、释放、绘制、逻辑、按键与触屏
 */
public abstract class BaseClass {
	public int Option;// 当前选项
	public byte eFace;// 从哪个界面进入

	public abstract void InitClass(byte time);

	public abstract void InitDatas(byte time);

	public abstract void InitImage(byte time);

	public abstract void FreeClass();

	public abstract void FreeDatas();

	public abstract void FreeImage();

	public abstract void render(Canvas g, Paint paint, MC Mc);

	public abstract void upData(MC Mc);

	public abstract void LoadFace(byte time);

	/** 进入界面（胜利、游戏界面用带参数的ComeFace） */
	public void ComeFace(MC Mc) {
	}

	public abstract void ExitFace(MC Mc);

	public abstract void keyPressed(int pkey, MC Mc);

	public abstract void onTouchDown(float tx, float ty);

	public abstract void onTouchUp(float tx, float ty);

	public abstract void onTouchMove(float tx, float ty);
}
