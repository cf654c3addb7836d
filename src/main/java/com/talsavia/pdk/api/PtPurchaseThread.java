/*
 * Shows a full-screen payment view from its own thread. It gets the window service through the
 * shared facade and builds PtPaymentView from the two QR bitmaps, the product name and price, the
 * count and the listener. It stores that view in facade.purchaseView, calls listener.onReady and
 * then adds the view. Looper.prepare comes first so that views created on this thread have a
 * message queue. Looper.loop then keeps the thread dispatching that queue until the looper is
 * quit.
 */
package com.talsavia.pdk.api;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Display;
import android.view.WindowManager;

/**
 * 购买产品时，展示支付面板线程类
 * 
 * 
 */
final class PtPurchaseThread extends Thread {

	/**
	 * 微信二维码图片
	 */
	private Bitmap wechatQrCode;

	/**
	 * 产品信息类
	 */
	private PtProduct product;

	/**
	 * 支付宝二维码图片
	 */
	private Bitmap alipayQrCode;

	/**
	 * 购买结果监听
	 */
	private PtPurchaseListener<PtReceipt> listener;

	/**
	 * 购买数量
	 */
	private int count;
	/**
	 * PtFacade 单例引用
	 */
	private PtFacade facade;

	/**
	 * 
	 * @param facade
	 *            单例引用
	 * @param wechatQrCode
	 *            微信支付二维码
	 * @param alipayQrCode
	 *            支付宝支付二维码
	 * @param product
	 *            产品信息
	 * @param count
	 *            购买数量
	 * @param listener
	 *            购买结果监听
	 */
	public PtPurchaseThread(PtFacade facade, Bitmap wechatQrCode, Bitmap alipayQrCode, PtProduct product, int count,
			PtPurchaseListener listener) {
		super();
		this.facade = facade;
		this.wechatQrCode = wechatQrCode;
		this.alipayQrCode = alipayQrCode;
		this.product = product;
		this.count = count;
		this.listener = listener;

	}

	@Override
	public final void run() {
		super.run();// 构建铺满全屏的支付界面
		Looper.prepare();
		// Stores the window manager in the facade, where PtTimeoutTask checks it for null before
		// animating.
		facade.windowManager = (WindowManager) facade.context.getSystemService("window");
		WindowManager.LayoutParams WMLayoutParams = new WindowManager.LayoutParams();
		WMLayoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;

		// This plain assignment replaces the value set above, so FLAG_FULLSCREEN is the only flag
		// left.
		WMLayoutParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
		WMLayoutParams.alpha = 0.99f;
		Display display = facade.windowManager.getDefaultDisplay();
		facade.purchaseView = new PtPaymentView(facade.context, wechatQrCode, alipayQrCode, product.getName(),
				product.getPrice(), count, display, listener);

		// onReady is called before addView, so the listener hears of it before the view is
		// attached to the window.
		listener.onReady();

		facade.windowManager.addView(facade.purchaseView, WMLayoutParams);


		Looper.loop();// 消息循环队列
	}

}
