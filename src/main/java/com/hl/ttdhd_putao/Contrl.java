/*
 * On-screen joystick: touch handlers write a shared static angle in degrees, where 0 points up and
 * 90 points right around a fixed centre. render draws the knob 55 pixels from the centre in that
 * direction, or centred when angle holds NO.
 */
package com.hl.ttdhd_putao;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Contrl {
	public static float angle;
	public static final int X = 150;
	public static final int Y = 665;
	boolean isDown;
	public static final int R_TOU = 55;
	public static final int R_PY = 55;
	public static final int R_ZUO = 150;
	/**
	 * Sentinel meaning no direction, tested by equality.
	 */
	public static final int NO = -1000000;
	Bitmap im;

	public void initClass() {

	}

	public void initData() {
		angle = NO;
		isDown = false;
	}

	public void initImage() {
		im = Tools.readBitMap(DATA.context, R.drawable.tou);
	}

	public void freeImage() {
		if (im != null) {
			im = null;
		}
	}

	public void render(Canvas g, Paint paint) {
		paint.setAlpha(180);
		if (angle == NO) {
			g.drawBitmap(im, X - 55, Y - 55, paint);
		} else {
			float j = (float) (angle * DATA.PI / 180f);
			// Example: angle 90 gives sin 1 and cos 0, so the knob centre is (205, 665).
			float x = (float) (X + 55 * Math.sin(j));
			float y = (float) (Y - 55 * Math.cos(j));
			g.drawBitmap(im, x - 55, y - 55, paint);
		}

		// Clears alpha 180 so later drawing is opaque.
		paint.reset();
	}

	public void onTouchDown(float tx, float ty) {
		float r = (float) Math.sqrt((tx - X) * (tx - X) + (ty - Y) * (ty - Y));
		// Touches beyond 150 pixels leave isDown false and are ignored.
		if (r < R_PY) {
			isDown = true;
		} else if (r < R_ZUO) {
			isDown = true;
			float j = (float) Math.atan2(tx - X, Y - ty);
			angle = (float) (180f * j / DATA.PI);
		}
	}

	public void onTouchUp(float tx, float ty) {
		isDown = false;
		angle = NO;
	}

	public void onTouchMove(float tx, float ty) {
		if (isDown) {
			float r = (float) Math.sqrt((tx - X) * (tx - X) + (ty - Y)
					* (ty - Y));
			// While dragging, any distance from 55 up updates angle, even past 150.
			if (r < R_PY) {
				angle = NO;
			} else {
				float j = (float) Math.atan2(tx - X, Y - ty);
				angle = (float) (180f * j / DATA.PI);
			}
		}
	}
}
