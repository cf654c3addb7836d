/*
 * A single shared story-dialogue box. Show is ignored while GameDatas.GameShowTaskTalk is 1;
 * otherwise it sets the flag, picks TaskID as the row of info to show, builds the text and loads
 * the box, player and boss images. render draws line step of that row, choosing the speaker by
 * comparing step parity with whoFirst. Key 10 or any on-screen touch moves to the next line. After
 * the last line the flag is cleared, everything is freed, and TaskID 5 or 6 opens the win or lose
 * screen.
 */
package ZalveTix;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

public class GameTaskStory {

	/**
	 * Created lazily by getDis and shared by every caller.
	 */
	private static GameTaskStory task;

	// 经典台词
	public String[][] info;
	Bitmap imRect, imGood, imBad;
	public int TaskID;
	private int y;
	/**
	 * Index into info[TaskID]; render draws nothing while it is -1.
	 */
	public int step;
	private int whoFirst[];

	/**
	 * 关卡剧情台词
	 */
	public void initData() {
		step = 0;

		// The text is built only when info is null; freeData nulls it, so each Show after a
		// finished talk rebuilds it and draws a new random line for rows 5 and 6.
		if (info == null) {
			// Rows 0 to 4 are level stories. Rows 5 and 6 each hold one line picked by
			// MathUtils.ranNumInt(0, 2) from a three-line list, for win and for loss.
			info = new String[][] {

					/**
					 * 0 关卡剧情1
					 */
					{ "不好，海盗又来了，胆子也太大了，不过让我发现了就别想跑了，哈哈...", "咦？居然被人发现了，赶紧跑。", "往哪跑！！！你跑不掉的！",
							"哈哈，等你追上我再说吧！", "我一定会追上你，干死你们！！" },

					/**
					 * 1 关卡剧情2
					 */
					{ "嘿嘿...没想到你还在追啊！", "让我发现了你们就别想跑了！", "呵呵..小小年纪还真是大言不惭，我看你是不见棺材不落泪啊！",
							"少废话，等死吧！！！", "嘿嘿...想打败我没那么容易！！",
							"哼！那我就不客气了..." },
					/**
					 * 2 关卡剧情3
					 */
					{ "没想到你还真有两下子，我这么多部队都还没拦住你！",
							"哈哈哈...你那些也叫部队啊，散兵游勇而已！",
							"口气还是这么大啊，本来不想和你动真格的，不过现在看来不动真格的是不行了。",
							"还有什么本事尽管使出来吧！我今天就让你看看什么叫“自古英雄出少年”", "有意思，那么骚年你准备好了吗？",
							"尽管放马过来吧！", "嘿嘿...你可别后悔！" },

					/**
					 * 3 关卡剧情4
					 */
					{ "这就是你说的动真格的吗？感觉一点挑战性都没有呢，嘻嘻...",
							"不得不说你的确很厉害，不过我也不是吃素的。下面就让我的精英部队和你好好玩玩",
							"好啊，让我看看你口中的“精英部队”有多厉害！" },
					/**
					 * 4 关卡剧情5
					 */
					{ "精英部队也不过如此吗！你已经没路可走了，认输吧",
							"哼！没想到你能把我逼到这种地步，算你厉害，不过这样就想让我认输是不可能的",
							"你还有什么招数吗？", "哼！接下来让你见识见识我真正厉害的地方",
							"到了现在了你还不认输？看来只能把你打败，让你输的心服口服了。",
							"来决一胜负吧！" },
					/**
					 * 5 胜利语言
					 */
					new String[] { new String[] { "就这点能耐吗？太弱了！啊~~哈~~",
							"必胜！！！哈哈哈....", "正义必将战胜邪恶！嘻~嘻~嘻~" }[MathUtils
							.ranNumInt(0, 2)] },

					/**
					 * 6 失败语言
					 */
					new String[] { new String[] { "小样！跟我斗你还太嫩了。", "哈哈哈哈，你，太弱了！",
							"哈哈~~~~ 小盆友，你是战胜不了我的。" }[MathUtils
							.ranNumInt(0, 2)] }

			};
			// 每段剧情中 step 与之同奇偶时由玩家说话
			whoFirst = new int[] { 0, 1, 1, 0, 0, 0, 1 };
		}

	}

	public static GameTaskStory getDis() {
		return task == null ? (task = new GameTaskStory()) : task;
	}

