/*
 * A SurfaceView that owns the game loop. The constructor sets up the global context, a 1280x720
 * offscreen bitmap and the sounds, builds the screen manager and its helpers, then starts a thread
 * that runs run(). Each loop pass updates the active screen and overlays unless the task-story
 * flag is set, draws into the offscreen bitmap, scales it onto the MID.SJ_SW x MID.SJ_SH surface,
 * and sleeps so a pass takes about 50 ms. Touch coordinates are scaled back into 1280x720 before
 * they reach the screen manager, so every screen works in one fixed resolution.
 */
package com.hl.ttdhd_putao;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUI.KeysHint;

import GameUtils.Tools;

import ZalveTix.GameTaskStory;
import ZalveTix.RunTxt;
import ZalveTix.WARN;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MC extends SurfaceView implements Runnable {
	float mx,my,mz;
	SurfaceHolder holder;
	SensorManager sensorMgr;
	int key;
	int tempCanvasIndex;
	Bitmap buf;
	public Bitmap imSave;
	Canvas buf_g;
	public FACE Face;//画图管理
	public KeysHint Hint;//通用提示
	public RunTxt txt;
	public WARN Warn;
	public static boolean IF_TIME_OUT = false;
	public static MID mid;
	public SoundPool sp;
	public int[] sid;
	/**
	 * Set by updateHand, which alternates them between 0 and 5.
	 */
	public int offsetX;
	public int offsetY;
	public int timeIndex;//游戏中跳转的时间
	public int interval;
	/**
	 * initAndroid must come first, because it sets DATA.context, which initSound and InitImage
	 * read. The thread starts last, so run() never touches a Face that is not yet built.
	 */
	public MC(Context _context, MID _mid) {
		super(_context);
		initAndroid(_context, _mid);
		InitClass();
		InitDatas();
		InitImage();
		new Thread(this).start();
	}

	public void InitClass() {

		Hint = new KeysHint();

		Warn = new WARN();

		Face = new FACE();

		txt = new RunTxt();
		
		Face.InitClass(this);

	}

	public void InitDatas() {
		timeIndex = 20;
		key = -1000;
	}

	/**
	 * Loads the bitmap only when it is still null, so repeated calls keep the bitmap already
	 * loaded.
	 */
	public void InitImage() {
		if (imSave == null) {
			imSave = Tools.readBitMap(DATA.context, R.drawable.save);
		}
	}

	/**
	 * buf is fixed at 1280x720; run() stretches it to the real surface size, and updatePoint
	 * undoes that scale for touches.
	 */
	private void initAndroid(Context _context, MID _mid) {
		DATA.instance = this;
		DATA.context = _context;
		holder = getHolder();// 获取得到SurfaceHolder对象通过Surfaceview
		setFocusable(true);
		setKeepScreenOn(true);
		buf = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);//生成位图
		buf_g = new Canvas(buf);
		mid = _mid;
		initSound();
	}

	/**
	 * The active screen is drawn first, then the warnings, the running text and the task dialog,
	 * so the dialog ends up on top.
	 */
	public void render(Canvas g) {
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		Face.render(g, paint, this);
		Warn.render(g, paint);
		txt.render(g, paint);
		GameTaskStory.getDis().render(g, paint); //绘制任务对话框
	}

	/**
	 * Example: a frame whose work takes 20 ms then sleeps 30 ms; one that takes 50 ms or more does
	 * not sleep. Exceptions are caught inside the loop, so the thread keeps running. When
	 * lockCanvas returns null, the frame is still drawn into buf but not shown.
	 */
	public void run() {
		while (true) {
			try {
				long st = System.currentTimeMillis();
				clearing();
				// When the flag is nonzero, updates stop but rendering continues, so the task
				// dialog draws over a frozen scene.
				if (GameDatas.GameShowTaskTalk == 0) {// 若GameShowTaskTalk值为0则正常执行
					Face.upData(this);//游戏画面
					Warn.upData();//警告信息显示
					txt.upData();//跑动文字
					updateHand();
				}
				render(buf_g);
				Canvas canvas = holder.lockCanvas();
				if (canvas != null) {
					// 将缓冲的图画在屏幕上显示
					canvas.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW,
							MID.SJ_SH), new Paint());
					holder.unlockCanvasAndPost(canvas);
				}
				long et = System.currentTimeMillis();
				if ((et - st) < 50) {
					Thread.sleep(50 - (et - st));
				}
			} catch (Exception e) {
			}
		}
	}

	private float pointX1;
	private float pointY1;
	private float pointX2;
	private float pointY2;
	/**
	 * Handles touch only when DATA.PtTYPE is 0, and always returns true, so the event is consumed
	 * either way. While GameShowTaskTalk is 1, presses go to the task dialog, but moves and
	 * releases still reach Face. A second finger's press reaches Face as an ordinary touch-down at
	 * that finger's position.
	 */
	public boolean onTouchEvent(MotionEvent e) {//屏幕点击事件
		if(DATA.PtTYPE ==0){
			updatePoint(e);
			switch (e.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				if (GameDatas.GameShowTaskTalk == 1) {
					GameTaskStory.getDis().onTouchDown(pointX1, pointY1);// Down事件由GameTaskStory管理
				} else
					Face.onTouchDown(pointX1, pointY1);
				break;
			case MotionEvent.ACTION_MOVE:
				Face.onTouchMove(pointX1, pointY1);
				break;
			case MotionEvent.ACTION_UP:
				Face.onTouchUp(pointX1, pointY1);
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				if (GameDatas.GameShowTaskTalk != 1)
					Face.onTouchDown(pointX2, pointY2);
				break;
			default:
				break;
			}
		}
		return true;
	}
	/**
	 * 屏幕缩放倍率
	 * 
	 */
	private void updatePoint(MotionEvent e) {
		// Example: with SJ_SW = 1920, a raw x of 960 becomes 960 * 1280 / 1920 = 640. The second
		// pointer is read only when exactly two pointers are down, and otherwise keeps its last
		// value.
		if (e.getPointerCount() == 2) {
			pointX2 = e.getX(1);
			pointY2 = e.getY(1);
			pointX2 = pointX2 * 1280f / MID.SJ_SW;
			pointY2 = pointY2 * 720f / MID.SJ_SH;
		}
		pointX1 = e.getX(0);
		pointY1 = e.getY(0);
		pointX1 = pointX1 * 1280f / MID.SJ_SW;
		pointY1 = pointY1 * 720f / MID.SJ_SH;
	}
	/**
	 * 声音初始化
	 * 
	 */
	public void initSound() {
		DATA.isMusic=true;
		sid=new int[20];
		// Up to 10 sounds play at once. sid has 20 slots, but only indexes 0 to 10 get a loaded
		// sound.
		sp=new SoundPool(10,AudioManager.STREAM_MUSIC,100);
		sid[0]=sp.load(DATA.context, R.raw.gun0, 1);//子弹
		sid[1] = sp.load(DATA.context, R.raw.pao, 1);
		sid[2] = sp.load(DATA.context, R.raw.toudan, 1);
		sid[3] = sp.load(DATA.context, R.raw.daodan, 1);// 导弹
		sid[4] = sp.load(DATA.context, R.raw.fail0, 1);// 游戏失败
		sid[5] = sp.load(DATA.context, R.raw.zibaoji, 1);// 自爆机
		sid[6] = sp.load(DATA.context, R.raw.baozha0, 1);// 爆炸
		sid[7] = sp.load(DATA.context, R.raw.dead, 1);// 死亡
		sid[8] = sp.load(DATA.context, R.raw.hzj, 1);// 喷火枪
		sid[9] = sp.load(DATA.context, R.raw.button, 1);// 按键
		sid[10] = sp.load(DATA.context, R.raw.huojian, 1);// 火箭
		
	}
	/**
	 * id indexes sid directly; values outside 0 to 19 throw.
	 */
	public void playSounds(int id){
		sp.play(sid[id], 1, 1, 1, 0, 1);
	}
	/**
	 * 定期触发垃圾回收
	 * 
	 */
	public void clearing() {
		// Runs once per frame. Starting from 40, the count drops below zero on the 41st call, so a
		// collection is requested about every 41 frames, roughly 2 s at 50 ms per frame.
		Global.Gc_Time--;
		if (Global.Gc_Time < 0) {
			Global.Gc_Time = 40;
			System.gc();
		}
	}
	/**
	 * 触屏晃动
	 * 
	 */
	public void updateHand() {
		// interval counts 1 to 6: at 3 the offsets become 0, at 6 they become 5 and the count
		// restarts. So the offsets hold 5 for three frames, then 0 for three.
		interval++;
		switch (interval) {
		case 3:
			offsetX = 0;
			offsetY = 0;
			break;

		case 6:
			offsetX = 5;
			offsetY = 5;
			break;
		}
		if (interval >= 6)
			interval = 0;
	}
}
