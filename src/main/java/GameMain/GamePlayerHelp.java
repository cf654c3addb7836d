/*
 * Animates a helper that flies in from the left, docks beside game.player, heals it in timed
 * pulses with visual effects, then flies up out of view. Each frame the owner calls update, which
 * advances the animation through play and runs a four-state machine (0 approach, 1 descend, 2
 * heal, 3 leave), and then render. The docking offsets of -112 and -19 are read from the player's
 * current position on each tick, so the helper follows the player while docked. destroy marks the
 * end of its life.
 */
package GameMain;

import GameData.GameDatas;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GamePlayerHelp {
	int speedX;
	int speedY;
	int state;
	int time;

	float x;
	float y;

	float angle;

	Bitmap[] images;
	int[] frames;
	int frameIndex;
	boolean destroy;

	public GamePlayerHelp() {
		initData();
		initImages();
	}

	public void initData() {
		// Starts at a random point left of the screen edge, at a random height.
		x = MathUtils.ranNumInt(-100, -30);
		y = MathUtils.ranNumInt(180, 220);
		state = 0;
		speedX = 5;
		speedY = 7;
		frames = new int[] { 0, 1 };
		frameIndex = 0;
		angle = 0.0f;
	}

	public void initImages() {
		images = new Bitmap[4];
		for (int i = 0; i < images.length; i++) {
			images[i] = Tools.readBitmapFromAssetFile("addblood/add" + i
					+ ".png");
		}
	}

	/**
	 * Draws the body from images[2], the alternating frame from images 0 or 1 offset above it, and
	 * images[3] spinning at its left side.
	 */
	public void render(Canvas canvas, Paint p, FaceGame game) {
		canvas.drawBitmap(images[2], x - images[2].getWidth() / 2, y
				- (images[2].getHeight() / 2), p);
		canvas.drawBitmap(images[frames[frameIndex]], x
				- (images[frames[frameIndex]].getWidth() / 2) + 13, y - 22, p);
		Tools.paintRotateImage(images[3], canvas, x - 30, y, 15, 17, angle, p);
	}

	public void update(FaceGame game) {
		play();
		switch (state) {
		case 0:
			x += speedX;
			// Once it reaches the dock column it snaps to it, so a fast-moving player cannot be
			// overshot.
			if (x >= game.player.x - 112) {
				x = game.player.x - 112;
				setState(1);
			}
			break;
		case 1:
			x = game.player.x - 112;
			y += speedY;
			// Descends 7 per tick and snaps to the dock height when it would pass it.
			if (y > game.player.y - 19) {
				y = game.player.y - 19;
				setState(2);
			}
			break;
		case 2:
			x = game.player.x - 112;
			y = game.player.y - 19;
			// time is reset to 0 on entry, so healing fires at time 0, 20, 40, 60 and 80, five
			// pulses in all, before time reaches 81 and the helper leaves.
			if (time % 20 == 0) {
				// The value passed to setHp is totalHP / 100 multiplied by the configured help
				// factor, and each pulse spawns three type 2 effects on the player.
				game.player.setHp(game.player.totalHP / 100
						* GameDatas.GetPlayerHelp());
				game.effectM.createEffect(2, (int) game.player.x,
						(int) game.player.y, MathUtils.ranNumInt(0, 2), 0);
				game.effectM.createEffect(2, (int) game.player.x,
						(int) game.player.y, MathUtils.ranNumInt(0, 2), 0);
				game.effectM.createEffect(2, (int) game.player.x,
						(int) game.player.y, MathUtils.ranNumInt(0, 2), 0);
			}
			time++;
			if (time > 80) {
				setState(3);
			}
			break;
		case 3:
			y -= speedY;
			// Flagged for removal once it is 50 pixels above the top edge.
			if (y < -50) {
				y = -50;
				destroy = true;
			}
			break;
		}
	}

	private void setState(int newState) {
		if (state != newState) {
			state = newState;
			time = 0;
		}
	}

	/**
	 * Flips between frames 0 and 1 every tick and turns the side image 60 degrees, so it makes a
	 * full turn every six ticks.
	 */
	private void play() {
		frameIndex++;
		if (frameIndex > frames.length - 1) {
			frameIndex = 0;
		}
		angle += 60f;
		if (angle >= 360f) {
			angle = 0.0f;
		}
	}

	public void freeImage() {
		images = null;
	}
}
