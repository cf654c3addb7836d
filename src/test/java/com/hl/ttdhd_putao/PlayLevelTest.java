package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import GameData.DATA;
import GameData.GameDatas;

import GameMain.GamePlayer;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;

public class PlayLevelTest extends Play {

	@Test
	public void tutorialThenLevelOneIsPlayedAndWon() {
		toGame(1, true);
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		assertFalse(GameDatas.gameStart);
		for (int i = 0; i < 11; i++) {
			key("OK");
		}
		assertEquals(11, mid.mc.Face.Game.guide.step);
		assertFalse(GameDatas.gameStart);
		key("OK");// 最后一步开始游戏
		assertTrue(GameDatas.gameStart);
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		mid.mc.Face.Game.player.curHP = mid.mc.Face.Game.player.totalHP = 1000000;// 慢机器上也不会输

		key("UP");
		assertEquals(-20, GamePlayer.Angle, 0);
		key("DOWN");
		assertEquals(0, GamePlayer.Angle, 0);

		// 杀敌数先加，勋章随后由游戏线程加上：两者一起等
		assertTrue(waitUntil(() -> GameDatas.GameCurKill > 0 && DATA.GamePlayerScore > 0, 40000));
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Win, 180000));
		assertEquals(2, DATA.MaxLv);
		assertTrue(GameDatas.GameCurLvScore > 0);
		assertEquals(GameDatas.GameCurLvScore, DATA.GameScoreLv[0]);
		assertTrue(UMGameAgent.events.contains("finishLevel 1"));

		for (int i = 0; i < 3; i++) {
			key("RIGHT");
		}
		key("OK");// 下一关
		assertEquals(2, GameDatas.curLv);
		assertEquals(FACE.Face_DIALOG, FACE.CanvasIndex);
	}
}
