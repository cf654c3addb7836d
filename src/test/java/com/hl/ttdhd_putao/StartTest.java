package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;

import GameData.DATA;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends Play {

	@Test
	public void startLoadsTheSaveAndOkChoosesTheRemote() {
		DATA.context = RuntimeEnvironment.getApplication();
		DATA.MaxLv = 3;
		DATA.GamePlayerScore = 700;
		DATA.ShipData[1] = 1;
		DATA.SaveData();// 上次运行留下的存档
		// Resetting the fields after saving means the asserts after launch pass only if the save
		// is read back.
		DATA.MaxLv = 1;
		DATA.GamePlayerScore = 0;
		DATA.ShipData[1] = 0;

		launch();
		assertEquals(FACE.Face_Select, FACE.CanvasIndex);
		assertEquals(3, DATA.MaxLv);
		assertEquals(700, DATA.GamePlayerScore);
		assertEquals(1, DATA.ShipData[1]);
		key("OK");
		assertEquals(1, DATA.PtTYPE);
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
	}
}
