/*
 * Draws a payment panel in code: a product title, the total amount, two QR code images with scan
 * hints, support details and a cancel hint. Positions are laid out for a 1920x1080 canvas around
 * the centre point (960, 540), and smaller displays get the whole drawing scaled down. On key up,
 * back, escape, select or any listed hardware scan code closes the view through the PtFacade
 * singleton, marks the purchase finished, then calls the listener's onCancel.
 */
package com.talsavia.pdk.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;

/**
 * 支付UI界面
 */
final class PtPaymentView extends View {


	/**
	 * 支持的按键取消码
	 */
	private static int[] scanCodes = { 1, 266, 288, 294, 296, 306, 310, 312, 314, 316, 158, 296 };

	
	

	/**
	 * 
	 * 画笔
	 */
	private Paint paint;
	
	/**
	 * 是否是大屏,宽大于1800且高大于900为大屏
	 */
	private boolean largeScreen = true;
	
	/**
	 * 标题
	 */
	private String title = null;
	/**
	 * 界面中心横坐标
	 */
	private int width = 1920 / 2 ;
	
	/**
	 * 界面中心纵坐标
	 */
	private int height = 1080 / 2;
	/**
	 * 微信二维码
	 */
	private Bitmap wechatQrCode = null;
	/**
	 * 支付宝二维码
	 */
	private Bitmap alipayQrCode = null;

	/**
	 * 价格
	 */
	private int price;
	
	/**
	 * 数量
	 */
	private int count;
	
	/**
	 * 设备显示屏幕
	 */
	private Display display;


	/**
	 * 支付结果监听
	 */
	private PtPurchaseListener<PtReceipt> listener;

	/**
	 * 
	 * @param context
	 *            上下文
	 * @param weixinBitmap
	 *            微信二维码
	 * @param alipayBitmap
	 *            支付宝二维码
	 * @param productName
	 *            产品名称
	 * @param price
	 *            价格
	 * @param countNum
	 *            数量
	 * @param display
	 *            设备显示屏幕
	 * @param listener
	 *            支付结果监听
	 * 
	 */
	public PtPaymentView(Context context, Bitmap weixinBitmap, Bitmap alipayBitmap, String productName, int price,
			int countNum, Display display, PtPurchaseListener<PtReceipt> listener) {
		super(context);
		// Either bitmap may be null; a null QR code and its caption are simply not drawn.
		this.wechatQrCode = weixinBitmap;
		this.alipayQrCode = alipayBitmap;
		this.title = productName;
		this.price = price;
		this.count = countNum;
		// Read on every draw to decide whether to scale.
		this.display = display;
		this.listener = listener;
	}

	/**
	 * 支付UI界面绘制
	 * 
	 */
	@Override
	protected final void onDraw(Canvas canvas) {
		
		super.onDraw(canvas);
		// A fresh Paint per draw, so no paint state carries over between frames.
		paint = new Paint();
		paint.setAntiAlias(true);

		// 屏幕宽大于1800且高大于900为大屏
		if (display.getHeight() >900 && display.getWidth() > 1800) {
			largeScreen = true;
		} else {
			largeScreen = false;
		}
		 // 非大屏按百分之六十七进行缩放，如果是大屏则采用初始分辨率
		if (!largeScreen) {
			
			// Both tests must pass to draw unscaled. For example, a 1280x720 display fails them,
			// and 0.667 maps the 1920 wide layout to about 1280.
			canvas.scale((float) 0.667, (float) 0.667);
		}
		// 画面板
		paint.setColor(Color.rgb(108, 17, 166));
		paint.setTextAlign(Paint.Align.CENTER);

		// With height 540 the panel spans x 500 to 1420 and y 80 to 1030.
		canvas.drawRoundRect(new RectF(500, 80, 1420, height + 490), 20,
				20, paint);
		// 画支付具体信息域
		paint.setColor(Color.WHITE);
		// The white area spans x 510 to 1410 and y 290 to 740, inset 10 px from the panel sides.
		canvas.drawRoundRect(new RectF(510, height - 250, width * 2 - 510,
				height + 200), 0, 0, paint);
		// 画标题
		paint.setColor(Color.WHITE);
		paint.setTextSize(50);
		paint.setTextAlign(Paint.Align.CENTER);
		if (title != null) {
			// Shifts left by half the title's character count, e.g. 5 px for a 10-character title,
			// on top of centre alignment.
			canvas.drawText(title, width  - (title.length() / 2),
					(height - 380), paint);
		} else {
			canvas.drawText("星河游戏充值包", width, height - 380, paint);
		}

		// 画说明
		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);

