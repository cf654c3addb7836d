/*
 * Times a banner that slides in from the left, holds, and slides back out, repeating at random
 * intervals. There is no constructor, so initData must run before upData starts the cycle.
 */
package GameMain;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.MC;

public class GameSystemMessage {
	int x;
	int y;
	int state;

	int intervalTime;
	String infoTxt;

	int speed;
	int width;

	int height;

	public void initData() {
		x = -200;
		y = 5;
		intervalTime = MathUtils.ranNumInt(100, 200);
		infoTxt = "";
		width = 0;
		speed = 15;
		height = 40;
	}

	public void initImage() {

	}

	public void render(Canvas canvas, Paint p) {

		if (Tools.equalString(infoTxt, ""))
			return;
	}

	/**
	 * In state 0 the banner waits 100 to 200 ticks. From x = -200 at 15 per tick it passes 0 after
	 * 14 ticks and is clamped there, then holds for 80 ticks. It slides out until x is at most
	 * -width / 2; with width 0 that test already holds at x = 0, so it returns to waiting at once.
	 */
	public void upData() {
		switch (state) {
		case 0:
			infoTxt = "";
			intervalTime--;
			if (intervalTime <= 0) {
				detection();
				state = 1;
				intervalTime = 80;
			}
			break;
		case 1:
			if (x >= 0) {
				x = 0;
				intervalTime--;
				if (intervalTime <= 0) {
					state = 2;
				}
			} else {
				x += speed;
			}
			break;
		case 2:
			if (x > -width / 2) {
				x -= speed;
			} else {
				intervalTime = MathUtils.ranNumInt(100, 200);
				state = 0;
			}
			break;
		}
	}

	private void detection() {
	}

	public void keyPressed(int keyCode, MC Mc) {

	}

	public void freeImage() {

	}

}
