/*
 * Runs the game as one full-screen landscape activity. onCreate stores the screen size in static
 * fields, registers a call-state listener, sets up the port and analytics, and installs mc as the
 * content view. Lifecycle and phone-call events share one save/restore scheme. Leaving a screen
 * copies DATA.canvasIndex into id, parks canvasIndex at 70 and pauses that screen's music; coming
 * back maps id back and restarts the music. Key presses are routed by FACE.CanvasIndex to the
 * current screen's handlers, back keys move between screens, and onDestroy shuts services down and
 * ends the process.
 */
package com.hl.ttdhd_putao;

import GameCommal.KEY;

import GameData.DATA;
import GameData.GameDatas;

import ZalveTix.GameTaskStory;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.talsavia.pdk.api.PtFacade;
import com.umeng.analytics.game.UMGameAgent;

public class MID extends Activity {
	MC mc;
	public static int tempJM = 0;
	/**
	 * Set once in onCreate from the default display's pixel metrics and stay 0 until then.
	 */
	public static int SJ_SW;// 屏幕
	public static int SJ_SH;
	/**
	 * Screen code saved when play is interrupted. It holds the canvasIndex value itself, except
	 * index 0, which is stored as 6 so the restore step's case 6 can return it to 0. The default 0
	 * means nothing saved and matches no restore case.
	 */
	int id;

	/**
	 * The constructor points this at the newest instance, and the back-key exit prompt and its
	 * exit button reach the activity through it.
	 */
	public static MID mid;

	public MID() {
		mid = this;
	}

	/**
	 * Setup order matters: window features first, then metrics, call listener, port init, the mc
	 * view and finally analytics.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Title removal and the full-screen flags must come before setContentView below, because
		// window features cannot be requested once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow()
				.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);// 横屏
		DisplayMetrics wh = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(wh);
		SJ_SW = wh.widthPixels;
		SJ_SH = wh.heightPixels;

		/** 电话管理:监听电话，来电接听 **/
		TelephonyManager mTelephonyMgr = (TelephonyManager) this
				.getSystemService(Service.TELEPHONY_SERVICE);// 取得相应的系统服务
		// The listener below pauses and restores screens with the same id/70 scheme that onPause
		// and onRestart use.
		mTelephonyMgr.listen(new TeleListener(), PhoneStateListener.LISTEN_CALL_STATE);// 监听来电

		PuTaoTvPort.initPuTaoPort();

