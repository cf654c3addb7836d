/*
 * Runs the player ship for one of three variants picked by GameDatas.curPlayerID (0 to 2; case 3
 * does nothing): its position, HP, gun angle, timers and sprite animation. Call initData and
 * initImage before the first frame, since initImage sets y from the loaded image height. After
 * that, call update(game) and then render once per frame. update steps the bob and the frame
 * tables, and fires bullets and effects through game.pbulletM and game.effectM when those tables
 * reach their firing frames. It also runs ship 2's healing helper, counts down the shield and hurt
 * timers, and sets the gun angle from touch or keys depending on DATA.PtTYPE.
 */
package GameMain;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.Contrl;
import com.hl.ttdhd_putao.FaceGame;
import com.umeng.analytics.game.UMGameAgent;

public class GamePlayer {
	public float x;
	public float y;
	public float width;
	public float height;
	public int speed;
	public int totalHP;
	public int curHP;
	// 主角角度
	public static float Angle;

	/**
	 * Hurt countdown in frames, set by setHartTime and lowered by one each update until it reaches
	 * 0.
	 */
	public int HartTime;

	/**
	 * Number of 10-degree steps one key press still allows in playerGunRotation.
	 */
	public int keyTime;

	/**
	 * Shield frames left; while above 0, damage passed to setHp is ignored and the shield sprite
	 * is drawn.
	 */
	public int SaveTime;

	private boolean isDown;

	private boolean isUp;
	private boolean isRight;
	private boolean isLeft;

	Bitmap imPlayer;
	Bitmap[] imWave;
	Bitmap[] imGun1;
	Bitmap[] imGun2;
	Bitmap[] imGun3;

	private int saveIndex;
	private int[] saveFrames;
	private int waveIndex;
	/**
	 * Each of the four wave images is held for two frames, so one wave cycle takes 8 updates.
	 */
	private int[] waveFrames;
	private int gun1Index;
	/**
	 * Entry 1 is the firing frame, so with {0,0,0,1} the main gun shoots and flashes once every 4
	 * updates.
	 */
	private int[] gun1Frames;
	private int gun2Index;
	/**
	 * Only ships 1 and 2 fill this 24-entry table; createBullet and createEffects test gun2Index
	 * == 20 directly, so this gun fires once per 24 updates.
	 */
	private int[] gun2Frames;
	private int gun3Index;
	private int[] gun3Frames;

	private int timeTween;

	private int createTime;

	/**
	 * Baseline y of the wave sprite, 4 pixels below the water line.
	 */
	private int YWave;

	private GamePlayerHelp help;

	/**
	 * Frame countdowns for the fast gun (reset to 4) and the slow rear weapon (reset to 60); both
	 * start at 0, so each fires on the first update.
	 */
	private int cooldown0;
	private int cooldown2;

