package GameData;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DATATest {

	@Test
	public void saveThenLoadKeepsTheProgress() {
		DATA.context = RuntimeEnvironment.getApplication();
		DATA.LoadData();// 没有存档：保持初始值
		assertEquals(1, DATA.MaxLv);
		assertArrayEquals(new int[] { 1, 0, 0 }, DATA.ShipData);

		DATA.MaxLv = 7;
		DATA.GamePlayerScore = 1234;
		DATA.cjcs = 2;
		DATA.FirstPlayGame = 1;
		DATA.isMusic = false;
		DATA.GameScoreLv[6] = 880;
		DATA.ShipData[2] = 1;
		DATA.ShipData1[1] = 3;
		DATA.ShipData2[3] = 5;
		DATA.ShipData3[5] = 4;
		DATA.SaveData();

		DATA.MaxLv = 1;
		DATA.GamePlayerScore = 0;
		DATA.cjcs = 0;
		DATA.FirstPlayGame = 0;
		DATA.isMusic = true;
		DATA.GameScoreLv = new int[20];
		DATA.ShipData = new int[] { 1, 0, 0 };
		DATA.ShipData1 = new int[2];
		DATA.ShipData2 = new int[4];
		DATA.ShipData3 = new int[6];
		DATA.LoadData();

		assertEquals(7, DATA.MaxLv);
		assertEquals(1234, DATA.GamePlayerScore);
		assertEquals(2, DATA.cjcs);
		assertEquals(1, DATA.FirstPlayGame);
		assertFalse(DATA.isMusic);
		assertEquals(880, DATA.GameScoreLv[6]);
		assertArrayEquals(new int[] { 1, 0, 1 }, DATA.ShipData);
		assertArrayEquals(new int[] { 0, 3 }, DATA.ShipData1);
		assertArrayEquals(new int[] { 0, 0, 0, 5 }, DATA.ShipData2);
		assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 4 }, DATA.ShipData3);
	}

	@Test
	public void succeedBuyChangeAppliesTheItemBought() {
		DATA.ShipData = new int[] { 1, 0, 0 };
		DATA.ShipData1 = new int[2];
		DATA.ShipData2 = new int[4];
		DATA.ShipData3 = new int[6];
		DATA.SucceedBuyChange(2);
		assertEquals(1, DATA.ShipData[2]);
		DATA.SucceedBuyChange(3 + 5 + 2);// 战舰1 第2项 2级
		DATA.SucceedBuyChange(12);
		assertArrayEquals(new int[] { 0, 2 }, DATA.ShipData1);
		DATA.SucceedBuyChange(13);
		DATA.SucceedBuyChange(32);
		assertArrayEquals(new int[] { 1, 0, 0, 1 }, DATA.ShipData2);
		DATA.SucceedBuyChange(33);
		DATA.SucceedBuyChange(62);
		assertArrayEquals(new int[] { 1, 0, 0, 0, 0, 1 }, DATA.ShipData3);
		int keys = DATA.cjcs;
		DATA.SucceedBuyChange(65);
		assertEquals(keys + 3, DATA.cjcs);
	}
}
