package com.hl.ttdhd_putao;

import static org.robolectric.Shadows.shadowOf;

import GameData.DATA;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import com.umeng.analytics.game.UMGameAgent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import org.junit.Test;

/**
 * 启动命令（README）：启动MID，依次送入 -Dinput 给出的按键（OK UP DOWN LEFT RIGHT BACK）
 * 与触屏（x,y 点一下，x,y+ 按下，x,y- 抬起），每步后打印界面、主要状态与这一步记下的统计事件，
 * 并把画面存为 target/shots/stepN.png。
 * 另有 WAIT（等5秒）、CONTINUE（按下提示框的“继续打”）、PAUSE / RESUME（系统暂停与恢复MID）、
 * COVER / UNCOVER（MID被部分遮住而只暂停，再恢复）、CALL / HANGUP（来电，电话结束）。
 * 应用的私有存储（存档）保存在 target/appdata，下次启动时放回，如同设备上一样。
 */
public class Start extends Play {

	@Test
	public void start() throws Exception {
		File saved = new File("target/appdata");
		File files = RuntimeEnvironment.getApplication().getFilesDir();
		copy(saved, files);
		launch();
		report(0, "start");
		String input = System.getProperty("input", "").trim();
		int step = 1;
		for (String in : input.isEmpty() ? new String[0] : input.split("\\s+")) {
			if (in.equals("CONTINUE")) {
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			} else if (in.equals("PAUSE")) {
				controller.pause().stop();
			} else if (in.equals("RESUME")) {
				controller.restart().start().resume();
			} else if (in.equals("COVER")) {
				controller.pause();
			} else if (in.equals("UNCOVER")) {
				controller.resume();
			} else if (in.equals("WAIT")) {
				sleep(5000);
			} else if (in.equals("CALL") || in.equals("HANGUP")) {
				shadowOf((TelephonyManager) mid.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(in.equals("CALL")
						? TelephonyManager.CALL_STATE_RINGING : TelephonyManager.CALL_STATE_IDLE, "10086");
			} else if (in.endsWith("+") || in.endsWith("-")) {
				String[] xy = in.substring(0, in.length() - 1).split(",");
				touch(in.endsWith("+") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP, Float.parseFloat(xy[0]),
						Float.parseFloat(xy[1]));
			} else if (in.contains(",")) {
				String[] xy = in.split(",");
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else {
				key(in);
			}
			settle();
			report(step++, in);
		}
		copy(files, saved);
	}

	private int seenEvents;

	private static void copy(File from, File to) throws Exception {
		to.mkdirs();
		for (File f : from.listFiles() == null ? new File[0] : from.listFiles()) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private void report(int step, String in) throws Exception {
		File png = new File("target/shots/step" + step + ".png");
		shot(png);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String shown = dialog != null && dialog.isShowing() ? "  dialog: " + shadowOf(dialog).getMessage() : "";
		System.out.println("[" + step + "] " + in + " -> " + state() + " canvasIndex=" + DATA.canvasIndex + shown + "  " + png);
		synchronized (UMGameAgent.events) {
			System.out.println("    analytics: " + UMGameAgent.events.subList(seenEvents, UMGameAgent.events.size()));
			seenEvents = UMGameAgent.events.size();
		}
	}
}
