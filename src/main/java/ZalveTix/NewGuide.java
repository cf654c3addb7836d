/*
 * Runs a level-one tutorial that steps through hint texts while pointing a bobbing hand icon at
 * screen positions, but only while GameDatas.curLv is 1 and GameDatas.gameStart is false. Every
 * method checks that same condition. initData and initImage must run before render, because render
 * reads the arrays and bitmaps they fill. update makes the hand bob. keyPressed (keypad) and
 * onTouchDown (touch) advance step, and on the last hint they set gameStart to true, which turns
 * every method of the guide off.
 */
package ZalveTix;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hl.ttdhd_putao.R;

public class NewGuide {//游戏的新手指导类
	/**
	 * Index into both the hint array and the coordinate array of the active input mode, so each
	 * pair of arrays must have equal length.
	 */
	public int step;
	//当前引导步骤
	int interval;
	//控制图标度移动频率
	int offsetX;
	//控制X轴方向的偏移
	int offsetY;
	//控制Y轴方向的偏移
	Bitmap imRect;
	//绘制提示框的图片
	Bitmap imPeople;
	//绘制大头像
	Bitmap imHand;//手指图标
	Bitmap imNext;
	public int[][] pointM;//触屏手势坐标

	public int[][] pointTv;//按键手指坐标
	public boolean isGuide;
	
	public String[] infoM;
	//触屏操作提示
	
	public String[] infoTV;
	//按键操作提示
	
	public NewGuide(){
		/*
		 * 构造方法
		 */
	}
	public void initData(){
		/*
		 * 初始化一些数据
		 */
		if(GameDatas.curLv==1 && !GameDatas.gameStart){
			isGuide = true;
			offsetX = 5;
			offsetY = 5;
			interval = 0;
			step = 0;
			// Twelve keypad hand positions, one for each entry of infoTV.
			pointTv = new int[][]
			{
					{400,620},
					{400,620},
					{400,670},
					{710,640},
					{830,640},
					{950,640},
					{1070,640},
					{1190,640},
					{140,44},
					{440,44},
					{562, 44},
					{562,44},
			};
			
			// Thirteen touch hand positions, one for each entry of infoM.
			pointM = new int[][]
			{
					{400,36},
					{400,36},
					{400,86},
					{760,36},
					{712,90},
					{852,90},
					{1060,43},
					{1200,43},
					{170,640},
					{1200,562},
					{1200,640},
					{1092,640},
					{1092,640},
			};
			
			infoTV = new String[]
			{
					"海盗太强悍了，你要熟练战舰的操作才能干死他们！ ",
					"这是战舰的血值条，血值为0的时候，战斗失败。",
					"这是路程条，路程条达到终点的时候，消灭完海盗，游戏胜利。",
					"上下键调整炮筒角度，瞄准并攻击海盗。",
					"按左方向键可以呼叫空中打击，对海盗实施空中火力压制。",
					"按右方向键可以开启战舰的防御系统来防御任何海盗的攻击。",
					"按确定（OK）键可升级当前战舰。",
					"按返回键可以暂停游戏。",
					"这里显示的是您当前获得的勋章数量！",
					"这是您空中打击持续的时间，0秒表示没有空中打击！",
					"这是您无敌防护盾持续的时间，0秒表示没有无敌防护盾！",
					"好了，就讲到这里了，赶紧开始追击海盗吧！加油！！！",
			};
			infoM = new String[]
			{
					"海盗太强悍了，你要熟练战舰的操作才能干死他们！ ",
					"这是战舰的血值条，血值为0的时候，战斗失败。",
					"这是路程条，路程条达到终点的时候，消灭完海盗，游戏胜利。",
					
					
					"这里显示的是您当前获得的勋章数量！",
					"这是您空中打击持续的时间，0秒表示没有空中打击！",
					"这是您无敌防护盾持续的时间，0秒表示没有无敌防护盾！",
					"点击这个按钮可以关闭或开启游戏音效。",
					"点击这个按钮可以暂停游戏。",
					"拖动并旋转摇杆可调整战舰舰载武器的火力方向",
					"点击这个按钮呼叫空中打击，对海盗实施空中火力压制。",
					"点击这个按钮升级当前战舰。",
					"点击这个按钮开启战舰的防御系统来防御任何海盗的攻击。",
					"好了，就讲到这里了，赶紧开始追击海盗吧！加油！！！",
					
					
			};
		}
	}
	public void initImage(){
		/*
		 * 初始化相关的图片
		 */
		if(GameDatas.curLv==1 && !GameDatas.gameStart){
			imHand = Tools.readBitMap(DATA.context, R.drawable.hand);	
			imRect = Tools.readBitmapFromAssetFile("imtalk/talk.png");
			imPeople = Tools.readBitmapFromAssetFile("imtalk/player.png");
			imNext = Tools.readBitMap(DATA.context, R.drawable.xg3);
			}
	}
	
