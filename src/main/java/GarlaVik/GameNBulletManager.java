/*
 * Keeps up to 30 enemy bullets in fixed slots: createPBullet fills the first free slot with the
 * subclass chosen by id, update moves each bullet and then resolves hits on player bullets and on
 * the player, and render draws each with the image at index id. initData and initImage must run
 * before createPBullet or render, since both read the slot array and the images; after freeImage,
 * images must be loaded again.
 */
package GarlaVik;

import GameData.DATA;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FaceGame;

/**怪Npc的子弹管理类*/
public class GameNBulletManager {
	/*怪的子弹图片*/
	public Bitmap[] im;
	/*怪的子弹*/
	public GameNBullet[] nbullet;
	/*初始化怪的子弹数据*/
	public void initData()
	{
		// A full pool makes createPBullet drop new bullets without any signal.
		this.nbullet = new GameNBullet[30];
	}
	//初始化图片
	public void initImage()
	{
		// Each index equals the bullet id that createPBullet maps to GameNBullet1 through
		// GameNBullet10, and render uses it to pick the image.
		this.im = new Bitmap[10];
		this.im[0] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet1.png"); //步枪子弹
		this.im[1] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet2.png"); //手枪子弹
		this.im[2] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet4.png"); //手撸机枪
		this.im[3] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet3.png"); //从上往下掉的石头
		this.im[4] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet5.png"); //巨人子弹
		this.im[5] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet6.png"); //鱼雷
		this.im[6] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet7.png"); //奖励炸弹
		this.im[7] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet8.png");  //轻机枪子弹
		this.im[8] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet10.png");//石头砸玩家
		this.im[9] = Tools.readBitmapFromAssetFile("imnpcbullet/bullet9.png");//翻车后的车轮
	}
	//渲染子弹图片
	public void render(Canvas g,Paint p){
		for(int i=0;i<nbullet.length;i++)
		{
			if(nbullet[i] != null)
			{
				// Destroyed bullets not yet cleared are still drawn, since only null slots are
				// skipped.
				nbullet[i].render(g, p, this.im[nbullet[i].id]);
			}
		}
	}
	//更新子弹位置
	public void update(FaceGame game)
	{
		for(int i=0;i<nbullet.length;i++)
		{
			// Each bullet's update runs before its destroy flag is read, so one that leaves the
			// screen during this update is removed at once.
			if(nbullet[i] != null)
			{
				//具体的更新在子弹对象里面
				nbullet[i].update(game);
				//判断是否死亡
				if(nbullet[i].destroy)
				{
					// Flags set later by the hit checks are cleared on the next update, after that
					// bullet's own update has run once more.
					nbullet[i] = null;
				}
			}
		}
		//判断子弹是否打中玩家子弹
		hitPlayerBullet();
		//判断敌人子弹是否打中玩家
		hitPlayer();
	}
	//判断敌人子弹是否打中玩家
	public void hitPlayer()
	{
		for(int i=0;i<nbullet.length;i++)
		{
			// Boxes are centred on x and y: a bullet at (100,200) sized 20 by 10 gives left, top,
			// right, bottom of 90, 195, 110, 205.
			if(nbullet[i] !=null&&DATA.instance.Face.Game.player!=null)
			{
				//矩形相交即打中
				if(MathUtils.IsRectCrossing(
						new int[]{(int)(nbullet[i].x-nbullet[i].width/2),
							(int)(nbullet[i].y-nbullet[i].height/2),
							(int)(nbullet[i].x+nbullet[i].width/2),
							(int)(nbullet[i].y+nbullet[i].height/2)},
						new int[]{(int)(DATA.instance.Face.Game.player.x-DATA.instance.Face.Game.player.width/2),
								(int)(DATA.instance.Face.Game.player.y-DATA.instance.Face.Game.player.height/2),
								(int)(DATA.instance.Face.Game.player.x+DATA.instance.Face.Game.player.width/2),
								(int)(DATA.instance.Face.Game.player.y+DATA.instance.Face.Game.player.height/2)}))
				{
					/*扣除相应的血量*/
					DATA.instance.Face.Game.player.setHp(-nbullet[i].hurt);
					/*需要根据不同的子弹创建不同的效果*/
					if(nbullet[i].id != 7 && nbullet[i].id != 5 && nbullet[i].id !=2)
					{
						/*创建效果:是子弹*/
						DATA.instance.Face.Game.effectM.createEffect(8, (int)nbullet[i].x, (int)nbullet[i].y, 0, 0);
					}
					else
					{
						/*创建效果:是爆炸*/
						DATA.instance.Face.Game.effectM.createEffect(7, (int)nbullet[i].x, (int)nbullet[i].y, 0, 0);
					}
					/*子弹击中玩家消失*/
					nbullet[i].destroy = true;
					// Stops after the first hit, so at most one bullet damages the player per
					// update.
					break;
				}
			}
		}
	}
	//判断子弹是否打中玩家子弹
	public void hitPlayerBullet()
	{
		for(int i=0;i<nbullet.length;i++)
		{
			if(nbullet[i] == null || nbullet[i].destroy ) continue;
			//id为3的子弹不参与判断
			if(nbullet[i].id==3) continue;
			//判断是否打中玩家子弹
			for(int j=0;j<DATA.instance.Face.Game.pbulletM.pbullet.length;j++)
			{
				if(DATA.instance.Face.Game.pbulletM.pbullet[j] == null|| DATA.instance.Face.Game.pbulletM.pbullet[j].destroy) continue;
				// On overlap the player bullet always dies, the enemy bullet dies unless its id is
				// 6, and id 5 also creates effect 8.
				if(MathUtils.IsRectCrossing(
							new int[]{
								(int)(nbullet[i].x-nbullet[i].width/2),
								(int)(nbullet[i].y-nbullet[i].height/2),
								(int)(nbullet[i].x+nbullet[i].width/2),
								(int)(nbullet[i].y+nbullet[i].height/2)},
							new int[]{
								(int)(DATA.instance.Face.Game.pbulletM.pbullet[j].x-DATA.instance.Face.Game.pbulletM.pbullet[j].width/2),
								(int)(DATA.instance.Face.Game.pbulletM.pbullet[j].y-DATA.instance.Face.Game.pbulletM.pbullet[j].height/2),
								(int)(DATA.instance.Face.Game.pbulletM.pbullet[j].x+DATA.instance.Face.Game.pbulletM.pbullet[j].width/2),
								(int)(DATA.instance.Face.Game.pbulletM.pbullet[j].y+DATA.instance.Face.Game.pbulletM.pbullet[j].height/2)}))
				{
					//鱼雷效果
					if(nbullet[i].id==5)
					{
						DATA.instance.Face.Game.effectM.createEffect(8,
								(int)nbullet[i].x, (int)nbullet[i].y, 0, 0);
					}
					DATA.instance.Face.Game.pbulletM.pbullet[j].destroy = true;
					//id为6的子弹不会被抵消
					if(nbullet[i].id != 6) 
					{
						/*打中后自己毁灭*/
						nbullet[i].destroy = true;
					}
					// Each enemy bullet cancels at most one player bullet per update, so an id 6
					// bullet can absorb another only on a later update.
					break;
				}
			}
		}
	}
	public void createPBullet(int id,float x,float y,int _num,float _angle)
	{
		// Scans for the first empty slot; the break after the switch stops after one slot, so one
		// call creates at most one bullet and an id outside 0 to 9 creates none.
		for(int i=0;i<nbullet.length;i++)
		{
			if(nbullet[i] != null)continue;	
			switch(id)
			{
			case 0:
				// Width and height come from the image; ids 2, 3, 4, 7, 8 and 9 pass half the
				// image width, which GameNBullet8 uses as its frame width.
				nbullet[i] = new GameNBullet1(
						id,
						x, 
						y,
						this.im[id].getWidth(),
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 1:
				nbullet[i] = new GameNBullet2(
						id,
						x,
						y,
						this.im[id].getWidth(),
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 2:
				nbullet[i] = new GameNBullet3(
						id,
						x, 
						y,
						this.im[id].getWidth()/2,
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 3:
				nbullet[i] = new GameNBullet4(
						id,
						x, 
						y,
						this.im[id].getWidth()/2,
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 4:
				nbullet[i] = new GameNBullet5(
						id,
						x, 
						y,
						this.im[id].getWidth()/2,
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 5:
				nbullet[i] = new GameNBullet6(
						id,
						x, 
						y,
						this.im[id].getWidth(),
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 6:
				nbullet[i] = new GameNBullet7(
						id,
						x, 
						y,
						this.im[id].getWidth(),
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 7:
				nbullet[i] = new GameNBullet8(
						id,
						x, 
						y,
						this.im[id].getWidth()/2,
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 8:
				nbullet[i] = new GameNBullet9(
						id,
						x, 
						y,
						this.im[id].getWidth()/2,
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			case 9:
				nbullet[i] = new GameNBullet10(
						id,
						x, 
						y,
						this.im[id].getWidth()/2,
						this.im[id].getHeight(),
						_num,
						_angle);
				break;
			}
			break;
			}
	}
	
	
	
	/*释放子弹图片数据*/
	public void freeImage()
	{
		// render and createPBullet read im, so initImage must run again before either is used.
		this.im = null;
	}
	//释放子弹数据
	public void freeData()
	{
	}
}