	public void Show(int _taskID, int _y) {
		// A second Show while a talk is running is dropped until the last line resets the flag to
		// 0.
		if (GameDatas.GameShowTaskTalk == 1) {
			return;
		}
		GameDatas.GameShowTaskTalk = 1;
		this.TaskID = _taskID;
	 
		y = _y;
		initData();
		initImage();

	}

	public void initImage() {

		if (imRect == null)
			imRect = Tools.readBitmapFromAssetFile("imtalk/talk.png");
		if (imGood == null)
			imGood = Tools.readBitmapFromAssetFile("imtalk/player.png");
		if (imBad == null)
			imBad = Tools.readBitmapFromAssetFile("imtalk/boss.png");

	}

	public void render(Canvas g, Paint paint) {

		if (imRect != null && imGood != null && imBad != null && info != null) {
			if (step == -1) {
				return;
			}
			// The box is centred vertically on y.
			g.drawBitmap(imRect, 0, y - imRect.getHeight() / 2, paint);

			// Example: for TaskID 1, whoFirst is 1. At step 0, 0 % 2 = 0 ≠ 1, so the boss speaks
			// on the right with text from x 30; at step 1 the player speaks on the left with text
			// from x 200.
			if (step % 2 == whoFirst[TaskID]) {

				g.drawBitmap(imGood, 0, y - imGood.getHeight() / 2 - 15, paint);

				// 字符串靠左边
				Tools.paintString(g, Color.BLACK, info[TaskID][step], 200, y + 20, 1020, 30,
						"zt/hk.ttf", Align.LEFT, paint);

			} else {

				g.drawBitmap(imBad, 1280 - imBad.getWidth(), y - imBad.getHeight() / 2 - 50, paint);

				Tools.paintString(g, Color.BLACK, info[TaskID][step], 30, y + 20, 1020, 30,
						"zt/hk.ttf", Align.LEFT, paint);
			}

			// 确认键
			if (DATA.PtTYPE == 1)
				Tools.paintString(g, Color.RED, "确认键继续", 640, y + imRect.getHeight() / 2 - 50,
						1020, 30, "zt/hk.ttf", Align.CENTER, paint);
			else
				Tools.paintString(g, Color.RED, "点屏幕任何位置继续", 640, y + imRect.getHeight() / 2
						- 50, 1020, 30, "zt/hk.ttf", Align.CENTER, paint);
		}

	}

	public void update() {
	}

	public void keyPressed(int key) {
		if (imRect != null && imGood != null && imBad != null && info != null) {
			switch (key) {
			case 10:
				// Example: row 3 has 3 lines, so steps 0 and 1 advance, and confirming at step 2
				// ends the talk.
				if (step < info[TaskID].length - 1) {
					step++;
					// 通过下面判断来显示当前的说话人
				} else {
					step = 0;
					// The flag is cleared before freeing, so the next Show can start; DoSomething
					// then opens any follow-up screen.
					GameDatas.GameShowTaskTalk = 0;
					exitFace();
					this.DoSomething();
				}
				break;
			}
		}
	}

	public void onTouchDown(float tx, float ty) {
		// Any point on the 1280x720 screen advances the dialogue, in the same way as key 10.
		if (tx >= 0 && tx <= 1280 && ty >= 0 && ty <= 720) {

			if (step < info[TaskID].length - 1) {
				step++;
				// 通过下面判断来显示当前的说话人
			} else {
				step = 0;
				GameDatas.GameShowTaskTalk = 0;
				exitFace();
				this.DoSomething();
			}
		}
	}

	/**
	 * Only TaskIDs 5 and 6 lead to another screen; level stories just close.
	 */
	private void DoSomething() {

		switch (TaskID) {

		case 5:

			DATA.instance.Face.Win.ComeFace(DATA.instance, 0);

			break;
		case 6:
			/** 失败后进入失败界面 */
			DATA.instance.Face.lose.ComeFace(DATA.instance);
			break;
		}
	}

	public void exitFace() {
		freeData();
		freeImage();
	}

	public void freeData() {
		// Nulling these makes the next initData rebuild the text and whoFirst.
		info = null;
		whoFirst = null;
	}

	public void freeImage() {
		if (imGood != null)
			imGood = null;
		if (imRect != null)
			imRect = null;
		if (imBad != null)
			imBad = null;
	}
}
