/*
 * Derives level and combat numbers from the current level, the current ship and the upgrade arrays
 * in DATA. Enemy values scale with curLv, player values scale with upgrade levels read through
 * upLv, and initData resets the per-level counters before a level starts.
 */
package GameData;

import java.util.Random;

/**
 * 关卡与数值数据
 */
public class GameDatas {
	public static int curLv = 1;// 当前关卡 1~20
	public static int curPlayerID;// 当前战舰 0~2
	public static int curMapID;// 当前地图 0~1
	public static int GameCurLvScore;// 本关得分
	public static int GameCurKill;// 本关杀敌数
	public static int GameShowTaskTalk;// 1：正在显示任务对话
	public static boolean gameStart;// 关卡是否开始
	public static boolean dead1, dead2, dead3;// 第20关皇帝蟹的三只爪子是否被消灭
	public static Random ran = new Random();
	public static String nameMoney = "代币";
	public static int[] needPower = { 200, 1000, 5000, 20000, 99999 };// 军衔所需勋章
	public static int[] needAdd = { 5, 10, 20, 30, 50 };// 军衔增加的血量百分比

	/** 新关卡的数据 */
	public static void initData() {
		// Levels 1..10 use map 0 and levels 11..20 use map 1.
		curMapID = (curLv - 1) / 10;
		GameCurLvScore = 0;
		GameCurKill = 0;
		GameShowTaskTalk = 0;
		gameStart = curLv != 1;// 第1关由新手引导开始
		dead1 = dead2 = dead3 = false;
	}

	/** 当前战舰的升级等级：0船体 1主炮 2副炮 3导弹 4穿甲弹 5修复 */
	private static int upLv(int ship, int part) {
		int[] data = new int[][] { DATA.ShipData1, DATA.ShipData2, DATA.ShipData3 }[ship];
		// Ships with fewer parts return 0 for the parts they lack, so ship 0 asking for part 2
		// gets its base value.
		return part < data.length ? data[part] : 0;
	}

	/** 敌人的血量，随关卡增加 */
	public static int GetNpcHP(int type) {
		int hp = new int[] { 40, 20, 60, 80, 120, 100, 30, 30, 150, 90, 20, 30 }[type];
		// Multiplying before dividing lets small bases still grow: type 0 at level 11 gives 40 +
		// 40 * 10 / 5 = 120.
		return hp + hp * (curLv - 1) / 5;
	}

	/** 敌人子弹的伤害，随关卡增加 */
	public static int GetNpcBulletHart(int bullet) {
		int hart = new int[] { 10, 15, 20, 15, 30, 40, 25, 15, 40, 30 }[bullet];
		return hart + hart * (curLv - 1) / 10;
	}

	public static int GetPlayerHP() {
		// Each upgrade level adds a fifth of the base; ship 1 with hull level 2 gives 800 * 7 / 5
		// = 1120.
		return new int[] { 500, 800, 1200 }[curPlayerID] * (5 + upLv(curPlayerID, 0)) / 5;
	}

	public static int GetPlayerBullet1() {
		return new int[] { 10, 14, 18 }[curPlayerID] * (5 + upLv(curPlayerID, 1)) / 5;
	}

	public static int GetPlayerBullet2() {
		return 30 * (5 + upLv(curPlayerID, 2)) / 5;
	}

	public static int GetPlayerBullet3() {
		return 20 * (5 + upLv(curPlayerID, 3)) / 5;
	}

	public static int GetPlayerBullet4() {
		return 40 * (5 + upLv(curPlayerID, 4)) / 5;
	}

	/** 修复船每次治疗的百分比 */
	public static int GetPlayerHelp() {
		return 10 + 4 * upLv(curPlayerID, 5);
	}

	/** 战舰的综合战斗力 */
	public static int getShipPower(int ship) {
		int power = new int[] { 100, 200, 300 }[ship];
		for (int i = 0; i < 6; i++) {
			// Every upgrade level of all six parts adds 20, and parts a ship lacks contribute 0.
			power += 20 * upLv(ship, i);
		}
		return power;
	}

	/** 物品价格（勋章） */
	public static int GetNeedPrice(int item) {
		if (item == 0) {
			return 200;// 修复
		} else if (item == 1) {
			return 500;// 解锁战舰2
		} else if (item == 2) {
			return 1000;// 解锁战舰3
		} else if (item == 63 || item == 64) {
			return 100;// 空中打击、防御系统
		}
		return 500;// 升级、宝箱钥匙
	}
}
