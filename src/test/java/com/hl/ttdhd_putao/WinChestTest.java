/*
 * Plays level 3 in touch mode to the win screen, then spends a chest draw, buys keys and retries.
 * It steers the joystick with raw touch events, cuts mainUI.gameTime to 0 to bring the boss, and
 * kills every NPC present so the win screen follows. Later steps check the unlocked level, the
 * medal score, the draw count, and that retry frees the win music and resets level state.
 */
package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GameData.DATA;
import GameData.GameDatas;

import GameMain.GamePlayer;

import AldeVio.GameNpc;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import org.junit.Test;

public class WinChestTest extends Play {

	@Test
	public void touchPlayWinChestsAndRetry() {
		toGame(3, false);
		assertTrue(GameDatas.gameStart);// 第1关之外没有新手引导
		touch(MotionEvent.ACTION_DOWN, Contrl.X, Contrl.Y - 100);// 摇杆推向上方
		// Pushing the stick straight up turns the player to an angle of -90; lifting the finger
		// brings it back to 0.
		assertTrue(waitUntil(() -> GamePlayer.Angle == -90, 2000));
		touch(MotionEvent.ACTION_UP, Contrl.X, Contrl.Y - 100);
		assertTrue(waitUntil(() -> GamePlayer.Angle == 0, 2000));

		// 路程走完出BOSS，海盗全灭即胜利
		FaceGame game = mid.mc.Face.Game;
		game.mainUI.gameTime = 0;
		assertTrue(waitUntil(() -> {
			for (GameNpc npc : game.npcM.npc) {
				if (npc != null && npc.id == 8) {
					return true;// 第3关的BOSS：章鱼
				}
			}
			return false;
		}, 2000));
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		for (GameNpc npc : game.npcM.npc) {
			if (npc != null) {
				// A hit-point value far below zero kills each NPC on screen at once, the boss
				// included.
				npc.setCurHp(-1000000);
			}
		}
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Win, 5000));
		assertEquals(4, DATA.MaxLv);

		DATA.cjcs = 1;
		int medals = DATA.GamePlayerScore;
		tap(140, 470);// 第一个宝箱
		assertEquals(0, DATA.cjcs);
		assertTrue(waitUntil(() -> DATA.GamePlayerScore > medals, 3000));

		DATA.GamePlayerScore = 600;
		tap(310, 470);// 没有钥匙：购买3把
		assertEquals(FACE.Face_Twos, FACE.CanvasIndex);
		assertEquals(65, DATA.ItemMark);
		tap(440, 520);
		assertEquals(3, DATA.cjcs);
		// Starting from 600, 100 left means the three keys cost 500 medals.
		assertEquals(100, DATA.GamePlayerScore);
		assertEquals(FACE.Face_Win, FACE.CanvasIndex);

		MediaPlayer music = mid.mc.Face.Win.mediaPlayer;
		tap(303 + 278 + 100, 600);// 重玩
		assertEquals(FACE.Face_Game, FACE.CanvasIndex);
		assertReleased(music);
		assertEquals(3, GameDatas.curLv);
		assertEquals(0, GameDatas.GameCurKill);
	}
}
