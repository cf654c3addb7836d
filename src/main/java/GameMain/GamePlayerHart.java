/*
 * Drives a one-shot ally flyer that crosses the screen firing player bullets through
 * game.pbulletM, then climbs, then leaves. Each frame the owner calls update and then render, and
 * the owner is expected to remove the object once destroy is set. A small state machine (0 cross,
 * 1 climb and fire, 2 exit) shares one tick counter, time, which setState resets.
 */
package GameMain;

import GameData.DATA;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;
import com.hl.ttdhd_putao.R;

public class GamePlayerHart {
	int x;
	int y;
	int state;
	int time;
	int speedX;
	int speedY;
	Bitmap image;
	boolean destroy;

	public GamePlayerHart() {
		initData();
		initImages();
	}

	public void initData() {
		x = -155;
		y = 200;
		state = 0;
		speedX = 12;
		speedY = 7;
	}

	public void initImages() {
		image = Tools.readBitMap(DATA.context, R.drawable.bigfly);
	}

	public void render(Canvas canvas, Paint p, FaceGame game) {
		canvas.drawBitmap(image, x - image.getWidth() / 2, y
				- image.getHeight() / 2, p);
	}

	public void update(FaceGame game) {
		play();
		switch (state) {
		case 0:
			time++;
			// Every seventh tick of the crossing fires a type 8 bullet slightly below centre.
			if (time % 7 == 0) {
				game.pbulletM.createPBullet(8, x, y
						+ MathUtils.ranNumInt(0, 30), 0);
			}
			x += speedX;
			// Past x = 400 a type 9 bullet also fires every third tick, with a sound when effects
			// are on.
			if (x > 400 && time % 3 == 0) {
				game.pbulletM.createPBullet(9, x, y
						+ MathUtils.ranNumInt(-30, 30), 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(2);
				}
			}
			// At 12 pixels per tick from -155, x first passes 1000 after 97 ticks; it is clamped
			// there before the climb.
			if (x >= 1000) {
				x = 1000;
				setState(1);
			}
			break;
		case 1:
			y -= MathUtils.ranNumInt(5, 10);
			if (y <= 70) {
				y = 70;
			}
			time++;
			if (time % 4 == 0) {
				game.pbulletM.createPBullet(9, x
						+ MathUtils.ranNumInt(-60, 60), y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(2);
				}
			}
			// The climb lasts until time reaches 61, firing a type 9 bullet every fourth tick.
			if (time > 60) {
				setState(2);
			}
			break;
		case 2:
			x += speedX * 3;
			// Exits at triple speed and only flags destroy once fully past 1280 plus its width.
			if (x >= image.getWidth() + 1280) {
				destroy = true;
			}
			break;
		}
	}

	/**
	 * Resets time only on a real change, so a repeated call keeps the counter running.
	 */
	private void setState(int newState) {
		if (state != newState) {
			state = newState;
			time = 0;
		}
	}

	private void play() {

	}

	public void freeImage() {
		image = null;
	}
}
