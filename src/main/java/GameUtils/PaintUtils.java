/*
 * Drawing helpers for an Android Canvas. renderFrame with a Paint draws a translucent rounded box
 * centered on (x,y) and changes that caller-supplied Paint while doing so.
 */
package GameUtils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.Image;

public class PaintUtils {
	public static void paintRegion(Canvas g, Bitmap src, int x_src,
			int y_src, int width, int height, int transform, int x_dest,
			int y_dest, int anchor) {
	}

	public static void paintOneRegion(Canvas g, Bitmap src, int transform,
			int x_dest, int y_dest) {
	}
	public static void renderFrame(Canvas g, int x, int y, int w, int h, int _color,Paint paint) { 
		// The box is shifted left by 6 and widened by 6 in the drawRoundRect call, so it spans
		// x-w/2-6 to x+w/2; e.g. x=100, w=40 gives sx=74 and a right edge at 120.
		int sx = x - (w / 2 + 6);
		int sy = y - h / 2; 
		paint.setAntiAlias(true);// 抗锯齿
		paint.setColor(_color);
		// This must follow setColor, which overwrites alpha with the color's own; 180 of 255 makes
		// the box semi-transparent. The settings stay on the caller's Paint afterwards.
		paint.setAlpha(180);  
		// Corners are rounded with a radius of 10 pixels on both axes.
		g.drawRoundRect(new RectF(sx, sy, sx+w+6, sy+h),10,10,paint);
	}
	public static void renderFrameX(Canvas g, int x, int y, int w, int h,
			byte ply, int R, int G, int B) {
		int sx = x - w / 2;
		int sy = y - h / 2; 
	}

	public static void renderFrameImg(Canvas g, Image im1, Image im2, int color,
			int x, int y, int w, int h) {
    }

	public static void renderStrip(Canvas g, Image im, byte fNum, byte fNow, int w,int x, int y,
			boolean fan) {
	}

	public static void paintRect(Canvas g, int _color, int start_X, int start_Y,
			int _w, int _h, byte rect_w) {
	}

	public static void paintRollbackImage(Canvas g, Image im, int _x, int _y, boolean isLeft) {
	}

	public static void renderStrip(Canvas g, Image im, byte fNum, byte fNow, int w,int x, int y) {
	}

	public static void renderFrame(Canvas g, Image im1, Image im2, int color,
			int x, int y, int w, int h) {
	}

	public static void renderFrameBook(Canvas g, int x, int y, int w, int h,
			boolean asin) {
		int sx = x - w / 2;
		int sy = y - h / 2;
	}

	public static void renderFrame(Canvas g, Image im, int x, int y, int w, int h) {
	}

	public static void paintFrameRect(Canvas g, int outColour, int inColour,
			int x, int y, int w, int h, int w2, int h2) {
	}

}
