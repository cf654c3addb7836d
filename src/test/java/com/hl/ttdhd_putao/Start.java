package com.hl.ttdhd_putao;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

/**
 * 启动命令（README）：启动MID，依次送入 -Dinput 给出的按键（OK UP DOWN LEFT RIGHT BACK）
 * 与触屏（x,y），每步后打印界面与主要状态，并把画面存为 target/shots/stepN.png。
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
			if (in.contains(",")) {
				String[] xy = in.split(",");
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else {
				key(in);
			}
			report(step++, in);
		}
		copy(files, saved);
	}

	private static void copy(File from, File to) throws Exception {
		to.mkdirs();
		for (File f : from.listFiles() == null ? new File[0] : from.listFiles()) {
			Files.copy(f.toPath(), new File(to, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private void report(int step, String in) throws Exception {
		File png = new File("target/shots/step" + step + ".png");
		shot(png);
		System.out.println("[" + step + "] " + in + " -> " + state() + "  " + png);
	}
}
