package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;

import GameData.DATA;

import org.junit.Test;

public class StartTest extends Play {

	@Test
	public void logoPassesAndOkChoosesTheRemoteThenMenu() {
		launch();
		assertEquals(FACE.Face_Select, FACE.CanvasIndex);
		key("OK");
		assertEquals(1, DATA.PtTYPE);
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
	}
}
