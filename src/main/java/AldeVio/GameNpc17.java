/*
 * Runs a turret with high hit points that slides left until x reaches 920 and then stays there.
 * Each update it aims at the player and cycles its six firing frames, and it shoots whenever the
 * last frame is reached. Once destroyed, it draws its wrecked sprite and sets a global flag.
 */
package AldeVio;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpc17 extends GameNpc {

	private float angle;
	private int[] fm;
	boolean isAction;
	
	public GameNpc17(int _id, float _x, float _y, float width, float height) {
		super(_id, _x, _y, width, height);
	}

	@Override
	public void init() {
		state = 0;
		totalHP = 20000;
		curHP = 20000;
		time = 0;
		speed = 6;
		angle = 0;
		// Six steps map to turret image 0 for three updates and image 1 for three.
		fm = new int[] { 0, 0, 0, 1, 1, 1 };// 炮塔的动作帧
		fi = 0;
		isAction = false;
	}

	@Override
	public void render(Canvas canvas, Paint paint, FaceGame g, Bitmap[] im) {
		// im[2] holds two halves: the left half is the intact base and the right half is the
		// wreck.
		if (destroy) {
			Tools.paintImage(canvas, im[2], x - im[2].getWidth() / 4, y
					- im[2].getHeight() / 2, im[2].getWidth() / 2, 0, im[2]
					.getWidth() / 2, im[2].getHeight(), paint);
		} else {
			Tools.paintImage(canvas, im[2], x - im[2].getWidth() / 4, y
					- im[2].getHeight() / 2, 0, 0, im[2].getWidth() / 2, im[2]
					.getHeight(), paint);
			Tools.paintRotateImage(im[fm[fi]], canvas, x, y,
					im[fm[fi]].getWidth() / 2 + 40,
					im[fm[fi]].getHeight() / 2, angle, paint);
			drawHp(canvas, 0, -15, 90, 6, paint);
		}
	}
	
	@Override
	public void update(FaceGame g) {
		if (!destroy) {
			if(isAction)
				play();
			// isAction is set after the play() check, so animation begins on the following update.
			if (x > 900 + 20) {
				x -= speed;
			} else {
				isAction = true;
				angle = g.getAngle(DATA.instance.Face.Game.player.x, DATA.instance.Face.Game.player.y, x, y);
				// fi reaches 5 on the sixth update after the turret stops, so it fires then and
				// once every six updates after that.
				if(fi == fm.length - 1)
				{
					g.nbulletM.createPBullet(8,x,y,0,angle);
					if(DATA.isEffect){
						DATA.instance.playSounds(1);
					}
				}
			}
		} else {
			// The flag stays set on every update that happens after destruction.
			GameDatas.dead2 = true;
		}
	}
	@Override
	public void play() {
		fi++;
		if(fi > fm.length - 1)
		{
			fi = 0;
		}

	}

}
