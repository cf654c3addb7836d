/*
 * Keeps a fixed pool of player bullets, spawns ten kinds of them into free slots, moves and
 * removes them each frame, and applies their damage to the enemy array reached through
 * DATA.instance.Face.Game.npcM. initData must run before any other call because it allocates the
 * pool and the size table, and initImage must run before rendering. update advances every bullet,
 * empties the slots of bullets already marked destroyed, then runs hitNpc, which marks each bullet
 * that hits something as destroyed so the following update clears it. Drawing is split by id:
 * render covers ids 0 to 4 and 7 to 9, while render1 covers ids 5 and 6.
 */
package BelneNia;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GamePBulletManager {
	/**
	 * Bullet slots; a null entry is a free slot, so at most 40 bullets exist at once.
	 */
	public  GamePBullet[] pbullet ;
	/**子弹图片*/
	Bitmap imBullet0;
	Bitmap imBullet1;
	Bitmap imBullet2;
	Bitmap imBullet3;
	Bitmap imBullet4;
	Bitmap imBullet5;
	Bitmap imBullet6;
	/**子弹宽高*/
	private int wh[][] ;
	public void initData(){
		
		pbullet  = new GamePBullet[40];
		  // Width and height per bullet id, one row for each id from 0 to 9; createPBullet passes
		  // the row for its id to each new bullet, and those sizes become the hit boxes in hitNpc.
		  wh = new int[][]{
				  	{34,14},{44,16},{34,14},{70,37},{70,37},{74,49},{74,49},{62,20},{83,31},{54,94}
		  };
	}
	public void initImage(){
		imBullet0 = Tools.readBitmapFromAssetFile("playerbulet/flybutt.png");
		imBullet1 = Tools.readBitmapFromAssetFile("playerbulet/pbu.png");
		imBullet2 = Tools.readBitmapFromAssetFile("playerbulet/pb.png");
		imBullet3 = Tools.readBitmapFromAssetFile("playerbulet/pby.png");
		imBullet4 = Tools.readBitmapFromAssetFile("playerbulet/pbd.png");
		imBullet5 = Tools.readBitmapFromAssetFile("playerbulet/bullet8.png");
		imBullet6 = Tools.readBitmapFromAssetFile("playerbulet/bullet7.png");
	}
	
	/**
	 * Ids share images in pairs here: 0 and 2 use imBullet1, and 3 and 4 use imBullet3; ids 5 and
	 * 6 match no case and are skipped.
	 */
	public void render(Canvas g, Paint paint) {
		// Anti-aliasing stays switched on in the shared Paint after this returns.
		paint.setAntiAlias(true);
		for (int i = 0; i < pbullet.length; i++) {
			if(pbullet[i]!=null){
				switch(pbullet[i].id){
				case 0://飞机普通子弹
				case 2:
					pbullet[i].render(g, paint, imBullet1);
					break;
				case 1://飞机穿透子弹
					pbullet[i].render(g, paint, imBullet2);
					break;
				case 3:
				case 4:
					pbullet[i].render(g, paint, imBullet3);
					break;
				case 7://穿甲弹
					pbullet[i].render(g, paint, imBullet5);
					break;
				case 8://oicq子弹
					pbullet[i].render(g, paint, imBullet0);
					break;
				case 9://忍镖子弹
					pbullet[i].render(g, paint, imBullet6);
					break;
				}
			}
		}
	}
	public void render1(Canvas g, Paint paint){
		paint.setAntiAlias(true);
		for (int i = 0; i < pbullet.length; i++) {
			if(pbullet[i]!=null){
				switch(pbullet[i].id){
				case 5:
				case 6:
				pbullet[i].render(g, paint, imBullet4);
				break;
			}
		}}
	}
	
	
	/**
	 * Only a destroy flag set during a bullet's own update is acted on here; bullets flagged by
	 * hitNpc below keep their slot until the next call.
	 */
	public void update() {
		for (int i = 0; i < pbullet.length; i++) {
			if (pbullet[i] != null) {
				pbullet[i].update();
				if (pbullet[i].destroy) {
					pbullet[i] = null;
				}
			}
		}
		// Runs after movement, so collisions use this frame's positions.
		hitNpc();
	}
	
	/**子弹碰撞怪敌人*/
	public void hitNpc() {
		for (int i = 0; i < pbullet.length; i++) {
			if (pbullet[i] == null) {continue;}
			for (int j = 0; j < DATA.instance.Face.Game.npcM.npc.length; j++) {
				// Skips empty slots, destroyed enemies, enemies with no HP left, and any enemy
				// whose x truncated to int is 1280 or more.
				if (DATA.instance.Face.Game.npcM.npc[j] == null||
						(int)DATA.instance.Face.Game.npcM.npc[j].x>=1280||
						DATA.instance.Face.Game.npcM.npc[j].destroy||
						DATA.instance.Face.Game.npcM.npc[j].curHP<=0) {
					continue;
				}
				// Enemies with id 15 take a separate branch that only tests for hits once
				// GameDatas.dead1, dead2 and dead3 are all true.
				if(DATA.instance.Face.Game.npcM.npc[j].id!=15){
				// Both boxes are centred on x and y and given as {left, top, right, bottom}; a
				// bullet 34 wide and 14 high at (100, 50) gives {83, 43, 117, 57}.
				if(MathUtils.IsRectCrossing(
						new int[]{
								(int)(pbullet[i].x - pbullet[i].width/2.0F),
								(int)(pbullet[i].y - pbullet[i].height/2.0F),
								(int)(pbullet[i].x + pbullet[i].width/2.0F),
								(int)(pbullet[i].y + pbullet[i].height/2.0F)
								},
						new int[]{
								(int)(DATA.instance.Face.Game.npcM.npc[j].x - DATA.instance.Face.Game.npcM.npc[j].width/2.0F),
								(int)(DATA.instance.Face.Game.npcM.npc[j].y - DATA.instance.Face.Game.npcM.npc[j].height/2.0F),
								(int)(DATA.instance.Face.Game.npcM.npc[j].x + DATA.instance.Face.Game.npcM.npc[j].width/2.0F),
								(int)(DATA.instance.Face.Game.npcM.npc[j].y + DATA.instance.Face.Game.npcM.npc[j].height/2.0F)
								}
						))
				{
					/*判断是否为狂拍子弹,增加屏幕震动*/
					/*忍者镖不穿透*/
					DATA.instance.Face.Game.npcM.npc[j].setCurHp(-pbullet[i].hurt);
					// Effect 7 appears at the enemy's position, and sound 6 plays only while
					// DATA.isEffect is set.
					DATA.instance.Face.Game.effectM.createEffect(7,(int) DATA.instance.Face.Game.npcM.npc[j].x,(int)DATA.instance.Face.Game.npcM.npc[j].y,0,0);
					if(DATA.isEffect)
					DATA.instance.playSounds(6);
					// Hits by id 9 also shake the screen, add effect 8 at the bullet and play the
					// sound a second time.
					if(pbullet[i].id==9){
						DATA.instance.Face.Game.map.setScreenShake();
						DATA.instance.Face.Game.effectM.createEffect(8,(int) pbullet[i].x,(int)pbullet[i].y,0,0);
						if(DATA.isEffect)
							DATA.instance.playSounds(6);
					}
					// A bullet is spent on its first hit, and the break means it damages at most
					// one enemy per frame, even when later enemies overlap it too.
					pbullet[i].destroy = true;
					break;
				}}else{
					if(GameDatas.dead1&&GameDatas.dead2&&GameDatas.dead3){
						if(MathUtils.IsRectCrossing(
								new int[]{
										(int)(pbullet[i].x - pbullet[i].width/2.0F),
										(int)(pbullet[i].y - pbullet[i].height/2.0F),
										(int)(pbullet[i].x + pbullet[i].width/2.0F),
										(int)(pbullet[i].y + pbullet[i].height/2.0F)
										},
								new int[]{
										(int)(DATA.instance.Face.Game.npcM.npc[j].x - DATA.instance.Face.Game.npcM.npc[j].width/2.0F),
										(int)(DATA.instance.Face.Game.npcM.npc[j].y - DATA.instance.Face.Game.npcM.npc[j].height/2.0F),
										(int)(DATA.instance.Face.Game.npcM.npc[j].x + DATA.instance.Face.Game.npcM.npc[j].width/2.0F),
										(int)(DATA.instance.Face.Game.npcM.npc[j].y + DATA.instance.Face.Game.npcM.npc[j].height/2.0F)
										}
								))
						{
							/*判断是否为狂拍子弹,增加屏幕震动*/
							/*忍者镖不穿透*/
							if(pbullet[i].id==9){
								DATA.instance.Face.Game.map.setScreenShake();
							// Despite the indentation, this effect and the sound below sit inside
							// the id 9 check; for id 15 the effect numbers swap, with 7 at the
							// bullet and 8 at the enemy.
							DATA.instance.Face.Game.effectM.createEffect(7,(int) pbullet[i].x,(int)pbullet[i].y,0,0);
							if(DATA.isEffect)
								DATA.instance.playSounds(6);
							}
							DATA.instance.Face.Game.npcM.npc[j].setCurHp(-pbullet[i].hurt);
							DATA.instance.Face.Game.effectM.createEffect(8,(int) DATA.instance.Face.Game.npcM.npc[j].x,(int)DATA.instance.Face.Game.npcM.npc[j].y,0,0);
							if(DATA.isEffect)
							DATA.instance.playSounds(6);
							pbullet[i].destroy = true;
							break;
						}
					}else{
						// While any of the three flags is false, id 15 enemies cannot be hit and
						// the bullet moves on to the next enemy.
						continue;
					}
				}
			}
		}
	}

	/**单个子弹*/
	public void createPBullet(int id, float x, float y, int type) {
		// Scans for the first null slot and fills it with the bullet class for id, sized from wh.
		// When all 40 slots are taken nothing is created, and an id outside 0 to 9 matches no case
		// and leaves the slot empty.
		int i = 0;
		while (true) {
			if (i >= pbullet.length) break;
			if (pbullet[i] == null) {
				switch(id){
				case 0://飞机普通子弹
					pbullet[i] = new GamePBullet1(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 1://飞机穿透子弹
					pbullet[i] = new GamePBullet2(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 2://坦克普通子弹
					pbullet[i] = new GamePBullet3(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 3://坦克穿透子弹--散射1
					pbullet[i] = new GamePBullet4(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 4://坦克穿透子弹--散射2
					pbullet[i] = new GamePBullet5(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 5:
					//左斜散射
					pbullet[i] = new GamePBullet6(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 6:
					//右斜散射
					pbullet[i] = new GamePBullet7(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 7:
					//穿甲弹
					pbullet[i] = new GamePBullet8(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 8:
					//oicq
					pbullet[i] = new GamePBullet9(id, x, y,wh[id][0],wh[id][1],type);
					break;
				case 9:
					//忍刃
					pbullet[i] = new GamePBullet10(id, x, y,wh[id][0],wh[id][1],type);
					break;
				}
				// Stops after the first free slot, so each call adds at most one bullet.
				break;
			}
			i++;
		}
	}



	/**
	 * Clears imBullet1 to imBullet6; initImage has to run again before the next render.
	 */
	public void freeImage(){
		imBullet1=imBullet2=imBullet3=imBullet4=imBullet5=imBullet6=null;
	}
	/**
	 * Has no body, so the pool and the size table stay allocated.
	 */
	public void freeData(){


	}
}
