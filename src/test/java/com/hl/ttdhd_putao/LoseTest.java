package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GameData.DATA;
import GameData.GameDatas;

import GameMain.GamePlayer;

import android.media.MediaPlayer;

import org.junit.Test;

public class LoseTest extends Play {

	private void sink() {
		GamePlayer player = mid.mc.Face.Game.player;
		player.SaveTime = 0;
		player.setHp(-player.curHP - 1);
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Fail, 5000));
	}

	@Test
	public void loseTakesMedalsRepairResumesRetryRestartsMenu() {
		toGame(2, true);
		DATA.GamePlayerScore = 300;
		sink();
		assertEquals(200, DATA.GamePlayerScore);

		GamePlayer player = mid.mc.Face.Game.player;
		player.setSaveTime(0);// 防护罩：修好后不再挨打，好看满血
		int medals = medalsNotFromKills();
		key("OK");// 修复
		assertEquals(FACE.Face_Twos, FACE.CanvasIndex);
		key("OK");
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Game, 5000));
		assertEquals(medals - 200, medalsNotFromKills());
		assertSame(player, mid.mc.Face.Game.player);// 同一局继续
		assertEquals(player.totalHP, player.curHP);
		assertEquals(2, GameDatas.curLv);

		sink();
		assertEquals(0, DATA.GamePlayerScore);
		key("RIGHT");
		MediaPlayer music = mid.mc.Face.lose.mediaPlayer;
		key("OK");// 重玩
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Game, 5000));
		assertNotSame(player, mid.mc.Face.Game.player);
		assertReleased(music);

		sink();
		key("RIGHT");
		key("RIGHT");
		key("OK");
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
	}
}
