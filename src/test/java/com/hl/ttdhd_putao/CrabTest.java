package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GameData.DATA;
import GameData.GameDatas;

import AldeVio.GameNpc;

import org.junit.Test;

public class CrabTest extends Play {

	private GameNpc find(int id) {
		for (GameNpc npc : mid.mc.Face.Game.npcM.npc) {
			if (npc != null && npc.id == id) {
				return npc;
			}
		}
		return null;
	}

	/** 在海盗身上放一颗主炮炮弹 */
	private void shoot(GameNpc npc) {
		mid.mc.Face.Game.pbulletM.createPBullet(0, npc.x, npc.y, 0);
	}

	@Test
	public void hitsKillsAndTheCrabOnlyAfterItsClaws() {
		toGame(20, true);
		FaceGame game = mid.mc.Face.Game;
		game.player.curHP = game.player.totalHP = 1000000;
		game.mainUI.gameTime = 0;// 路程走完：皇帝蟹和三只爪子出现
		assertTrue(waitUntil(() -> find(15) != null && find(16) != null && find(17) != null && find(18) != null, 3000));
		for (GameNpc npc : game.npcM.npc) {
			if (npc != null && npc.id < 15) {
				npc.destroy = true;// 清走别的海盗（不算击杀）
			}
		}
		find(17).y = find(18).y = 60;// 在主炮的平射线之上
		GameNpc crab = find(15);
		GameNpc claw = find(16);
		crab.x = claw.x = 900;// 在屏幕内
		claw.y = 60;// 只有测试放的炮弹打得到
		int crabHP = crab.curHP;
		int clawHP = claw.curHP;

		shoot(claw);
		assertTrue(waitUntil(() -> claw.curHP < clawHP, 2000));
		shoot(crab);
		sleep(500);
		assertEquals(crabHP, crab.curHP);// 爪子还在，打不动

		int kills = GameDatas.GameCurKill;
		int medals = DATA.GamePlayerScore;
		claw.curHP = 1;
		shoot(claw);
		assertTrue(waitUntil(() -> GameDatas.dead1, 2000));
		assertEquals(kills + 1, GameDatas.GameCurKill);
		assertEquals(medals + 70, DATA.GamePlayerScore);

		GameDatas.dead2 = GameDatas.dead3 = true;
		crab.x = 900;
		shoot(crab);
		assertTrue(waitUntil(() -> crab.curHP < crabHP, 2000));
	}
}
