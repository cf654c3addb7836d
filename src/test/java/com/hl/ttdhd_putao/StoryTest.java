package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GameData.GameDatas;

import org.junit.Test;

public class StoryTest extends Play {

	@Test
	public void levelFiveStoryStopsThePlayUntilSteppedThrough() {
		toGame(5, true);
		assertTrue(waitUntil(() -> GameDatas.GameShowTaskTalk == 1, 3000));
		float y = mid.mc.Face.Game.player.y;
		sleep(500);
		assertEquals(y, mid.mc.Face.Game.player.y, 0);// 对话时游戏不更新
		int steps = 0;
		// The cap of 30 ends a dialogue that never closes; steps grows only while the talk is
		// open, so it counts the OK presses.
		while (GameDatas.GameShowTaskTalk == 1 && steps++ < 30) {
			key("OK");
		}
		assertEquals(0, GameDatas.GameShowTaskTalk);
		assertTrue(steps > 1);
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		assertTrue(waitUntil(() -> mid.mc.Face.Game.player.y != y, 2000));
	}
}