	public int fi;
	public void initData() {
		timeTween = 0;

		isUp = isDown = false;
		isRight = isLeft = false;

		waveFrames = new int[] { 0, 0, 1, 1, 2, 2, 3, 3 };
		waveIndex = 0;
		saveFrames = new int[] { 0, 1, 2 };
		saveIndex = 0;

		x = 300;
		cooldown2 = 0;
		cooldown0 = 0;

		Angle = 0;
		fi = 0;
		
		// curPlayerID must be 0, 1 or 2 here, or this lookup throws.
		int[] spds = new int[] { 5, 7, 9 };
		speed = spds[GameDatas.curPlayerID];
		switch (GameDatas.curPlayerID) {
		case 0:
			gun1Frames = new int[] { 0, 0, 0, 1 };
			break;
		case 1:
			gun1Frames = new int[] { 0, 0, 0, 1 };
			gun2Frames = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0, 0, 0, 1, 0, 0, 0 };
			break;
		case 2:
			gun1Frames = new int[] { 0, 0, 0, 1 };
			gun2Frames = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
					0, 0, 0, 0, 0, 0, 1, 0, 0, 0 };
			gun3Frames = new int[] { 0, 1 };
			break;
		case 3:
			break;
		}

		gun2Index = gun1Index = 0;
		keyTime = 2;
		initPlayerBaseData();
	}

	/**
	 * Starts from the base HP, then checks the needPower thresholds from the highest tier down to
	 * index 1, and only the first tier the score reaches adds needAdd[i] percent. The division
	 * runs first, so HP 250 with needAdd 20 gives 2 * 20 = 40, for 290. totalHP takes the boosted
	 * value, so the player starts at full health.
	 */
	public void initPlayerBaseData() {
		curHP = GameDatas.GetPlayerHP();
		totalHP = curHP;
		for (int i = GameDatas.needPower.length - 1; i > 0; i--) {
			if (DATA.GamePlayerScore >= GameDatas.needPower[i]) {
				curHP += (curHP / 100) * GameDatas.needAdd[i];
				totalHP = curHP;
				break;
			}
		}
	}

	/**
	 * Needs curPlayerID to match the one used by initData, because the render code indexes the gun
	 * arrays loaded here by the frame tables set there.
	 */
	public void initImage() {
		imPlayer = Tools.readBitmapFromAssetFile("ship" + GameDatas.curPlayerID
				+ "/ship.png");
		imWave = new Bitmap[4];
		for (int i = 0; i < imWave.length; i++) {
			imWave[i] = Tools.readBitmapFromAssetFile("ship2/water" + i
					+ ".png");
		}
		switch (GameDatas.curPlayerID) {
		case 0:
			imGun1 = new Bitmap[2];
			for (int i = 0; i < imGun1.length; i++) {
				imGun1[i] = Tools.readBitmapFromAssetFile("ship0/gun0" + i
						+ ".png");
			}
			break;
		case 1:
			imGun1 = new Bitmap[2];
			for (int i = 0; i < imGun1.length; i++) {
				imGun1[i] = Tools.readBitmapFromAssetFile("ship1/gun0" + i
						+ ".png");
			}
			imGun2 = new Bitmap[2];
			for (int i = 0; i < imGun2.length; i++) {
				imGun2[i] = Tools.readBitmapFromAssetFile("ship1/gun1" + i
						+ ".png");
			}
			break;
		case 2:
			imGun1 = new Bitmap[2];
			for (int i = 0; i < imGun1.length; i++) {
				imGun1[i] = Tools.readBitmapFromAssetFile("ship2/gun0" + i
						+ ".png");
			}
			imGun2 = new Bitmap[2];
			for (int i = 0; i < imGun2.length; i++) {
				imGun2[i] = Tools.readBitmapFromAssetFile("ship2/gun1" + i
						+ ".png");
			}
			imGun3 = new Bitmap[2];
			for (int i = 0; i < imGun2.length; i++) {
				imGun3[i] = Tools.readBitmapFromAssetFile("ship2/gun2" + i
						+ ".png");
			}
			break;
		case 3:
			break;
		}
		width = imPlayer.getWidth();
		height = imPlayer.getHeight();
		// renderPlayer draws the ship centred on (x, y), so this puts the bottom of the hull
		// exactly on Global.WaterLine.
		y = Global.WaterLine - height / 2;
		YWave = Global.WaterLine + 4;
	}

	/**
	 * Draw order sets the layers: gun 1 behind the hull, gun 2 over it, then the shield, the wave
	 * and ship 2's helper on top.
	 */
	public void render(Canvas canvas, Paint p) {
		renderGun1(canvas, p);
		renderPlayer(canvas, p);
		renderGun2(canvas, p);
		renderSave(canvas, p);
		// Passing the hull width makes renderWave scale the wave to the ship's width.
		renderWave(canvas, imPlayer.getWidth(), p);
		if (GameDatas.curPlayerID == 2 && help != null) {
			help.render(canvas, p, DATA.instance.Face.Game);// 绘制治疗部分
		}
	}

	private void renderPlayer(Canvas canvas, Paint p) {
		canvas.drawBitmap(imPlayer, x - width / 2, y - height / 2, p);
	}

	private void renderGun1(Canvas canvas, Paint p) {
		p.setAntiAlias(true);
		switch (GameDatas.curPlayerID) {
		case 0:
			// The mount offsets used here (42, -3) are the same spawn points that createBullet and
			// createEffects use, so shots leave the drawn barrel.
			Tools.paintRotateImage(imGun1[gun1Frames[gun1Index]], canvas,
					42 + x, y - 3, 10, imGun1[gun1Frames[gun1Index]]
							.getHeight() / 2, Angle, p);
			break;
		case 1:
			Tools.paintRotateImage(imGun1[gun1Frames[gun1Index]], canvas,
					70 + x, y - 14, 10, imGun1[gun1Frames[gun1Index]]
							.getHeight() / 2, Angle, p);
			break;
		case 2:
			Tools.paintRotateImage(imGun1[gun1Frames[gun1Index]], canvas,
					87 + x, y - 13, 15, imGun1[gun1Frames[gun1Index]]
							.getHeight() / 2, Angle, p);
			Tools.paintRotateImage(imGun3[gun3Frames[gun3Index]], canvas, x - 6,
					y - 69, 15, imGun3[gun3Frames[gun3Index]].getHeight() / 2,
					Angle, p);
			break;
		case 3:
			break;
		}
	}

	private void renderGun2(Canvas canvas, Paint p) {
		switch (GameDatas.curPlayerID) {
		case 1:
			canvas.drawBitmap(imGun2[gun2Frames[gun2Index]], x, y + 17, p);
			break;
		case 2:
			canvas.drawBitmap(imGun2[gun2Frames[gun2Index]], x, y + 17, p);
			break;
		case 3:
			break;
		}

	}

	private void renderWave(Canvas canvas, float sf, Paint p) {
		// The wave is anchored at its horizontal centre and bottom edge at (x, YWave).
		Tools.paintSF(imWave[waveFrames[waveIndex]], canvas, x, YWave,
				imWave[waveFrames[waveIndex]].getWidth() / 2, imWave[waveFrames[waveIndex]].getHeight(), sf
						/ imWave[waveFrames[waveIndex]].getWidth(), p);
	}

	private void renderSave(Canvas canvas, Paint p) {
		if (SaveTime > 0) {
			if (DATA.instance.imSave != null) {
				Bitmap im = DATA.instance.imSave;
				// imSave is a strip of three frames side by side. Subtracting a sixth of the strip
				// width (half a frame) centres the chosen frame on x, and srcX selects the frame
				// by its column.
				float outX = x - DATA.instance.imSave.getWidth() / 6;
				float outY = y - DATA.instance.imSave.getHeight() / 2;
				int srcX = DATA.instance.imSave.getWidth() / 3
						* saveFrames[saveIndex];
				int srcY = 0;
				int width = DATA.instance.imSave.getWidth() / 3;
				int height = DATA.instance.imSave.getHeight();
				Tools.paintImage(canvas, im, outX, outY, srcX, srcY, width,
						height, p);
			}
		}
	}

	/**
	 * gunPlay must run before createBullet and createEffects, because they fire on the frame
	 * indexes it has just advanced and render draws those same indexes.
	 */
	public void update(FaceGame game) {
		playerTween();
		playerRun();
		wavePlay();
		gunPlay();
		createBullet(game);
		createEffects(game);
		updateHelp();
		updateSaveTime();
		updateHartTime();

		if (GameDatas.curPlayerID == 2 && help != null) {
			help.update(DATA.instance.Face.Game);
		}

		if (DATA.PtTYPE == 0)
			updateAngle();
		else
			playerGunRotation();

	}

	private void updateAngle() {
		// -1E06F marks that there is no touch, which levels the gun. A touch angle of 0 gives
		// Angle -90 (straight up); values outside -90 to 110 leave the previous Angle unchanged.
		if (Contrl.angle != -1E06F) {
			if (Contrl.angle >= -90 && Contrl.angle <= 110) {
				Angle = Contrl.angle - 90;
			}
		} else {
			Angle = 0;
			isRight = false;
			isLeft = false;
		}

	}

	private void playerRun() {
	}

	/**
	 * Each key press allows two 10-degree steps over two updates. For example, Angle 0 with up
	 * pressed goes to -10, then -20, and the third update clears isUp.
	 */
	private void playerGunRotation() {
		if (isUp) {
			if (keyTime > 0) {
				keyTime--;
				if (Angle > -180.0f) {
					Angle -= 10.0f;
				}
			} else {
				isUp = false;
			}
		} else if (isDown) {
			if (keyTime > 0) {
				keyTime--;
				if (Angle < 20.0f) {
					Angle += 10.0f;
				}
			} else {
				isDown = false;
			}
		}
	}

	/**
	 * Bobs the ship 1 pixel per frame. For ship 0, timeTween cycles 1 to 7 and then 0, so it moves
	 * up on 4 frames and down on 4 frames, with no net drift. Ships 1 and 2 use 10-frame and
	 * 14-frame cycles.
	 */
	private void playerTween() {
		timeTween++;
		switch (GameDatas.curPlayerID) {
		case 0:
			if (timeTween >= 8) {
				timeTween = 0;
			}
			if (timeTween < 4) {
				y -= 1;
			} else {
				y += 1;
			}
			break;
		case 1:
			if (timeTween >= 10) {
				timeTween = 0;
			}
			if (timeTween < 5) {
				y -= 1;
			} else {
				y += 1;
			}
			break;
		case 2:
			if (timeTween >= 14) {
				timeTween = 0;
			}
			if (timeTween < 7) {
				y -= 1;
			} else {
				y += 1;
			}
			break;
		case 3:
			break;
		}

	}

	private void wavePlay() {
		waveIndex++;
		if (waveIndex > waveFrames.length - 1) {
			waveIndex = 0;
		}
	}

	private void gunPlay() {
		gun1Index++;
		if (gun1Index > gun1Frames.length - 1) {
			gun1Index = 0;
		}
		if (gun2Frames != null) {
			gun2Index++;
			if (gun2Index > gun2Frames.length - 1) {
				gun2Index = 0;
			}
		}
		if (gun3Frames != null) {
			gun3Index++;
			if (gun3Index > gun3Frames.length - 1) {
				gun3Index = 0;
			}
		}

	}

	/**
	 * Ship 1 shoots its main gun every 4 updates, its lower gun every 24 and its rear weapon every
	 * 60. Ship 2 adds a three-shot rear volley and a cooldown-timed top gun at the gun-3 mount.
	 */
	private void createBullet(FaceGame game) {
		switch (GameDatas.curPlayerID) {
		case 0:
			cooldown0--;
			if (cooldown0 <= 0) {
				cooldown0 = 4;
				game.pbulletM.createPBullet(0, 42 + x, y - 3, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(0);
				}
			}
			break;
		case 1:
			if (gun1Frames[gun1Index] == 1) {
				game.pbulletM.createPBullet(1, 70 + x, y - 14, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(0);
				}
			}
			if (gun2Index == 20) {
				game.pbulletM.createPBullet(3, 100 + x, 30 + y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(1);
				}
			}
			cooldown2--;
			if (cooldown2 <= 0) {
				cooldown2 = 60;
				game.pbulletM.createPBullet(5, -117 + x, -30 + y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(10);
				}
			}
			break;
		case 2:
			cooldown0--;
			if (cooldown0 <= 0) {
				cooldown0 = 4;
				game.pbulletM.createPBullet(2, -6 + x, -69 + y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(0);
				}
			}
			if (gun2Index == 20) {
				game.pbulletM.createPBullet(3, 100 + x, 30 + y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(1);
				}
			}
			cooldown2--;
			if (cooldown2 <= 0) {
				cooldown2 = 60;
				game.pbulletM.createPBullet(6, -90 + x, -46 + y, 0);
				game.pbulletM.createPBullet(6, -81 + x, -44 + y, 0);
				game.pbulletM.createPBullet(6, -76 + x, -29 + y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(10);
				}
			}
			if (gun1Frames[gun1Index] == 1) {
				game.pbulletM.createPBullet(7, 87 + x, -13 + y, 0);
				if (DATA.isEffect) {
					DATA.instance.playSounds(1);
				}
			}
			break;
		case 3:
			break;
		}
	}

	/**
	 * Muzzle flashes sit at the gun mount plus the barrel length along Angle, converted to
	 * radians. For ship 0 at Angle 0 that is (x + 81, y - 3); at Angle -90 it is (x + 42, y - 42).
	 */
	private void createEffects(FaceGame game) {
		switch (GameDatas.curPlayerID) {
		case 0:
			if (gun1Frames[gun1Index] == 1) {
				game.effectM.createEffect(9,
						(int) (42 + x + 39 * Math.cos(Angle * DATA.PI / 180)),
						(int) (-3 + y + 39 * Math.sin(Angle * DATA.PI / 180)),
						0, Angle);
			}
			break;
		case 1:
			if (gun1Frames[gun1Index] == 1) {
				game.effectM.createEffect(10,
						(int) (70 + x + 48 * Math.cos(Angle * DATA.PI / 180)),
						(int) (-14 + y + 48 * Math.sin(Angle * DATA.PI / 180)),
						0, Angle);
			}
			if (gun2Index == 20) {
				game.effectM.createEffect(13, (int) (57 + x), (int) (38 + y),
						0, 0);
			}
			break;
		case 2:
			if (gun3Frames[gun3Index] == 1) {
				game.effectM.createEffect(11,
						(int) (-6 + x + 40 * Math.cos(Angle * DATA.PI / 180)),
						(int) (-69 + y + 40 * Math.sin(Angle * DATA.PI / 180)),
						0, Angle);
			}
			if (gun2Index == 20) {
				game.effectM.createEffect(13, (int) (74 + x), (int) (38 + y),
						0, 0);
			}
			if (gun1Frames[gun1Index] == 1) {
				game.effectM.createEffect(12,
						(int) (85 + x + 46 * Math.cos(Angle * DATA.PI / 180)),
						(int) (-13 + y + 40 * Math.sin(Angle * DATA.PI / 180)),
						0, Angle);
			}
			break;
		case 3:
			break;
		}
	}

	/**
	 * Only ship 2 gets a helper. With none present, every 600 updates one is spawned if HP is
	 * below maximum; if HP is full, the timer restarts for another 600. A helper that sets its
	 * destroy flag has its images freed and is dropped.
	 */
	private void updateHelp() {
		if (GameDatas.curPlayerID == 2) {
			if (help == null) {
				createTime++;
				if (createTime >= 600) {
					createTime = 0;
					if (curHP < totalHP) {
						help = new GamePlayerHelp();
					}
				}
			} else {
				if (help.destroy) {
					help.freeImage();
					help = null;
				}
			}
		}
	}

	/**
	 * A negative num is damage and is skipped while the shield is up; heals always apply. Damage
	 * shows effect 4 with the positive amount. Reaching 0 HP reports the failed level and opens
	 * the lose screen, and heals are capped at totalHP.
	 */
	public void setHp(int num) {
		if (SaveTime <= 0 || num >= 0) {
			if (num < 0)
				DATA.instance.Face.Game.effectM.createEffect(4, (int) x,
						(int) y, num * -1, 0);
			curHP += num;

			if (curHP <= 0) {
				curHP = 0;
				UMGameAgent.failLevel(GameDatas.curLv+"");
				DATA.instance.Face.lose.ComeFace(DATA.instance);
			}
			if (curHP > totalHP) {
				curHP = this.totalHP;
			}
		}
	}
	public void setHartTime(int num) {
		this.HartTime = num;
	}

	private void updateHartTime() {
		if (this.HartTime > 0) {
			this.HartTime--;
		}
	}

	/**
	 * Turns on the shield for 200 frames.
	 */
	public void setSaveTime(int num) {
		SaveTime = 200;
	}

	/**
	 * The shield animation advances one of its three frames on each update while it lasts.
	 */
	private void updateSaveTime() {
		if (SaveTime > 0) {
			SaveTime--;
			playSave();
		} else {
			SaveTime = 0;
		}
	}

	private void playSave() {
		saveIndex++;
		if (saveIndex > saveFrames.length - 1) {
			saveIndex = 0;
		}
	}

	/**
	 * Codes 12 and 18 start a down or up rotation burst and reset the step budget; if both flags
	 * are set, playerGunRotation handles up first.
	 */
	public void keyPressed(int keyCode) {
		switch (keyCode) {
		case 12:
			isDown = true;
			keyTime = 2;
			break;
		case 18:
			isUp = true;
			keyTime = 2;
			break;
		}
	}

	public void keyReleased(int keyCode) {
		switch (keyCode) {
		case 14:
			if (isLeft)
				isLeft = false;
			break;
		case 16:
			if (isRight)
				isRight = false;
			break;
		}
	}

	/**
	 * render dereferences these bitmaps, so it must not run again until initImage reloads them.
	 */
	public void freeImage() {
		imPlayer = null;
		imWave = null;
		imGun1 = null;
		imGun2 = null;
		imGun3 = null;
		if (help != null) {
			help.freeImage();
			help = null;
		}
	}

}