		// price is multiplied by count and by 0.01, e.g. price 100 and count 3 give 300 × 0.01 =
		// 3.0.
		canvas.drawText("所需金额: " + (price * count * 0.01) + " 元", width,
				(height - 330), paint);

		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setColor(Color.rgb(234, 255, 0));
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText("请使用手机扫描下方二维码完成支付", width
				- ("请使用手机扫描下方二维码完成支付").length()
				/ 2, (height - 280), paint);
		// 画二维码 和 联系信息
		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		
		if (canvas != null && wechatQrCode != null && paint != null) {
			Matrix matrix = new Matrix();
			if (wechatQrCode.getWidth() == 256
					&& wechatQrCode.getHeight() == 256) {
				matrix.postScale((float) 1.4, (float) 1.4);
			} else {
				matrix.postScale((float) 1, (float) 1);
			}
			// The scaled copy replaces the field. A 256×256 code becomes about 358 px on the first
			// draw and is then copied at scale 1 on later draws instead of growing again.
			wechatQrCode = Bitmap.createBitmap(wechatQrCode, 0, 0,
					wechatQrCode.getWidth(), wechatQrCode.getHeight(), matrix,
					true);

			// The right edge of the code sits 20 px left of centre (x 940), with its top at y 310.
			canvas.drawBitmap(wechatQrCode, width   - wechatQrCode.getWidth() - 20,
					(height - 230), paint);

			paint.setColor(Color.rgb(108, 17, 166));
			paint.setTextSize(35);
			paint.setTextAlign(Paint.Align.CENTER);

			// Centres the caption under the code, at y 710.
			canvas.drawText("微信-发现-扫一扫", width- wechatQrCode.getWidth()
					/ 2 - 20, (height + 170), paint);

		}
		if (canvas != null && alipayQrCode != null && paint != null) {
			Matrix matrix = new Matrix();
			if (alipayQrCode.getWidth() == 256
					&& alipayQrCode.getHeight() == 256) {
				matrix.postScale((float) 1.4, (float) 1.4);
			} else {
				matrix.postScale((float) 1, (float) 1);
			}
			alipayQrCode = Bitmap.createBitmap(alipayQrCode, 0, 0,
					alipayQrCode.getWidth(), alipayQrCode.getHeight(), matrix,
					true);

			// Mirrors the other code: the left edge sits 20 px right of centre (x 980).
			canvas.drawBitmap(alipayQrCode, width  + 20,
					(height - 230), paint);

			paint.setColor(Color.rgb(108, 17, 166));
			paint.setTextSize(35);
			paint.setTextAlign(Paint.Align.CENTER);

			canvas.drawText("支付宝钱包-扫一扫", width  + alipayQrCode.getWidth()
					/ 2 + 20, (height + 170), paint);

		}

		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.LEFT);

		// Support rows are 50 px apart from y 790 to 940 and left-aligned at x 660; right-aligned
		// parts share the row's baseline.
		canvas.drawText("客服电话: 010-55501234", width - 300,
				(height + 250), paint);

		paint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("QQ: 10000001", width  + 280,
				(height + 250), paint);

		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText("客服邮箱: support@xinghe.example", width - 300,
				(height + 300), paint);

		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText("客服时间: 周一到周日", width - 300,
				(height + 350), paint);

		paint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawText("9:30-24:00", width + 150,
				(height + 350), paint);

		paint.setColor(Color.WHITE);
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText("星河官网: xinghe.example", width - 300,
				(height + 400), paint);
		

		paint.setColor(Color.WHITE);
		paint.setTextSize(28);
		paint.setTextAlign(Paint.Align.CENTER);
		// setColor also resets alpha, so alpha must be set after it; the hint and both lines below
		// are drawn faint.
		paint.setAlpha(90);
		canvas.drawText("取消支付，请按遥控器或者手柄返回键", width
				- ("取消支付，请按遥控器或者手柄返回键").length() / 2,
				(height + 450), paint);

		paint.setTextAlign(Paint.Align.LEFT);
		// Short lines at y 980 flank the hint, from x 600 to 700 and from 1205 to 1305.
		canvas.drawLine(600, (height + 440), (700), (height + 440), paint);

		paint.setTextAlign(Paint.Align.RIGHT);
		canvas.drawLine((1205), (height + 440), (1305), (height + 440), paint);

	}

	/**
	 * 支持遥控器按键和手柄按键
	 */
	@Override
	public final boolean onKeyUp(int key, KeyEvent e) {
		// Returns true for keys that are not matched and false once the payment has been
		// cancelled.
		boolean shouldStop = true; 
		if (KeyEvent.KEYCODE_ESCAPE == e.getKeyCode()
				|| KeyEvent.KEYCODE_BACK == e.getKeyCode()
				|| KeyEvent.KEYCODE_ESCAPE == e.getKeyCode()
				|| KeyEvent.KEYCODE_BUTTON_SELECT == e.getKeyCode()) {
			// Closes the view and marks it finished before notifying the listener, which may be
			// null.
			PtFacade.getInstance().dismissPurchaseView();
			PtFacade.getInstance().markFinished();
			if(listener!=null)
			listener.onCancel();
			return false;
		} else {
			// Keys not matched by key code are checked by raw scan code against the scanCodes
			// table.
			int scanCode = e.getScanCode();

			boolean needStop = false;
			for (int i = 0; i < scanCodes.length; i++) {
				if (scanCode == scanCodes[i]) {
					needStop = true;

				}
			}

			if (needStop) {
				PtFacade.getInstance().dismissPurchaseView();
				PtFacade.getInstance().markFinished();
				if(listener!=null)
				listener.onCancel();
				shouldStop = false;
			}

		}
		return shouldStop;

	}

}
