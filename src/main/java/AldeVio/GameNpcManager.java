/*
 * Keeps a fixed pool of enemies for the current level and drives them each frame: it spawns them
 * on a frame timer from per-level tables, advances and draws them, scores the ones that die and
 * tests them against the player. initData must run before update, createNpc or createBoss, because
 * it builds the tables and the 15-slot npc array. initImage must run before render, which passes
 * each enemy the frame array chosen by its id. Each update call advances the enemies and removes
 * destroyed ones, may then spawn through updateTime, and ends with the player collision test.
 * createBoss sets HasBoss, which halts regular spawning.
 */
package AldeVio;

import GameCommal.Global;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

public class GameNpcManager {
	
	//数据
	private int[][] curLvNpcID;
	/**
	 * updateTime compares curNpcNum with the entry at index GameDatas.curLv; once the count
	 * reaches it, spawning pauses until every enemy is gone.
	 */
	private int[] maxNpcNum;//每关的最大NPC数量
	/**
	 * Rows are indexed by enemy id. createNpc passes the two values as width and height, and
	 * getCreatePoint uses them to place some enemies, such as resting the bottom edge on the water
	 * line.
	 */
	private float[][] npcWH;//NPC的宽高
	
	/**
	 * createNpc adds one for each slot it fills and update subtracts one for each slot it clears;
	 * a value of zero re-enables spawning.
	 */
	public int curNpcNum;//当前的npc数量
	
	//图片数据
	private Bitmap[] npc0Frames;
	private Bitmap[] npc1Frames;
	private Bitmap[] npc2Frames;
	private Bitmap[] npc3Frames;
	private Bitmap[] npc4Frames;
	private Bitmap[] npc5Frames;
	private Bitmap[] npc6Frames;
	private Bitmap[] npc7Frames;
	private Bitmap[] npc8Frames;
	private Bitmap[] npc9Frames;
	private Bitmap[] npc10Frames;
	/**
	 * There is no array for id 11; render draws id 11 with npc6Frames.
	 */
	private Bitmap[] npc12Frames;
	private Bitmap[] npc13Frames;
	private Bitmap[] npc14Frames;
	private Bitmap[] npc15Frames;
	private Bitmap[] npc16Frames;//原1
	private Bitmap[] npc17Frames;//原2
	private Bitmap[] npc18Frames;//原3
	private Bitmap[] npc19Frames;//BOSS
	
	/**
	 * A null entry is a free slot; createNpc fills the first one, and when all 15 are taken it
	 * creates nothing and leaves curNpcNum unchanged.
	 */
	public GameNpc[] npc;//NPC数组
	/**
	 * Counts frames down to the next spawn attempt; it starts at 10 and is reset to 20 after each
	 * attempt.
	 */
	private int timeInterval;//生产npc的时间间隔
	/**
	 * Cleared when the level's cap is reached and set again only once curNpcNum drops to zero, so
	 * enemies arrive in waves rather than one by one.
	 */
	private boolean canCreate;//是否可以生产NPC
	/**
	 * Once true, update skips spawning entirely; only initData clears it.
	 */
	private boolean HasBoss;//是否有了BOSS
	public float curY;//当前关卡显示的长度；
	
