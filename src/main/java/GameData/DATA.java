/*
 * Holds game-wide static state and the save record, writing it through Tools as one '/'-separated
 * string and reading it back field by field. SucceedBuyChange applies a bought item either to the
 * save arrays or to the running game reached through instance.
 */
package GameData;

import GameMain.GamePlayerHart;

import GameUtils.Tools;

import ZalveTix.WARN;

import android.content.Context;

import com.hl.ttdhd_putao.MC;

/**
 * 游戏的公共数据与存档
 */
public class DATA {
	public static MC instance;
	public static Context context;
	public static int canvasIndex;// 暂停记录（70：被系统暂停，100：音效切换）
	public static int PtTYPE = 0;// 操作方式 0：触屏 1：遥控器
	public static final double PI = Math.PI;
	public static boolean isMusic = true;// 音乐
	public static boolean isEffect = true;// 音效

	/** 存档数据 */
	public static int MaxLv = 1;// 已开启的最大关卡
	public static int[] GameScoreLv = new int[20];// 每关最高分
	public static int GamePlayerScore;// 勋章
	public static int[] ShipData = { 1, 0, 0 };// 战舰是否拥有
	public static int[] ShipData1 = new int[2];// 战舰1的升级等级（船体、主炮）
	public static int[] ShipData2 = new int[4];// 战舰2的升级等级（船体、主炮、副炮、导弹）
	public static int[] ShipData3 = new int[6];// 战舰3的升级等级（船体、主炮、副炮、导弹、穿甲弹、修复）
	public static int cjcs;// 宝箱钥匙
	public static int FirstPlayGame;

	public static int ItemMark = -1;// 即将购买的物品
	public static int Token;// 代币
	public static int[] xzNum = { 5000, 3500, 2200, 1700, 1000, 500 };// 20/15/10/8/5/3元对应的勋章
	public static String[] productName = { "修复战舰", "解锁战舰2", "解锁战舰3", "空中打击", "防御系统", "道具" };
	public static String[] RankList;
	public static String UserRank;

	public static void SaveData() {
		// The field order here must match LoadData: six scalars, then GameScoreLv, ShipData,
		// ShipData1, ShipData2 and ShipData3, which LoadData reads as 41 fields (6 + 20 + 3 + 2 +
		// 4 + 6).
		String str = MaxLv + "/" + GamePlayerScore + "/" + cjcs + "/" + FirstPlayGame + "/" + isMusic + "/"
				+ isEffect + "/" + Tools.intArrayToStr(GameScoreLv) + Tools.intArrayToStr(ShipData)
				+ Tools.intArrayToStr(ShipData1) + Tools.intArrayToStr(ShipData2) + Tools.intArrayToStr(ShipData3);
		Tools.Save(str, context);
	}

	public static void LoadData() {
		String str = Tools.LoadString(context);
		if (str.length() == 0) {
			return;// 没有存档
		}
		String[] s = Tools.splitString(str, "/");
		MaxLv = Tools.strToInt(s[0]);
		GamePlayerScore = Tools.strToInt(s[1]);
		cjcs = Tools.strToInt(s[2]);
		FirstPlayGame = Tools.strToInt(s[3]);
		isMusic = Tools.StringToBoolean(s[4]);
		isEffect = Tools.StringToBoolean(s[5]);
		// Array values start at index 6 and are read in sequence, so each array's length fixes
		// where the next one starts; a save with fewer than 41 fields throws
		// ArrayIndexOutOfBoundsException.
		int n = 6;
		for (int[] arr : new int[][] { GameScoreLv, ShipData, ShipData1, ShipData2, ShipData3 }) {
			for (int i = 0; i < arr.length; i++) {
				arr[i] = Tools.strToInt(s[n++]);
			}
		}
	}

	/** 记录即将购买的物品 */
	public static void SetTwoTab(int itemId, int price) {
		ItemMark = itemId;
	}

	/** 购买成功（勋章已扣除）后的效果 */
	public static void SucceedBuyChange(int itemMark) {
		if (itemMark == 0) {// 修复战舰
			instance.Face.Game.player.initPlayerBaseData();
			WARN.ComeFace("恭喜:修复成功", 20, 640, 200);
			instance.Face.Game.ComeFace(instance, 1);
		} else if (itemMark <= 2) {// 解锁战舰
			ShipData[itemMark] = 1;
		} else if (itemMark <= 12) {// 升级战舰
			// Each upgradable part owns five consecutive item ids: 3..7 map to ShipData1[0] and
			// 8..12 to ShipData1[1], so item 10 gives (10 - 3) / 5 = 1, the main gun. The same
			// scheme offsets ShipData2 by 13 and ShipData3 by 33.
			ShipData1[(itemMark - 3) / 5]++;
		} else if (itemMark <= 32) {
			ShipData2[(itemMark - 13) / 5]++;
		} else if (itemMark <= 62) {
			ShipData3[(itemMark - 33) / 5]++;
		} else if (itemMark == 63) {// 空中打击
			// An air strike is granted only while no GamePlayerHart is active; otherwise the
			// purchase changes nothing.
			if (instance.Face.Game.mainUI.Hart == null) {
				instance.Face.Game.player.setHartTime(200);
				instance.Face.Game.mainUI.Hart = new GamePlayerHart();
				if (isEffect)
					instance.playSounds(8);
				WARN.ComeFace("系统提示：呼叫“空中打击”成功", 20, 640, 200);
			}
		} else if (itemMark == 64) {// 防御系统
			instance.Face.Game.player.setSaveTime(100);
			WARN.ComeFace("系统提示：“防御系统”成功开启", 20, 640, 200);
		} else if (itemMark == 65) {// 宝箱钥匙
			cjcs += 3;
		}
	}
}
