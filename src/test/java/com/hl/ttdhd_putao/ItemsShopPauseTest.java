package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import GameData.DATA;

import AldeVio.GameNpc;

import ZalveTix.WARN;

import android.media.MediaPlayer;

import org.junit.Test;

public class ItemsShopPauseTest extends Play {

	@Test
	public void airStrikeShieldShopAndPauseKeepTheLevel() {
		toGame(2, true);
		FaceGame game = mid.mc.Face.Game;
		DATA.GamePlayerScore = 1000;
		int medals = medalsNotFromKills();
		game.player.curHP = game.player.totalHP = 1000000;// 这一局不会输

		key("LEFT");
		assertEquals(FACE.Face_Twos, FACE.CanvasIndex);
		key("OK");
		assertEquals(medals - 100, medalsNotFromKills());
		assertNotNull(game.mainUI.Hart);
		assertTrue(game.player.HartTime > 0);
		key("LEFT");// 冷却中
		assertTrue(WARN.Warn_Info.contains("冷却中"));
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);

		key("RIGHT");
		key("OK");
		assertEquals(medals - 200, medalsNotFromKills());
		assertTrue(game.player.SaveTime > 0);
		key("RIGHT");
		assertTrue(WARN.Warn_Info.contains("已经开启"));

		GameNpc[] npcs = game.npcM.npc;
		key("OK");// 商店
		assertEquals(FACE.Face_Shop, FACE.CanvasIndex);
		key("OK");
		key("OK");
		assertEquals(medals - 700, medalsNotFromKills());
		assertEquals(1, DATA.ShipData1[0]);
		MediaPlayer music = mid.mc.Face.Shop.mediaPlayer;
		key("BACK");
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		assertReleased(music);
		assertSame(npcs, game.npcM.npc);// 回到原来的关卡

		key("BACK");
		assertEquals(FACE.Face_Pause, FACE.CanvasIndex);
		key("OK");
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		assertSame(npcs, game.npcM.npc);
		key("BACK");
		key("DOWN");
		key("OK");
		assertEquals(FACE.Face_Menu, FACE.CanvasIndex);
	}
}