	//初始化数据
	public void initData() {
		//数据初始化
		curLvNpcID = new  int[][]{
			{0,1,2,8,},//1
			{0,1,2,3,8,},//2
			{0,1,2,3,8},//3
			{0,1,2,3,5,8},//4
			{0,1,2,3,5,8,12},//5
			{0,1,2,3,5,9,8},//6
			{0,1,2,3,5,9,8},//7
			{0,1,2,3,5,9,8},//8
			{0,1,2,3,5,6,7,9,10,11,8},//9
			{0,1,2,3,5,6,7,9,10,11,8,12},//10
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//11
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//12
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//13
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//14
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//15
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//16
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//17
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//18
			{0,1,2,3,4,5,6,7,9,10,11,8,12,},//19
			{0,1,2,3,4,5,6,7,8,9,10,11,13,15,},//20
		};//每关对应的NPC的ID typenum = length -2//最后一个数为boss；
		maxNpcNum = new int[]{
			1,2,3,4,5,6,
			7,7,7,8,10,
			10,10,10,10,11,
			11,12,12,12,1,
		};//每关的最大NPC数量
		npcWH = new float[][]{
			{169, 142,},//0 灰鱼
			{80, 40,},//1 蚊子
			{142, 84,},//2 海龟
			{186, 106,},//3 橙红鱼
			{234, 124,},//4水蛇
			{192, 100,},//5鲨鱼
			{107, 61,},//6小水母
			{103, 56,},//7水母
			{216, 177,},//8章鱼
			{144, 88},//9螃蟹
			{87, 74,},//10 药丸
			{79, 50,},//11 小水母 没有图
			{360, 281,},//12龙虾
			{100, 50,},//13 小鱼
			{103, 57,},//14 鬣龙虾
			{415, 421,},//15 皇帝蟹
			{112, 115,},//16 原1
			{98, 59,},//17 原2
			{112, 79,},//18 原3
			{45, 53,},//19 BOSS
		};//NPC宽高
		//初始值初始化
		curNpcNum = 0;
		// This size caps how many enemies can be alive at once, the boss and its extra parts
		// included.
		npc = new GameNpc[15];
		// updateTime decrements while the value is above zero, so the first spawn attempt happens
		// on the 11th spawning frame.
		timeInterval = 10;
		canCreate = true;//开始时立刻创建
		HasBoss = false;
		
		curY = 0;
	}
	//图片初始化
	public void initImage() {
		// Ids 0 to 19 are requested, but id 11 matches no case in initImage(int) and loads
		// nothing.
		for(int i = 0;i < 20;i ++) {
			initImage(i);
		}
		
	}
	/**
	 * Each case allocates one frame array and fills it from assets. Looped cases build the name
	 * from id and frame index, so id 3 loads npc30.png and npc31.png.
	 */
	private void initImage(int curid) {
		switch(curid) {
		case 0:
			npc0Frames = new Bitmap[2];
			for(int i = 0;i < npc0Frames.length;i ++) {
				npc0Frames[i] = Tools.readBitmapFromAssetFile("npc/npc0"+i+".png");
			}
			break;
		case 1:
			npc1Frames = new Bitmap[2];
			for(int i = 0;i < npc1Frames.length;i ++) {
				npc1Frames[i] = Tools.readBitmapFromAssetFile("npc/npc1"+i+".png");
			}
			break;
		case 2:
			npc2Frames = new Bitmap[4];
			npc2Frames[0] = Tools.readBitmapFromAssetFile("npc/npc20.png");
			npc2Frames[1] = Tools.readBitmapFromAssetFile("npc/npc21.png");
			npc2Frames[2] = Tools.readBitmapFromAssetFile("npc/npc24.png");
			npc2Frames[3] = Tools.readBitmapFromAssetFile("npc/npc25.png");
			break;
		case 3:
			npc3Frames = new Bitmap[2];
			for(int i = 0;i < npc3Frames.length;i ++) {
				npc3Frames[i] = Tools.readBitmapFromAssetFile("npc/npc3"+i+".png");
			}
			break;
		case 4:
			npc4Frames = new Bitmap[1];
			npc4Frames[0] = Tools.readBitmapFromAssetFile("npc/npc40.png");
			break;
		case 5:
			npc5Frames = new Bitmap[1];
			npc5Frames[0] = Tools.readBitmapFromAssetFile("npc/npc50.png");
			break;
		case 6:
			npc6Frames = new Bitmap[6];
			for(int i = 0;i < npc6Frames.length;i ++) {
				npc6Frames[i] = Tools.readBitmapFromAssetFile("npc/npc6"+i+".png");
			}
			break;
		case 7:
			npc7Frames = new Bitmap[2];
			for(int i = 0;i < npc7Frames.length;i ++) {
				npc7Frames[i] = Tools.readBitmapFromAssetFile("npc/npc7"+i+".png");
			}
			break;
		case 8:
			npc8Frames = new Bitmap[1];
			npc8Frames[0] = Tools.readBitmapFromAssetFile("npc/npc80.png");
			break;
		case 9:
			npc9Frames = new Bitmap[3];
			npc9Frames[0] = Tools.readBitmapFromAssetFile("npc/npc22.png");
			npc9Frames[1] = Tools.readBitmapFromAssetFile("npc/npc23.png");
			npc9Frames[2] = Tools.readBitmapFromAssetFile("npc/npc24.png");
			break;
		case 10:
			npc10Frames = new Bitmap[1];
			npc10Frames[0] = Tools.readBitmapFromAssetFile("npc/npc100.png");
			break;
		case 12:
			npc12Frames = new Bitmap[1];
			npc12Frames[0] = Tools.readBitmapFromAssetFile("npc/npchm.png");
			break;
		case 13:
			npc13Frames = new Bitmap[1];
			npc13Frames[0] = Tools.readBitmapFromAssetFile("npc/fly.png");
			break;
		case 14:
			npc14Frames = new Bitmap[2];
			npc14Frames[0] = Tools.readBitmapFromAssetFile("npc/fly0.png");
			npc14Frames[1] = Tools.readBitmapFromAssetFile("npc/fly1.png");
			break;
		case 15:
			npc15Frames = new Bitmap[1];
			npc15Frames[0] = Tools.readBitmapFromAssetFile("npc/npchm1.png");
			break;
		case 16:
			npc16Frames = new Bitmap[2];
			npc16Frames[0] = Tools.readBitmapFromAssetFile("npc/npc150.png");
			npc16Frames[1] = Tools.readBitmapFromAssetFile("npc/npc151.png");
		case 17:
			npc17Frames = new Bitmap[3];
			npc17Frames[0] = Tools.readBitmapFromAssetFile("npc/npc141.png");
			npc17Frames[1] = Tools.readBitmapFromAssetFile("npc/npc142.png");
			npc17Frames[2] = Tools.readBitmapFromAssetFile("npc/npc140.png");
			break;
		case 18:
			npc18Frames = new Bitmap[2];
			npc18Frames[0] = Tools.readBitmapFromAssetFile("npc/npc160.png");
			npc18Frames[1] = Tools.readBitmapFromAssetFile("npc/npc161.png");
			break;
		case 19:
			npc19Frames = new Bitmap[1];
			npc19Frames[0] = Tools.readBitmapFromAssetFile("npc/npcs0.png");
			break;
		}
	}
	//绘制npc
	public void render(Canvas g,Paint paint,FaceGame game) {
		// Slots are visited in index order, so an enemy in a lower slot is drawn underneath those
		// in higher slots.
		for(int i = 0;i < npc.length;i ++) {
			if(npc[i] != null) {
			switch(npc[i].id) {
			case 0:
				npc[i].render(g, paint, game, npc0Frames);
				break;
			case 1:
				npc[i].render(g, paint, game, npc1Frames);
				break;
			case 2:
				npc[i].render(g, paint, game, npc2Frames);
				break;
			case 3:
				npc[i].render(g, paint, game, npc3Frames);
				break;
			case 4:
				npc[i].render(g, paint, game, npc4Frames);
				break;
			case 5:
				npc[i].render(g, paint, game, npc5Frames);
				break;
			case 6:
				npc[i].render(g, paint, game, npc6Frames);
				break;
			case 7:
				npc[i].render(g, paint, game, npc7Frames);
				break;
			case 8:
				npc[i].render(g, paint, game, npc8Frames);
				break;
			case 9:
				npc[i].render(g, paint, game, npc9Frames);
				break;
			case 10:
				npc[i].render(g, paint, game, npc10Frames);
				break;
			case 11:
				npc[i].render(g, paint, game, npc6Frames);
				break;
			case 12:
				npc[i].render(g, paint, game, npc12Frames);
				break;
			case 13:
				npc[i].render(g, paint, game, npc13Frames);
				break;
			case 14:
				npc[i].render(g, paint, game, npc14Frames);
				break;
			case 15:
				npc[i].render(g, paint, game, npc15Frames);
				break;
			case 16:
				npc[i].render(g, paint, game, npc16Frames);
				break;
			case 17:
				npc[i].render(g, paint, game, npc17Frames);
				break;
			case 18:
				npc[i].render(g, paint, game, npc18Frames);
				break;
			case 19:
				npc[i].render(g, paint, game, npc19Frames);
				break;
			default:
				break;
			}
			}
		}
	}
	//状态更新
	public void update(FaceGame game) {
		// Each live enemy is stepped first; a slot whose enemy set destroy during this step or in
		// the previous hitPlayer pass is freed in the same frame.
		for(int i = 0;i < npc.length;i ++) {
			if(npc[i] != null) {
				npc[i].update(game);
				if(npc[i].destroy == true) {
					//如果消失是因为血量不足 增加积分 和 关卡杀敌数量 以及 产生爆炸动画
					if(npc[i].curHP <= 0) {
						GameDatas.GameCurKill ++;
						// Ids 10 and 16 to 18 get none of these three effects.
						if(npc[i].id != 10&&npc[i].id != 16&&npc[i].id != 17&&npc[i].id != 18) {
						DATA.instance.Face.Game.effectM.createEffect(1,
								(int) npc[i].x, (int) npc[i].y, 0, 0);
						DATA.instance.Face.Game.effectM.createEffect(5,
								(int) npc[i].x, (int) npc[i].y, 0, 0);
						DATA.instance.Face.Game.effectM.createEffect(6,
								(int) npc[i].x, (int) npc[i].y, 0, 0);
						}
						// Ordinary kills reach here too, so they create effect 1 twice, while id
						// 10 creates it once.
						if(npc[i].id != 16&&npc[i].id != 17&&npc[i].id != 18) {
						DATA.instance.Face.Game.effectM.createEffect(1,
								(int) npc[i].x, (int) npc[i].y, 0, 0);
						}
						//不同NPC提供的分数不一样
						int id = npc[i].id;
						// Points are indexed by enemy id 0 to 19; for example id 8 gives 40 and id
						// 15 gives 200, added to both the level score and the overall score.
						int _score = new int[]{
						10,15,20,20,30,20,35,30,40,25,
						20,30,60,30,30,200,70,80,70,20
						}[id];
						GameDatas.GameCurLvScore += _score;
						DATA.GamePlayerScore += _score;
						// The kill sound plays only when effects are enabled.
						if (DATA.isEffect == true) {
							DATA.instance.playSounds(7);
						}
					}
					npc[i] = null;
					curNpcNum --;
				}
			}
		}
		//生产npc
		if(game.mainUI.gameTime > 0&&HasBoss == false){
			if(canCreate == false) {
			if(curNpcNum <= 0) {
				canCreate = true;
			}
			}
			else {
				updateTime();
			}
		}
		//碰撞检测
		hitPlayer();
	}
	//生产npc
	public void createNpc(int _id,float _x,float _y) {
		// The scan stops at the first free slot. It counts that slot and builds the enemy subclass
		// for the id, with the size from npcWH, at the given position.
		for(int i = 0;i < npc.length;i ++) {
			if(npc[i] != null) {
				
			}else {
				curNpcNum ++;
				switch(_id) {
				case 0:
					npc[i] = new GameNpc0(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 1:
					npc[i] = new GameNpc1(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 2:
					npc[i] = new GameNpc2(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 3:
					npc[i] = new GameNpc3(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 4:
					npc[i] = new GameNpc4(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 5:
					npc[i] = new GameNpc5(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 6:
					npc[i] = new GameNpc6(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 7:
					npc[i] = new GameNpc7(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 8:
					npc[i] = new GameNpc8(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 9:
					npc[i] = new GameNpc9(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 10:
					npc[i] = new GameNpc10(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 11:
					npc[i] = new GameNpc11(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 12:
					npc[i] = new GameNpc12(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 13:
					npc[i] = new GameNpc13(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 14:
					npc[i] = new GameNpc14(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 15:
					npc[i] = new GameNpc15(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 16:
					npc[i] = new GameNpc16(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 17:
					npc[i] = new GameNpc17(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 18:
					npc[i] = new GameNpc18(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				case 19:
					npc[i] = new GameNpc19(_id,_x,_y,npcWH[_id][0],npcWH[_id][1]);
					break;
				}
				return;
			}
		}
	}
	//碰撞检测
	private void hitPlayer() {
		// Boxes are axis-aligned and centred on each object's x and y, with half the width and
		// half the height to each side, truncated to int.
		for(int i = 0;i < npc.length;i ++)
		{
			if(npc[i] != null) {
				//排除摇钱树 BOSS 以及章鱼 和 水面特效 以及爪子
				if(npc[i].id != 15&&npc[i].id!=16&&npc[i].id!=17&&npc[i].id!=18
						&&npc[i].id != 12&&npc[i].id != 8){
					// With no player, nothing is tested.
					if(DATA.instance.Face.Game.player != null) {
					if(MathUtils.IsRectCrossing(new int[]{
					(int) (DATA.instance.Face.Game.player.x - DATA.instance.Face.Game.player.width / 2f),
					(int) (DATA.instance.Face.Game.player.y - DATA.instance.Face.Game.player.height / 2f),
					(int) (DATA.instance.Face.Game.player.x + DATA.instance.Face.Game.player.width / 2f),
					(int) (DATA.instance.Face.Game.player.y + DATA.instance.Face.Game.player.height / 2f),
					},new int[]
					{
					(int) (npc[i].x - npc[i].width / 2f),
					(int) (npc[i].y - npc[i].height / 2f),
					(int) (npc[i].x + npc[i].width / 2f),
					(int) (npc[i].y + npc[i].height / 2f),	
					})
					) 
					{//碰撞成功 主角扣血 产生伤害动画
						// The player's setHp receives the negated current HP of the colliding
						// enemy.
						DATA.instance.Face.Game.player.setHp(-npc[i].curHP);
						DATA.instance.Face.Game.effectM.createEffect(7,(int)npc[i].x,(int)npc[i].y,0,0);
						//扣除血量 然后消失
						npc[i].destroy = true;
						// Returning here handles at most one collision per frame; other
						// overlapping enemies are tested on later frames.
						return;
					}
					}
				}
			}
		}
	}
	//及时创建npc
	private void updateTime() {
		// Below the cap, the timer counts down. At the cap, canCreate is cleared, which in update
		// waits for the pool to empty before counting again.
		if(curNpcNum < maxNpcNum[GameDatas.curLv])
		{
			//间隔一定帧数创建一个 控制NPC数量
		if(timeInterval > 0) {
			timeInterval --;
		}else {
			// After the first attempt, attempts are 21 frames apart: the reset frame plus 20
			// decrements.
			timeInterval = 20;
			//该关的第几种怪物出现
			createNpcsZL();
		}
		}
		else 
		{
			canCreate = false;
		}
	}
	//创造NPC
	private void createNpcsZL() {
		// Rows are 1-based by level, hence curLv - 1. The upper index is length - 2, so the last
		// entry, which createBoss spawns, is left out. For level 1, row {0,1,2,8} gives ids 0, 1
		// or 2.
		int createID = curLvNpcID[GameDatas.curLv - 1][MathUtils.ranNumInt(0, curLvNpcID[GameDatas.curLv - 1].length - 2)];
		// A pick of id 10 spawns nothing, but the timer has already been reset, so that attempt is
		// spent.
		if(createID!=10) {
		// x and y come from two separate getCreatePoint calls, so for ids with random placement
		// the two coordinates come from different draws.
		int createX = getCreatePoint(createID)[0];
		int createY = getCreatePoint(createID)[1];
		createNpc(createID,createX,createY);
		}
	}
	//创建BOSS
	public void createBoss() {
		//创建BOSS 最终关同时出现其他的NPC
		int createX = getCreatePoint(curLvNpcID[GameDatas.curLv-1][curLvNpcID[GameDatas.curLv-1].length - 1])[0];
		int createY = getCreatePoint(curLvNpcID[GameDatas.curLv-1][curLvNpcID[GameDatas.curLv-1].length - 1])[1];
		// The boss is the last entry of the level's row; for level 20 that is id 15.
		createNpc(curLvNpcID[GameDatas.curLv-1][curLvNpcID[GameDatas.curLv-1].length - 1],createX,createY);
		//最终BOSS 额外创建3个NPC
		if(GameDatas.curLv == 20) {
			// Id 15's point has no random part, so these offsets place the three parts at a steady
			// distance from it. For example, x is 415/2 = 207 plus 1280, which is 1487, so id 16
			// sits at x 1565.
			int createID = 16;//左
			createNpc(createID,getCreatePoint(15)[0]+78,getCreatePoint(15)[1]-66);
			createID = 17;//右上
			createNpc(createID,getCreatePoint(15)[0]-156,getCreatePoint(15)[1]-5);
			createID = 18;//右下
			createNpc(createID,getCreatePoint(15)[0],getCreatePoint(15)[1]+140);
		}
		// Spawning through update stops from here on, while the boss and any enemies already alive
		// keep running.
		HasBoss = true;
	}
	//返回NPC的初始位置 {x, y}
	private int[] getCreatePoint(int id) {
		// Ids without a case below, such as 16 to 19, keep this default of (1280, 200).
		int[] point = new int[]{1280,200};
		int interval = 100;
		switch(id) {
		//海里的一只
		case 0:
		case 1:
		case 3:
		case 5:
		case 8:
			// These ids start off the right edge, between 1380 and 1480, with their bottom on the
			// water line. For id 8, height 177, y is WaterLine minus 88.
			point[0] = MathUtils.ranNumInt(1280+100, 1280+100+interval);
			point[1] = Global.WaterLine - (int)(npcWH[id][1]/2f);
			break;
			//水上 悬空的
		case 2:
		case 6:
		case 9:
		case 11:
			// Airborne ids start a little further right, between 1430 and 1530, at a height near
			// 200 to 250.
			point[0] = MathUtils.ranNumInt(1280+150, 1280+150+interval);
			point[1] = MathUtils.ranNumInt(200, 200+50);
			break;
			//水里左右穿插的
		case 4:
			point[0] = MathUtils.ranNumInt(700, 550);
			point[1] = Global.WaterLine + 81;
			break;
			//空中左右穿插的
		case 7:
			// A random roll of 50 or more starts id 7 on the right; otherwise it starts to the
			// left of x 0.
			if(MathUtils.ranNumInt(0, 100) >= 50) {
			point[0] = MathUtils.ranNumInt(1280+140, 780);
			point[1] = MathUtils.ranNumInt(40, 40+110);
			}
			else {
			point[0] = MathUtils.ranNumInt(-150, -150+90);
			point[1] = MathUtils.ranNumInt(40, 40+110);
			}
			break;
			//水面附近生成的
		case 10:
			point[0] = MathUtils.ranNumInt(1280+100, 1280+100+interval);
			point[1] = Global.WaterLine - 23;
			break;
			//龙虾
		case 12:
			// The left edge lands exactly at 1280: 360/2 + 1280 is 1460.
			point[0] = (int)(npcWH[id][0]/2f) + 1280;
			point[1] = Global.WaterLine - (int)(npcWH[id][1]/2f);
			break;
			//天空飞鱼
		case 13:
			point[0] = 1280+100;
			point[1] = MathUtils.ranNumInt(200, 200+100);
			break;
			//水下的
		case 14:
			point[0] = 1280+100;
			point[1] = Global.WaterLine + MathUtils.ranNumInt(50, 50+60);
			break;
			//最后的boss
		case 15:
			point[0] = (int)(npcWH[id][0]/2f) + 1280;
			point[1] = Global.WaterLine - (int)(npcWH[id][1]/2f);
			break;
		}
		return point;
	}
	//释放图片资源
	public void freeImage() {
		// Only the references are dropped here; initImage must run again before render can draw
		// any enemy.
		if(npc0Frames != null)
		npc0Frames = null;
		if(npc1Frames != null)
		npc1Frames = null;
		if(npc2Frames != null)
		npc2Frames = null;
		if(npc3Frames != null)
		npc3Frames = null;
		if(npc4Frames != null)
		npc4Frames = null;
		if(npc5Frames != null)
		npc5Frames = null;
		if(npc6Frames != null)
		npc6Frames = null;
		if(npc7Frames != null)
		npc7Frames = null;
		if(npc8Frames != null)
		npc8Frames = null;
		if(npc9Frames != null)
		npc9Frames = null;
		if(npc10Frames != null)
		npc10Frames = null;
		if(npc12Frames != null)
		npc12Frames = null;
		if(npc13Frames != null)
		npc13Frames = null;
		if(npc14Frames != null)
		npc14Frames = null;
		if(npc15Frames != null)
		npc15Frames = null;
		if(npc16Frames != null)
		npc16Frames = null;
		if(npc17Frames != null)
		npc17Frames = null;
		if(npc18Frames != null)
		npc18Frames = null;
		if(npc19Frames != null)
		npc19Frames = null;
	}
}
