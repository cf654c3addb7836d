/*
 * Taps screen coordinates on the touch-mode main menu to open settings, toggle sound, open help
 * and reach the exit dialog, checking FACE.CanvasIndex after each move.
 */
package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GameData.DATA;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class TouchMenuTest extends Play {

	@Test
	public void touchModeMenuSettingsHelpAndExit() {
		toMenu(false);
		assertEquals(0, DATA.PtTYPE);
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
		tap(987, 380);
		assertEquals(FACE.Face_SetSound, FACE.CanvasIndex);
		tap(850, 260);
		tap(850, 420);
		assertFalse(DATA.isMusic);
		assertFalse(DATA.isEffect);
		// Each tap on a sound row flips its flag, so this second tap on the music row turns music
		// back on.
		tap(850, 260);
		assertTrue(DATA.isMusic);
		tap(980, 560);
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
		tap(987, 500);
		assertEquals(FACE.Face_Help, FACE.CanvasIndex);
		tap(1230, 680);
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
		tap(987, 620);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
