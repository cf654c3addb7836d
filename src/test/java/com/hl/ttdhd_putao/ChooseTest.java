package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GameData.DATA;
import GameData.GameDatas;

import android.media.MediaPlayer;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;

public class ChooseTest extends Play {

	@Test
	public void cursorStartsAtMaxLvLockedLevelNoticeOpenLevelGoesOn() {
		toMenu(true);
		DATA.MaxLv = 2;
		key("OK");
		assertEquals(FACE.Face_Choose, FACE.CanvasIndex);
		assertEquals(1, mid.mc.Face.Choose.Option);
		key("RIGHT");
		key("OK");// 第3关未开启
		assertEquals(FACE.Face_ItemTwos, FACE.CanvasIndex);
		assertEquals(1, GameDatas.curLv);
		key("OK");
		assertEquals(FACE.Face_Choose, FACE.CanvasIndex);
		key("LEFT");
		MediaPlayer music = mid.mc.Face.Choose.mediaPlayer;
		key("OK");
		assertEquals(2, GameDatas.curLv);
		assertEquals(FACE.Face_DIALOG, FACE.CanvasIndex);
		assertReleased(music);
		assertTrue(UMGameAgent.events.contains("startLevel 2"));
	}
}