		// mc is built after the port init above and becomes the only content view.
		mc = new MC(this, this);
		setContentView(mc);
		// Analytics turns debug logging off, initializes the agent, then signs in a profile under
		// the fixed id "playerID"; onDestroy signs that profile off again.
		UMGameAgent.setDebugMode(false);
		UMGameAgent.init(this);
		UMGameAgent.onProfileSignIn("playerID");
	}

	/**
	 * Save step. Each listed canvasIndex is copied into id and replaced by 70, and only then does
	 * the restore step act. For example, index 4 gives id 4, canvasIndex 70 and the Choose music
	 * paused.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
		// Values not listed, 6 and 70 among them, fall to default. A second pause, or a call
		// arriving while already parked at 70, therefore keeps the id saved first.
		switch (DATA.canvasIndex) {
		// Index 0 is saved as 6 because id 0 already means unset; the restore step turns 6 back
		// into 0.
		case 0:
			id = 6;
			DATA.canvasIndex = 70;
			break;
		case 1:
			id = 1;
			DATA.canvasIndex = 70;
			break;
		case 2:
			id = 2;
			DATA.canvasIndex = 70;
			// Only screens that own a mediaPlayer pause music here, and the matching restore case
			// restarts it only if it is not already playing.
			if (DATA.instance.Face.Menu.mediaPlayer.isPlaying()) {
				DATA.instance.Face.Menu.mediaPlayer.pause();
			}
			break;
		case 3:
			id = 3;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.Help.mediaPlayer.isPlaying()) {
				DATA.instance.Face.Help.mediaPlayer.pause();
			}
			break;
		case 4:
			id = 4;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.Choose.mediaPlayer.isPlaying()) {
				DATA.instance.Face.Choose.mediaPlayer.pause();
			}
			break;
		case 5:
			id = 5;
			DATA.canvasIndex = 70;
			break;
		case 7:
			id = 7;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.Win.mediaPlayer.isPlaying()) {
				DATA.instance.Face.Win.mediaPlayer.pause();
			}
			break;
		case 8:
			id = 8;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.lose.mediaPlayer.isPlaying()) {
				DATA.instance.Face.lose.mediaPlayer.pause();
			}
			break;
		case 9:
			id = 9;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.Shop.mediaPlayer.isPlaying()) {
				DATA.instance.Face.Shop.mediaPlayer.pause();
			}
			break;
		case 10:
			id = 10;
			DATA.canvasIndex = 70;
			break;
		case 11:
			id = 11;
			DATA.canvasIndex = 70;
			break;
		case 12:
			id = 12;
			DATA.canvasIndex = 70;
			break;
		case 13:
			id = 13;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.setSound.mediaPlayer.isPlaying()) {
				DATA.instance.Face.setSound.mediaPlayer.pause();
			}
			break;
		case 14:
			id = 14;
			DATA.canvasIndex = 70;
			break;
		case 15:
			id = 15;
			DATA.canvasIndex = 70;
			if (DATA.instance.Face.Dialog.mediaPlayer.isPlaying()) {
				DATA.instance.Face.Dialog.mediaPlayer.pause();
			}
			break;
		case 16:
			id = 16;
			DATA.canvasIndex = 70;
			break;
		case 17:
			id = 17;
			DATA.canvasIndex = 70;
			break;
		case 18:
			id = 18;
			DATA.canvasIndex = 70;
			break;
		case 19:
			id = 19;
			DATA.canvasIndex = 70;
			break;
		case 20:
			id = 20;
			DATA.canvasIndex = 70;
			break;
		case 21:
			id = 21;
			DATA.canvasIndex = 70;
			break;
		case 22:
			id = 22;
			DATA.canvasIndex = 70;
			break;
		case 23:
			id = 23;
			DATA.canvasIndex = 70;
			break;
		case 50:
			id = 50;
			DATA.canvasIndex = 70;
			break;
		case 99:
			id = 99;
			DATA.canvasIndex = 70;
			break;
		default:
			break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Restore step, reversing the save mapping. id 6 returns canvasIndex to 0 and every other
	 * listed id returns to itself. For example, id 9 sets canvasIndex 9 and restarts the Shop
	 * music.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		// The guard on 70 makes a repeat call harmless. After a stop, the system's onRestart
		// restores the index, so the extra call from onResume finds it no longer 70 and does
		// nothing.
		if (DATA.canvasIndex == 70) {
			switch (id) {
			case 1:
				DATA.canvasIndex = 1;
				break;
			case 2:
				DATA.canvasIndex = 2;
				if (!DATA.instance.Face.Menu.mediaPlayer.isPlaying()) {
					DATA.instance.Face.Menu.mediaPlayer.start();
				}
				break;
			case 3:
				DATA.canvasIndex = 3;
				if (!DATA.instance.Face.Help.mediaPlayer.isPlaying()) {
					DATA.instance.Face.Help.mediaPlayer.start();
				}
				break;
			case 4:
				DATA.canvasIndex = 4;
				if (!DATA.instance.Face.Choose.mediaPlayer.isPlaying()) {
					DATA.instance.Face.Choose.mediaPlayer.start();
				}
				break;
			case 5:
				DATA.canvasIndex = 5;
				break;
			case 6:
				DATA.canvasIndex = 0;
				break;
			case 7:
				DATA.canvasIndex = 7;
				if (!DATA.instance.Face.Win.mediaPlayer.isPlaying()) {
					DATA.instance.Face.Win.mediaPlayer.start();
				}
				break;
			case 8:
				DATA.canvasIndex = 8;
				if (!DATA.instance.Face.lose.mediaPlayer.isPlaying()) {
					DATA.instance.Face.lose.mediaPlayer.start();
				}
				break;
			case 9:
				DATA.canvasIndex = 9;
				if (!DATA.instance.Face.Shop.mediaPlayer.isPlaying()) {
					DATA.instance.Face.Shop.mediaPlayer.start();
				}
				break;
			case 10:
				DATA.canvasIndex = 10;
				break;
			case 11:
				DATA.canvasIndex = 11;
				break;
			case 12:
				DATA.canvasIndex = 12;
				break;
			case 13:
				DATA.canvasIndex = 13;
				if (!DATA.instance.Face.setSound.mediaPlayer.isPlaying()) {
					DATA.instance.Face.setSound.mediaPlayer.start();
				}
				break;
			case 14:
				DATA.canvasIndex = 14;
				break;
			case 15:
				DATA.canvasIndex = 15;
				if (!DATA.instance.Face.Dialog.mediaPlayer.isPlaying()) {
					DATA.instance.Face.Dialog.mediaPlayer.start();
				}
				break;
			case 16:
				DATA.canvasIndex = 16;
				break;
			case 17:
				DATA.canvasIndex = 17;
				break;
			case 18:
				DATA.canvasIndex = 18;
				break;
			case 19:
				DATA.canvasIndex = 19;
				break;
			case 20:
				DATA.canvasIndex = 20;
				break;
			case 21:
				DATA.canvasIndex = 21;
				break;
			case 22:
				DATA.canvasIndex = 22;
				break;
			case 23:
				DATA.canvasIndex = 23;
				break;
			case 50:
				DATA.canvasIndex = 50;
				break;
			case 99:
				DATA.canvasIndex = 99;
				break;
			default:
				break;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		onRestart();// 只暂停而未停止时不会经过onRestart，这里同样恢复暂停前的界面
		UMGameAgent.onResume(this);
	}

	/**
	 * Returns true, which consumes the key, for the GameShowTaskTalk path, for transformed codes
	 * 3, 82 and 4, and for unlisted back-key screens. Every other key also gets the default
	 * Activity handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every comparison and handler below uses the transformed code, while DATA.instance.key
		// stores the raw keyCode.
		int key = KEY.keyTransform(keyCode);
		
		// While GameDatas.GameShowTaskTalk is 1, every key goes only to GameTaskStory, so no
		// screen receives input.
		if (GameDatas.GameShowTaskTalk == 1) {
			GameTaskStory.getDis().keyPressed(key);
		} else {
			DATA.instance.key = keyCode;
			// Transformed codes 3 and 82 get no handling here and are reported as consumed, so the
			// system does not act on them.
			if (key == 3 || key == 82) {
				return true;
			} else if (key == 4) {
				switch (FACE.CanvasIndex) {
				// On the menu it asks for confirmation through exitTs rather than leaving
				// directly.
				case FACE.Face_Menu:
					mid.exitTs();
					break;
				case FACE.Face_Help:
					mc.Face.Menu.ComeFace(mc);
					break;
				case FACE.Face_Choose:
					mc.Face.Menu.ComeFace(mc);
					break;
				case FACE.Face_Game:
					mc.Face.Pause.ComeFace(mc);
					break;
				case FACE.Face_Win:
					// A negative DATA.cjcs is reset to 0 and the win screen stays, so only a press
					// made while the value is non-negative returns to the menu.
					if (DATA.cjcs < 0) {
						DATA.cjcs = 0;
					} else {
						mc.Face.Menu.ComeFace(mc);
					}
					break;
				case FACE.Face_Fail:
					mc.Face.Menu.ComeFace(mc);
					break;
				case FACE.Face_Shop:
					mc.Face.Game.ComeFace(mc, 1);
					break;
				case FACE.Face_Pays:
					// 返回到进入支付界面之前的界面
					switch (mc.Face.Pays.eFace) {
					case FACE.Face_Game:
						mc.Face.Game.ComeFace(mc, 1);
						break;
					case FACE.Face_Win:
						// Win and Fail are re-entered through DATA.instance rather than mc.
						DATA.instance.Face.Win.ComeFace(DATA.instance, 1);
						break;
					case FACE.Face_Fail:
						DATA.instance.Face.lose.ComeFace(DATA.instance);
						break;
					case FACE.Face_Shop:
						mc.Face.Shop.ComeFace(mc);
						break;
					case FACE.Face_DIALOG:
						mc.Face.Dialog.ComeFace(mc);
						break;
					default:
						break;
					}
					break;
				case FACE.Face_SetSound:
					mc.Face.Menu.ComeFace(mc);
					break;
				case FACE.Face_DIALOG:
					mc.Face.Choose.ComeFace(mc);
					break;
				default:
					break;
				}
			} else {
				// Any other key goes to the current screen's keyPressed along with mc. Screens not
				// listed drop it before the default handling.
				switch (FACE.CanvasIndex) {
				case FACE.Face_Menu:
					mc.Face.Menu.keyPressed(key, mc);
					break;
				case FACE.Face_Help:
					mc.Face.Help.keyPressed(key, mc);
					break;
				case FACE.Face_Choose:
					mc.Face.Choose.keyPressed(key, mc);
					break;
				case FACE.Face_Game:
					mc.Face.Game.keyPressed(key, mc);
					break;
				case FACE.Face_Win:
					mc.Face.Win.keyPressed(key, mc);
					break;
				case FACE.Face_Fail:
					mc.Face.lose.keyPressed(key, mc);
					break;
				case FACE.Face_Shop:
					mc.Face.Shop.keyPressed(key, mc);
					break;
				case FACE.Face_Pays:
					mc.Face.Pays.keyPressed(key, mc);
					break;
				case FACE.Face_Pause:
					mc.Face.Pause.keyPressed(key, mc);
					break;
				case FACE.Face_SetSound:
					mc.Face.setSound.keyPressed(key, mc);
					break;
				case FACE.Face_DIALOG:
					mc.Face.Dialog.keyPressed(key, mc);
					break;
				case FACE.Face_Twos:
					mc.Face.Twos.keyPressed(key, mc);
					break;
				case FACE.Face_ItemTwos:
					mc.Face.ItemTwos.keyPressed(key, mc);
					break;
				case FACE.Face_Select:
					mc.Face.select.keyPressed(key, mc);
					break;
				default:
					break;
				}
				return super.onKeyDown(keyCode, event);
			}
		}
		return true;
	}

	// 松开键盘按钮时执行
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		int key = KEY.keyTransform(keyCode);
		// Only the game screen receives key releases; every other screen handles presses only.
		switch (FACE.CanvasIndex) {
		case FACE.Face_Game:
			mc.Face.Game.keyRelease(key, mc);
			break;
		default:
			break;
		}
		return super.onKeyUp(keyCode, keyEvent);
	}

	// 支付应用（callHiveviewPayment的startActivityForResult）返回的结果交给支付sdk
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code, result code and intent are passed through unchanged.
		PtFacade.getInstance().cancelCallBack(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The payment facade is shut down and the analytics profile signed off before
		// System.exit(0) ends the whole process, so no static state such as mid or DATA outlives
		// this call.
		PtFacade.getInstance().shutdown();
		UMGameAgent.onProfileSignOff();
		System.exit(0);
	}

	/******************************************************
	 * 监听电话
	 ******************************************************/
	class TeleListener extends PhoneStateListener {
		/**
		 * Runs on call-state changes for the listener registered in onCreate.
		 */
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			// Ringing and off-hook both run the same save step as onPause. Idle and any other
			// state run the same restore step as onRestart.
			switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
			case TelephonyManager.CALL_STATE_OFFHOOK:
				// Saving works only from a listed index. If onPause already parked the index at
				// 70, this falls to default and the earlier id is kept.
				switch (DATA.canvasIndex) {
				case 0:
					id = 6;
					DATA.canvasIndex = 70;
					break;
				case 1:
					id = 1;
					DATA.canvasIndex = 70;
					break;
				case 2:
					id = 2;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.Menu.mediaPlayer.isPlaying()) {
						DATA.instance.Face.Menu.mediaPlayer.pause();
					}
					break;
				case 3:
					id = 3;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.Help.mediaPlayer.isPlaying()) {
						DATA.instance.Face.Help.mediaPlayer.pause();
					}
					break;
				case 4:
					id = 4;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.Choose.mediaPlayer.isPlaying()) {
						DATA.instance.Face.Choose.mediaPlayer.pause();
					}
					break;
				case 5:
					id = 5;
					DATA.canvasIndex = 70;
					break;
				case 7:
					id = 7;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.Win.mediaPlayer.isPlaying()) {
						DATA.instance.Face.Win.mediaPlayer.pause();
					}
					break;
				case 8:
					id = 8;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.lose.mediaPlayer.isPlaying()) {
						DATA.instance.Face.lose.mediaPlayer.pause();
					}
					break;
				case 9:
					id = 9;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.Shop.mediaPlayer.isPlaying()) {
						DATA.instance.Face.Shop.mediaPlayer.pause();
					}
					break;
				case 10:
					id = 10;
					DATA.canvasIndex = 70;
					break;
				case 11:
					id = 11;
					DATA.canvasIndex = 70;
					break;
				case 12:
					id = 12;
					DATA.canvasIndex = 70;
					break;
				case 13:
					id = 13;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.setSound.mediaPlayer.isPlaying()) {
						DATA.instance.Face.setSound.mediaPlayer.pause();
					}
					break;
				case 14:
					id = 14;
					DATA.canvasIndex = 70;
					break;
				case 15:
					id = 15;
					DATA.canvasIndex = 70;
					if (DATA.instance.Face.Dialog.mediaPlayer.isPlaying()) {
						DATA.instance.Face.Dialog.mediaPlayer.pause();
					}
					break;
				case 16:
					id = 16;
					DATA.canvasIndex = 70;
					break;
				case 17:
					id = 17;
					DATA.canvasIndex = 70;
					break;
				case 18:
					id = 18;
					DATA.canvasIndex = 70;
					break;
				case 19:
					id = 19;
					DATA.canvasIndex = 70;
					break;
				case 20:
					id = 20;
					DATA.canvasIndex = 70;
					break;
				case 21:
					id = 21;
					DATA.canvasIndex = 70;
					break;
				case 22:
					id = 22;
					DATA.canvasIndex = 70;
					break;
				case 23:
					id = 23;
					DATA.canvasIndex = 70;
					break;
				case 50:
					id = 50;
					DATA.canvasIndex = 70;
					break;
				case 99:
					id = 99;
					DATA.canvasIndex = 70;
					break;
				default:
					break;
				}
				break;
			case TelephonyManager.CALL_STATE_IDLE:
			default:
				// Restoring happens only while parked at 70, so an idle report with nothing saved
				// leaves the current screen alone.
				if (DATA.canvasIndex == 70) {
					switch (id) {
					case 1:
						DATA.canvasIndex = 1;
						break;
					case 2:
						DATA.canvasIndex = 2;
						if (!DATA.instance.Face.Menu.mediaPlayer.isPlaying()) {
							DATA.instance.Face.Menu.mediaPlayer.start();
						}
						break;
					case 3:
						DATA.canvasIndex = 3;
						if (!DATA.instance.Face.Help.mediaPlayer.isPlaying()) {
							DATA.instance.Face.Help.mediaPlayer.start();
						}
						break;
					case 4:
						DATA.canvasIndex = 4;
						if (!DATA.instance.Face.Choose.mediaPlayer.isPlaying()) {
							DATA.instance.Face.Choose.mediaPlayer.start();
						}
						break;
					case 5:
						DATA.canvasIndex = 5;
						break;
					// Same mapping as onRestart: saved 6 returns canvasIndex to 0.
					case 6:
						DATA.canvasIndex = 0;
						break;
					case 7:
						DATA.canvasIndex = 7;
						if (!DATA.instance.Face.Win.mediaPlayer.isPlaying()) {
							DATA.instance.Face.Win.mediaPlayer.start();
						}
						break;
					case 8:
						DATA.canvasIndex = 8;
						if (!DATA.instance.Face.lose.mediaPlayer.isPlaying()) {
							DATA.instance.Face.lose.mediaPlayer.start();
						}
						break;
					case 9:
						DATA.canvasIndex = 9;
						if (!DATA.instance.Face.Shop.mediaPlayer.isPlaying()) {
							DATA.instance.Face.Shop.mediaPlayer.start();
						}
						break;
					case 10:
						DATA.canvasIndex = 10;
						break;
					case 11:
						DATA.canvasIndex = 11;
						break;
					case 12:
						DATA.canvasIndex = 12;
						break;
					case 13:
						DATA.canvasIndex = 13;
						if (!DATA.instance.Face.setSound.mediaPlayer
								.isPlaying()) {
							DATA.instance.Face.setSound.mediaPlayer.start();
						}
						break;
					case 14:
						DATA.canvasIndex = 14;
						break;
					case 15:
						DATA.canvasIndex = 15;
						if (!DATA.instance.Face.Dialog.mediaPlayer.isPlaying()) {
							DATA.instance.Face.Dialog.mediaPlayer.start();
						}
						break;
					case 16:
						DATA.canvasIndex = 16;
						break;
					case 17:
						DATA.canvasIndex = 17;
						break;
					case 18:
						DATA.canvasIndex = 18;
						break;
					case 19:
						DATA.canvasIndex = 19;
						break;
					case 20:
						DATA.canvasIndex = 20;
						break;
					case 21:
						DATA.canvasIndex = 21;
						break;
					case 22:
						DATA.canvasIndex = 22;
						break;
					case 23:
						DATA.canvasIndex = 23;
						break;
					case 50:
						DATA.canvasIndex = 50;
						break;
					case 99:
						DATA.canvasIndex = 99;
						break;
					default:
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * Shows the exit prompt used by the back key on the menu screen.
	 */
	public void exitTs() {
		// The dialog is built on DATA.context, not directly on this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(DATA.context);
		builder.setTitle("友情提示！！！");
		builder.setIcon(R.drawable.ic_launcher);
		builder.setMessage("海盗太猖狂了，还有很多海盗等你去消灭哦！不去打了吗？");
		// The neutral button dismisses the dialog and calls mid.onDestroy(), which ends the
		// process through System.exit(0).
		builder.setNeutralButton("不打了", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				mid.onDestroy();
			}
		});
		// The positive button only dismisses the dialog and leaves the game where it was.
		builder.setPositiveButton("继续打", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create();
		builder.show();
	}
}
