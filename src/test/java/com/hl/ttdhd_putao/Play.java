package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import GameData.DATA;
import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * 主机（Robolectric）一侧：启动MID，送入按键与触屏，读出状态与画面。
 * 每次启动MID都在自己的JVM里（surefire reuseForks=false，一个测试类一次启动）。
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h720dp-land-mdpi")
public abstract class Play {
	protected MID mid;
	protected ActivityController<MID> controller;

	/** 启动程序，等到操作方式选择界面 */
	protected void launch() {
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		controller = Robolectric.buildActivity(MID.class).setup();
		mid = controller.get();
		waitUntil(() -> FACE.CanvasIndex == FACE.Face_Select, 30000);
		sleep(300);
	}

	/** 启动，选遥控器（OK）或触屏（点触屏按钮），到主菜单 */
	protected void toMenu(boolean remote) {
		launch();
		if (remote) {
			key("OK");
		} else {
			tap(640, 440);
		}
	}

	/** 从主菜单进入第level关（战舰1），遥控器或触屏 */
	protected void toGame(int level, boolean remote) {
		toMenu(remote);
		DATA.MaxLv = level;
		if (remote) {
			key("OK");
			key("OK");
			key("DOWN");
			key("DOWN");
			key("OK");
		} else {
			tap(987, 260);
			tap(1150, 650);
			tap(1150, 650);
		}
		waitUntil(() -> FACE.CanvasIndex == FACE.Face_Game, 10000);
	}

	/** 勋章中不是打海盗得来的部分：游戏一直在跑，击杀把分数同时加到本关得分与勋章 */
	protected int medalsNotFromKills() {
		return DATA.GamePlayerScore - GameDatas.GameCurLvScore;
	}

	/** 等到条件成立，最多timeout毫秒 */
	protected boolean waitUntil(Callable<Boolean> condition, long timeout) {
		long end = System.currentTimeMillis() + timeout;
		try {
			while (!condition.call()) {
				if (System.currentTimeMillis() > end) {
					return false;
				}
				sleep(50);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return true;
	}

	/** 按键名：OK UP DOWN LEFT RIGHT BACK */
	protected void key(String name) {
		int code = new int[] { KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN,
				KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_BACK }[Arrays.asList("OK", "UP",
				"DOWN", "LEFT", "RIGHT", "BACK").indexOf(name)];
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		mid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		settle();
	}

	/** 在1280x720的游戏画面上点一下 */
	protected void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		settle();
	}

	protected void touch(int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x * MID.SJ_SW / 1280f, y * MID.SJ_SH / 720f, 0);
		DATA.instance.onTouchEvent(e);
		e.recycle();
	}

	/** 等过渡画面结束，再让游戏跑几帧 */
	protected void settle() {
		sleep(300);
		waitUntil(() -> FACE.CanvasIndex != FACE.Face_Gaps && FACE.CanvasIndex != FACE.Face_Logo, 20000);
		sleep(300);
	}

	protected void sleep(long ms) {
		ShadowLooper.idleMainLooper();
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
		ShadowLooper.idleMainLooper();
	}

	/** 离开界面后，它的背景音乐已停下并释放 */
	protected void assertReleased(MediaPlayer music) {
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}

	protected String state() {
		return "screen=" + FACE.CanvasIndex + " medals=" + DATA.GamePlayerScore + " MaxLv=" + DATA.MaxLv + " curLv="
				+ GameDatas.curLv + " curPlayerID=" + GameDatas.curPlayerID + " keys=" + DATA.cjcs + " music=" + DATA.isMusic
				+ " effect=" + DATA.isEffect;
	}

	/** MC的一整帧存为PNG：复制帧缓冲（叠加层下的画面留着），再用MC的render在副本上画完整的一帧 */
	protected void shot(File file) throws Exception {
		file.getParentFile().mkdirs();
		Bitmap copy = DATA.instance.buf.copy(Bitmap.Config.ARGB_8888, true);
		DATA.instance.render(new Canvas(copy));
		FileOutputStream out = new FileOutputStream(file);
		copy.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
