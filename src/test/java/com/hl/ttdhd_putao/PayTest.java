package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GameData.DATA;

import AldeVio.GameNpc;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;

public class PayTest extends Play {

	@Test
	public void buyingMedalsEndsUnpaidOfflineAndASuccessAddsThem() {
		toMenu(true);
		DATA.GamePlayerScore = 100;
		key("OK");
		key("OK");
		key("OK");// 升级：500勋章
		key("OK");
		assertEquals(FACE.Face_Pays, FACE.CanvasIndex);
		key("OK");// 20元的勋章
		assertTrue(waitUntil(() -> !mid.mc.Face.Pays.isDown, 60000));// 支付中心不可达：onFailure
		assertEquals(100, DATA.GamePlayerScore);
		assertEquals(FACE.Face_Pays, FACE.CanvasIndex);

		new PuTaoTvPort.CreateProductListener().onSuccess(null);// 测试自己调用：支付成功
		assertEquals(100 + DATA.xzNum[0], DATA.GamePlayerScore);
		assertTrue(UMGameAgent.events.contains("pay 20.0 " + (double) DATA.xzNum[0] + " 97"));
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_DIALOG, 5000));

		// 胜利界面没有钥匙时，钥匙包走付费
		key("DOWN");
		key("DOWN");
		key("OK");
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Game, 5000));
		for (int i = 0; i < 12; i++) {
			key("OK");// 新手引导
		}
		mid.mc.Face.Game.mainUI.gameTime = 0;
		sleep(300);
		for (GameNpc npc : mid.mc.Face.Game.npcM.npc) {
			if (npc != null) {
				npc.setCurHp(-1000000);
			}
		}
		assertTrue(waitUntil(() -> FACE.CanvasIndex == FACE.Face_Win, 5000));
		DATA.cjcs = 0;
		mid.mc.Face.Pays.isDown = true;// onFailure 会把它清掉
		key("OK");
		assertTrue(waitUntil(() -> !mid.mc.Face.Pays.isDown, 60000));
		assertEquals(0, DATA.cjcs);
		new PuTaoTvPort.CreateProductListener().onSuccess(null);
		assertEquals(3, DATA.cjcs);
		assertTrue(UMGameAgent.events.contains("pay 5.0 3.0 97"));
	}
}
