package com.hl.ttdhd_putao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GameData.DATA;
import GameData.GameDatas;

import android.media.MediaPlayer;
import android.view.MotionEvent;

import com.umeng.analytics.game.UMGameAgent;

import org.junit.Test;

public class ShipTest extends Play {

	@Test
	public void upgradeUnlockChooseMaxedAndTooFewMedals() {
		toMenu(false);// 触屏方式：遥控器的键照样可用
		DATA.GamePlayerScore = 2000;// 以前挣下的勋章
		key("OK");
		key("OK");
		assertEquals(FACE.Face_DIALOG, FACE.CanvasIndex);
		key("RIGHT");// 战舰列表
		key("DOWN");
		key("DOWN");// 第三艘战舰，战舰1的按钮只有两个
		touch(MotionEvent.ACTION_UP, 640, 360);
		key("LEFT");// 回到按钮

		key("OK");// 升级战舰1的第一项
		assertEquals(FACE.Face_Twos, FACE.CanvasIndex);
		key("OK");
		assertEquals(1500, DATA.GamePlayerScore);
		assertEquals(1, DATA.ShipData1[0]);
		assertEquals(FACE.Face_DIALOG, FACE.CanvasIndex);

		key("RIGHT");// 战舰列表
		key("DOWN");
		key("OK");// 解锁战舰2
		key("OK");
		assertEquals(1000, DATA.GamePlayerScore);
		assertEquals(1, DATA.ShipData[1]);
		assertTrue(UMGameAgent.events.contains("buy 解锁战舰2 1 500.0"));
		key("OK");
		assertEquals(1, GameDatas.curPlayerID);

		DATA.ShipData2[0] = 5;
		key("RIGHT");
		key("OK");// 已经满级
		assertEquals(FACE.Face_ItemTwos, FACE.CanvasIndex);
		key("OK");
		assertEquals(5, DATA.ShipData2[0]);

		DATA.GamePlayerScore = 100;
		key("DOWN");
		key("OK");
		key("OK");// 勋章不够，进入支付界面
		assertEquals(FACE.Face_Pays, FACE.CanvasIndex);
		assertEquals(FACE.Face_DIALOG, mid.mc.Face.Pays.eFace);
		assertEquals(100, DATA.GamePlayerScore);
		assertEquals(0, DATA.ShipData2[1]);
		key("BACK");
		assertEquals(FACE.Face_DIALOG, FACE.CanvasIndex);
		MediaPlayer music = mid.mc.Face.Dialog.mediaPlayer;
		key("BACK");
		assertEquals(FACE.Face_Choose, FACE.CanvasIndex);
		assertReleased(music);
	}
}
