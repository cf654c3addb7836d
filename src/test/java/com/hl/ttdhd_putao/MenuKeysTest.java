package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GameData.DATA;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuKeysTest extends Play {

	@Test
	public void soundSettingsHelpAndExitDialogByRemote() {
		toMenu(true);
		key("DOWN");
		MediaPlayer music = mid.mc.Face.Menu.mediaPlayer;
		key("OK");
		assertEquals(FACE.Face_SetSound, FACE.CanvasIndex);
		assertReleased(music);
		key("OK");
		key("DOWN");
		key("OK");
		assertFalse(DATA.isMusic);
		assertFalse(DATA.isEffect);
		music = mid.mc.Face.setSound.mediaPlayer;
		key("BACK");
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
		assertReleased(music);
		DATA.isMusic = DATA.isEffect = true;
		DATA.LoadData();// 切换界面时已存档
		assertFalse(DATA.isMusic);
		assertFalse(DATA.isEffect);

		key("DOWN");
		key("DOWN");
		key("OK");
		assertEquals(FACE.Face_Help, FACE.CanvasIndex);
		music = mid.mc.Face.Help.mediaPlayer;
		key("OK");
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
		assertReleased(music);

		key("BACK");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();// 继续打
		sleep(100);
		assertFalse(dialog.isShowing());
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
		assertTrue(UMGameAgent.events.contains("init"));
		assertTrue(UMGameAgent.events.contains("onProfileSignIn playerID"));
	}
}
