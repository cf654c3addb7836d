/*
 * Meant to run on its own thread. It records the start time in the facade, gives the thread a
 * Looper, adds a full-screen PtLoadingView window through the facade's WindowManager, then runs
 * the thread's message loop.
 */
package com.talsavia.pdk.api;

import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

/**
 * 加载窗口生成器
 * 
 *
 */
final class PtWindowStarter implements Runnable {

	/**
	 * SDK实例对象引用
	 */
	private PtFacade facade;

	/**
	 * 
	 * @param facade SDK实例对象引用
	 */
	PtWindowStarter(PtFacade facade) {
		this.facade = facade;

	}

	/**
	 * 启动加载窗口，记录当前启动时间，设置窗口特效，使整个画面都有动态效果
	 */
	@Override
	public final void run() {
		facade.lastPollTime = System.currentTimeMillis();
		// prepare throws if this thread already has a Looper; loop below blocks until the loop is
		// quit.
		Looper.prepare();
		facade.windowManager = (WindowManager) facade.context.getSystemService("window");
		WindowManager.LayoutParams WMLayoutParams = new WindowManager.LayoutParams();
		WMLayoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

		WMLayoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
		WMLayoutParams.alpha = 0.99f;
		Display display = facade.windowManager.getDefaultDisplay();

		facade.loadingView = new PtLoadingView(facade.context, display);

		facade.windowManager.addView(facade.loadingView, WMLayoutParams);

		Looper.loop();// 消息循环队列

	}
}