	public void initClass(){
		/*
		 * 初始化相关的类
		 */
	}
	public void render(Canvas g,Paint paint){
		if(GameDatas.curLv==1 && !GameDatas.gameStart){
			if(DATA.PtTYPE==1){
				Tools.setAlpha(g, Color.BLACK, 130, 0,74, 1280, 517, paint);
			}
			
			// (720 - height) / 2 centres each bitmap vertically on a 720-pixel-high screen.
			g.drawBitmap(imRect, 0,(720-imRect.getHeight())/2,paint);
			g.drawBitmap(imPeople, 0, (720-imPeople.getHeight())/2, paint);
			if(DATA.PtTYPE==1){
				Tools.paintString(g, Color.BLACK, infoTV[step], 200, 360, 1020, 30, "zt/hk.ttf", Paint.Align.LEFT, paint);
				// The width value for size 30 is multiplied by the prompt's character count, which
				// is 5 for "OK键继续" and 9 for the touch prompt below.
				Tools.paintString(g, Color.RED, "OK键继续", 1200-Tools.getStrWH(g, paint, 30)[0]*5, 430, 1020, 30, "zt/hk.ttf", Paint.Align.LEFT, paint);
			}else{
				Tools.paintString(g, Color.BLACK, infoM[step], 200, 360, 1020, 30, "zt/hk.ttf", Paint.Align.LEFT, paint);
				Tools.paintString(g, Color.RED, "点屏幕任何位置继续", 1200-Tools.getStrWH(g, paint, 30)[0]*9, 430, 1020, 30, "zt/hk.ttf", Paint.Align.LEFT, paint);
			}
			// The hand's position list is picked by PtTYPE == 0, while the text above is picked by
			// PtTYPE == 1.
			if(DATA.PtTYPE==0){
				g.drawBitmap(imHand, pointM[step][0]+offsetX, pointM[step][1]+offsetY, paint);
			}else{
				g.drawBitmap(imHand, pointTv[step][0]+offsetX, pointTv[step][1]+offsetY, paint);
			}
		}
	}
	public void update(){
		if(GameDatas.curLv==1 && !GameDatas.gameStart){
			GameDatas.gameStart = false;
			interval++;
			// interval runs 1, 2, 0, 1, 2 across calls, so the hand's offset switches between 0
			// and 5 pixels on each update.
			switch (interval) {
			case 1:
				offsetX=0;
				offsetY=0;
				break;
	    	case 2:
				offsetX=5;
				offsetY=5;
				break;
		}
		if (interval >= 2) {
			interval = 0;
		}
		}
	}
	public void freeData(){
	}
	
	public void freeImage(){
		// The bitmaps are released only while the guide condition still holds.
		if(GameDatas.curLv==1 && !GameDatas.gameStart){
			imNext = null;
			imPeople = null;
			imRect = null;
			imHand = null;
		}
	}
	
	public void freeClass(){
		
	}
	
	public void exitFace(){
		freeImage();
		freeData();
		freeClass();
	}
	public void keyPressed(int key){
		if(GameDatas.curLv==1 && !GameDatas.gameStart){
			switch (key) {
			case 10:
				// Key code 10 advances the hint. On the last of the 12 keypad hints it starts the
				// game instead.
				if(step<infoTV.length-1){
					step++;
				}else{
					GameDatas.gameStart = true;
				}
				break;
			default:
				break;
			}
		}
	}
	
	
	
	public void onTouchDown(float tx,float ty){
		if(GameDatas.curLv==1 && !GameDatas.gameStart){	
				// Any touch inside the 1280x720 screen advances the hint, and the last of the 13
				// touch hints starts the game.
				if (tx >= 0 && tx <= 1280
						&& ty >= 0 && ty <= 720) {
					if(step<infoM.length-1){
						step++;
					}else{
						GameDatas.gameStart = true;
					}
				}
		}
	}


}
