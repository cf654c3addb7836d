/*
 * Drives the game from its main menu through Robolectric lifecycle changes and a simulated phone
 * call, checking that each interruption sets DATA.canvasIndex to 70 and each return restores 2,
 * that the menu music stops, and that pause and resume reach the analytics stub.
 */
package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import GameData.DATA;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;

public class SystemPauseTest extends Play {

	@Test
	public void pauseRestartAndCallKeepTheBookkeeping() {
		toMenu(true);
		DATA.canvasIndex = 2;// 在主菜单
		controller.pause().stop();
		assertEquals(70, DATA.canvasIndex);
		assertFalse(mid.mc.Face.Menu.mediaPlayer.isPlaying());
		assertTrue(UMGameAgent.events.contains("onPause"));
		controller.restart().start().resume();
		assertEquals(2, DATA.canvasIndex);
		assertTrue(UMGameAgent.events.contains("onResume"));
		controller.pause();// 只被部分遮住，没有停止
		assertEquals(70, DATA.canvasIndex);
		controller.resume();
		assertEquals(2, DATA.canvasIndex);

		// Robolectric's telephony shadow reports the new call state to registered listeners, so
		// the index change follows with no lifecycle call at all.
		shadowOf((TelephonyManager) mid.getSystemService(Context.TELEPHONY_SERVICE))
				.setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
		assertEquals(70, DATA.canvasIndex);
		shadowOf((TelephonyManager) mid.getSystemService(Context.TELEPHONY_SERVICE))
				.setCallState(TelephonyManager.CALL_STATE_IDLE, null);// 电话结束
		assertEquals(2, DATA.canvasIndex);
		settle();
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
	}
}
