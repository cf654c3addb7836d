/*
 * Timer task that animates the loading view and enforces a timeout using state kept in the facade.
 * On each run it checks the time since lastPollTime: past timeoutMillis, it dismisses the loading
 * view and reports failure 400; otherwise it moves the highlight one step.
 */
package com.talsavia.pdk.api;

import java.util.TimerTask;

/**
 * 窗口超时任务
 * 
 *
 */
final class PtTimeoutTask extends TimerTask {
	/**
	 * SDK单例对象引用
	 */
	private PtFacade facade;

	/**
	 * 支付结果监听
	 */
	private final PtPurchaseListener listener;

	/**
	 * 
	 * @param facade SDK单例对象引用
	 * @param listener 支付结果监听
	 */
	PtTimeoutTask(PtFacade facade, PtPurchaseListener listener) {
		this.facade = facade;
		this.listener = listener;
	}

	/**
	 * 轮换高亮加载窗口的矩形，超时则关闭窗口并回调失败
	 */
	@Override
	public final void run() {
		if (facade.loadingView != null && facade.windowManager != null) {

			if (System.currentTimeMillis() - facade.lastPollTime > facade.timeoutMillis) {
				facade.dismissLoading();
				if (listener != null) {
					listener.onFailure(400, " net connect time out ");
				}
			} else {
				// The counter cycles through 1 to 6: 5 becomes 6, 6 wraps to 1, and the initial 0
				// becomes 1.
				if (facade.loadingCounter < 6) {
					facade.loadingCounter++;
				} else {
					facade.loadingCounter = 1;
				}
				facade.loadingView.setSelectedStep(facade.loadingCounter);
				// postInvalidate is used because timer tasks run off the UI thread; it schedules
				// onDraw on the UI thread.
				facade.loadingView.postInvalidate();
			}

		}

	}

}
