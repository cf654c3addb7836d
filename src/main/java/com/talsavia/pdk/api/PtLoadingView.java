/*
 * Draws a loading panel: a purple rounded rectangle, six yellow squares in a row, a green border
 * around the square chosen by setSelectedStep, and a centred line of text. The step is changed
 * from outside; PtTimeoutTask calls setSelectedStep and then postInvalidate. All coordinates
 * assume a 1920x1080 canvas centred at (960, 540). On displays not larger than 1800x900 the whole
 * canvas is scaled by 0.667, so the same layout fits.
 */
package com.talsavia.pdk.api;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Display;
import android.view.View;

/**
 * 加载UI界面，界面由六个小矩形构成一个创建中单位,单位中的小矩形从左到右一次闪动
 */
final class PtLoadingView extends View {
	/**
	 * canvas画笔
	 */
	private Paint paint = null;

	
	/**
	 * 是否是大屏,宽大于1800且高大于900为大屏
	 */
	private boolean largeScreen = true;
	

	/**
	 * 界面中心横坐标
	 */
	private int width = 1920 / 2;
	/**
	 * 界面中心纵坐标
	 */
	private int height = 1080 / 2;

	/**
	 * 当前要高亮的是第几个矩形
	 */
	private int selectedStep = 0;

	/**
	 * matrix 对象,用于缩放显示屏幕的内容
	 */
	private Matrix matrix = null;
	
	/**
	 * 当前设备的显示屏幕对象
	 */
	private Display display;
	/**
	 * 
	 * @param context
	 *            上下文信息
	 * @param display
	 *            当前设备的显示屏幕对象
	 */
	public PtLoadingView(Context context, Display display) {
		super(context);
		this.display = display;
	
	}

	/**
	 * 设置当前高亮的矩形，用于控制整个矩形单位的闪动
	 * 
	 * @param selectedStep 高亮矩形的序号
	 */
	public final void setSelectedStep(int selectedStep) {
		this.selectedStep = selectedStep;
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// A new Paint is made on every draw, so colour, alignment and text size from the previous
		// frame never carry over.
		paint = new Paint();
		matrix = new Matrix();
		paint.setAntiAlias(true);

		// 判断屏幕是否是大屏,宽大于1800且高大于900为大屏
		if (display.getHeight() > 900 && display.getWidth() > 1800) {
			largeScreen = true;
		} else {
			largeScreen = false;
		}

		if (!largeScreen) {
			// A scale of 0.667 maps the 1920x1080 layout to about 1280x720; for example, the
			// centre x of 960 becomes about 640.
			canvas.scale((float) 0.667, (float) 0.667);
			matrix.setScale((float) 0.667, (float) 0.667);

		}

		// 画面板
		paint.setColor(Color.rgb(108, 17, 166));

		paint.setTextAlign(Paint.Align.CENTER);

		// The panel spans x from 500 to 1420 and y from 350 to 680 (height + 140), so it is
		// centred horizontally on 960.
		canvas.drawRoundRect(new RectF(500, 350, 1420, height + 140), 20,
				20, paint);

		// 画正在加载
		paint.setColor(Color.GREEN);

		// Each highlight is a 60x60 square that is 10 pixels larger on every side than its yellow
		// square, so it shows as a green border; step 1 is the leftmost. Any value outside 1 to 6,
		// including the initial 0, draws no highlight.
		switch (selectedStep) {
		case 1:
			canvas.drawRoundRect(new RectF(width - 380, height - 80,
					width - 320, height - 20), 5, 5, paint);
			break;
		case 2:
			canvas.drawRoundRect(new RectF(width - 240, height - 80,
					width - 180, height - 20), 5, 5, paint);

			break;
		case 3:
			canvas.drawRoundRect(
					new RectF(width - 100, height - 80, width - 40, height - 20),
					5, 5, paint);
			break;
		case 4:
			canvas.drawRoundRect(
					new RectF(width + 40, height - 80, width + 100, height - 20),
					5, 5, paint);
			break;
		case 5:
			canvas.drawRoundRect(
					new RectF(width + 180, height - 80, width + 240,
							height - 20), 5, 5, paint);
			break;
		case 6:
			canvas.drawRoundRect(
					new RectF(width + 320, height - 80, width + 380,
							height - 20), 5, 5, paint);
			break;
		default:
			break;

		}
		// 画方块
		paint.setColor(Color.YELLOW);

		// These squares are drawn after the highlight so they sit on top of it. They are 40 pixels
		// wide with centres 140 apart, at width -350, -210, -70, +70, +210 and +350.
		canvas.drawRoundRect(new RectF(width - 370, height - 70, width - 330,
				height - 30), 5, 5, paint);
		canvas.drawRoundRect(new RectF(width - 230, height - 70, width - 190,
				height - 30), 5, 5, paint);

		canvas.drawRoundRect(new RectF(width - 90, height - 70, width - 50,
				height - 30), 5, 5, paint);
		canvas.drawRoundRect(new RectF(width + 50, height - 70, width + 90,
				height - 30), 5, 5, paint);
		canvas.drawRoundRect(new RectF(width + 190, height - 70, width + 230,
				height - 30), 5, 5, paint);
		canvas.drawRoundRect(new RectF(width + 330, height - 70, width + 370,
				height - 30), 5, 5, paint);

		// 写下文字
		paint.setColor(Color.WHITE);
		paint.setTextSize(35);
		paint.setTextAlign(Paint.Align.CENTER);

		// With CENTER alignment, x is the middle of the text, so the text is centred on 960 with
		// its baseline at 600.
		canvas.drawText("正在加载，请稍后....", width, (height + 60), paint);

	}
}
