/*
 * Runs the ship upgrade screen: it draws the chosen ship's upgrade rows as star counts with one
 * button per row, moves a selection by keys or touch, and opens a confirm dialog whose code
 * encodes ship, row and current level. ComeFace passes the step list {1,1,1,2} to GotoFace;
 * InitDatas acts only on step 1, resetting the selection state, and InitImage acts only on step 2,
 * loading the bitmaps and music. A touch only marks a row and sets st; upData then waits a few
 * frames before opening the dialog, so the pressed button is drawn at its shrunk scale first.
 * ExitFace nulls the bitmaps and releases the media player.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;
import GameData.GameDatas;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

//升级
public class FaceShop extends BaseClass {
	// 背景图片
	Bitmap imbg, imHand, imback;
	// 船的图标
	Bitmap[] imShips;
	// 可以拥有的图片
	Bitmap imse, imbtn;
	/**
	 * Index 0 to 2 of the ship shown; it picks the ship image, the row set drawn in drawShip and
	 * the last row index {1,3,5} used by the keys.
	 */
	public int curChooseShipID;
	/**
	 * Per-ship scales for the row buttons, with 2, 4 and 6 entries; 1 is normal size and 0.9 marks
	 * a pressed button until onTouchUp.
	 */
	float[][] btn_sf;
	/**
	 * Frame count since a touch hit a row; it only advances while st is true.
	 */
	float t;
	boolean st;
	
	/**
	 * Created in InitImage, started or paused on each upData by the music setting, and released in
	 * FreeImage.
	 */
	public MediaPlayer mediaPlayer;
	@Override
	public void InitClass(byte time) {
	}

	@Override
	public void ComeFace(MC Mc) {
		eFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1,2 }, FACE.Face_Shop);
	}

	@Override
	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	@Override
	public void InitDatas(byte time) {
		switch (time) {
		case 1:
			// Starts on the player's current ship, so at entry the rows shown match
			// GameDatas.curPlayerID.
			curChooseShipID = GameDatas.curPlayerID;
			Option=0;
			btn_sf = new float[][] { { 1, 1 }, { 1, 1, 1, 1 },
					{ 1, 1, 1, 1, 1, 1 } };
			t=0;
			st=false;
			break;
		}
	}

	@Override
	public void InitImage(byte time) {
		switch (time) {
		case 2:
			imbg = Tools.readBitMap(DATA.context, R.drawable.lastback);

			imShips = new Bitmap[3];
			imShips[0] = Tools.readBitMap(DATA.context, R.drawable.uplevel1);
			imShips[1] = Tools.readBitMap(DATA.context, R.drawable.uplevel2);
			imShips[2] = Tools.readBitMap(DATA.context, R.drawable.uplevel3);
			imHand=Tools.readBitMap(DATA.context, R.drawable.hand);
			imse=Tools.readBitMap(DATA.context, R.drawable.uplevel12);
			imbtn=Tools.readBitMap(DATA.context, R.drawable.uplevel13);
			imback = Tools.readBitMap(DATA.context, R.drawable.back);
			mediaPlayer = MediaPlayer.create(DATA.context, R.raw.shop);
			break;
		}
	}

	@Override
	public void render(Canvas g, Paint paint, MC Mc) {
		// The background is centred on a 1280×720 layout; the ship icon, the power text and the
		// back button are placed from the same centred corner.
		g.drawBitmap(imbg, (1280 - imbg.getWidth()) / 2,
				(720 - imbg.getHeight()) / 2, paint);
			drawShip(g, paint);
		g.drawBitmap(imShips[curChooseShipID],
				(1280 - imbg.getWidth()) / 2 + 30,
				(720 - imbg.getHeight()) / 2 + 50, paint);
		Tools.paintString(g, Color.WHITE, "综合战力："
				+ GameDatas.getShipPower(GameDatas.curPlayerID),
				(1280 - imbg.getWidth()) / 2 + 50,
				(720 - imbg.getHeight()) / 2 + 90, 320, 30,
				"zt/hk.ttf", Paint.Align.LEFT, paint);
		// With PtTYPE 1 the screen is driven by keys: a hint line and a hand pointer at the
		// selected row take the place of the back button.
		if (DATA.PtTYPE==1) {
			Tools.paintString(g, Color.BLACK, "返回键返回,上下键移动选项，OK键确定选择",
					1280/2,  615+5, 800, 30, "zt/hk.ttf", Paint.Align.CENTER, paint);
			int handX=0,handY=0;
			switch (curChooseShipID) {
			case 0:
				// The hand x is fixed at 940 and y follows Option; each case's array is as long as
				// that ship's row count, so Option must stay below it.
				handX=new int[]{940,940}[Option];
				handY=new int[]{292,364}[Option];
				g.drawBitmap(imHand, Mc.offsetX+handX,Mc.offsetY+handY, paint);
				break;
			case 1:
				handX=new int[]{940,940,940,940}[Option];
				handY=new int[]{220,292,364,446}[Option];
				g.drawBitmap(imHand,Mc.offsetX+handX,Mc.offsetY+handY, paint);
				break;
			case 2:		
				handX=new int[]{940,940,940,940,940,940}[Option];
				handY=new int[]{150,220,292,364,446,508}[Option];
				g.drawBitmap(imHand,Mc.offsetX+handX,Mc.offsetY+handY, paint);
				break;
			}
			
		} else {
			g.drawBitmap(imback, (1280 + imbg.getWidth()) / 2-imback.getWidth()-20,
					(720 + imbg.getHeight()) / 2-imback.getHeight()-15, paint);
		}
	
	}
	//画一堆星星
	/**
	 * @param g 画布
	 * @param paint 画笔
	 */
	private void drawShip(Canvas g, Paint paint) {
		// Each row draws one star per level from that ship's ShipData entry, 37 px apart, so level
		// 3 on ship 0's first row puts stars at x 678, 715 and 752. The buttons sit at x 953, 72
		// px apart, starting at y 293, 222 or 151 by ship.
		int i=0;
		//根据当前选中的战舰的ID画出各自的数据
		switch (curChooseShipID) {
		case 0:
			for (i = 0; i < DATA.ShipData1[0]; i++) {
				g.drawBitmap(imse, 678+i*37, 274, paint);
			}
			for (i = 0; i < DATA.ShipData1[1]; i++) {
				g.drawBitmap(imse, 678+i*37, 345, paint);
			}
			for (i = 0; i < 2; i++) {
				Tools.paintSF(imbtn, g, 953,293+i*72, imbtn.getWidth()/2, imbtn.getHeight()/2, btn_sf[0][i], paint);
			}
			break;
		case 1:
			for (i = 0; i < DATA.ShipData2[0]; i++) {
				g.drawBitmap(imse, 678+i*37, 202, paint);
			}
			for (i = 0; i < DATA.ShipData2[1]; i++) {
				g.drawBitmap(imse, 678+i*37, 273, paint);
			}
			for (i = 0; i < DATA.ShipData2[2]; i++) {
				g.drawBitmap(imse, 678+i*37, 344, paint);
			}
			for (i = 0; i < DATA.ShipData2[3]; i++) {
				g.drawBitmap(imse, 678+i*37, 415, paint);
			}
			for (i = 0; i < 4; i++) {
				Tools.paintSF(imbtn, g, 953,222+i*72, imbtn.getWidth()/2, imbtn.getHeight()/2, btn_sf[1][i], paint);
			}
			break;
		case 2:
			for (i = 0; i < DATA.ShipData3[0]; i++) {
				g.drawBitmap(imse, 675+i*37, 131, paint);
			}
			for (i = 0; i < DATA.ShipData3[1]; i++) {
				g.drawBitmap(imse, 675+i*37, 202, paint);
			}
			for (i = 0; i < DATA.ShipData3[2]; i++) {
				g.drawBitmap(imse, 675+i*37, 273, paint);
			}
			for (i = 0; i < DATA.ShipData3[3]; i++) {
				g.drawBitmap(imse, 675+i*37, 344, paint);
			}
			for (i = 0; i < DATA.ShipData3[4]; i++) {
				g.drawBitmap(imse, 675+i*37, 415, paint);
			}
			for (i = 0; i < DATA.ShipData3[5]; i++) {
				g.drawBitmap(imse, 675+i*37, 486, paint);
			}
			for (i = 0; i < 6; i++) {
				Tools.paintSF(imbtn, g, 953,151+i*72, imbtn.getWidth()/2, imbtn.getHeight()/2, btn_sf[2][i], paint);
			}
			break;
		}
	}

	@Override
	public void upData(MC Mc) {
		if (DATA.isMusic) {
			mediaPlayer.start();
			// Loops the track by jumping back to 50 ms once playback reaches 34000 ms.
			if (mediaPlayer.getCurrentPosition() >= 34000) {
				mediaPlayer.seekTo(50);
			}
		} else {
			mediaPlayer.pause();
		}
		// A row picked by touch opens the dialog on the fourth frame after the touch, when t
		// reaches 4; st and t are then reset so it fires once.
		if (st) {
			t++;
			if (t>=4) {
				switch (curChooseShipID) {
				case 0:
					if (DATA.ShipData1[Option]<5) {
						// The dialog code is Option*5 plus a per-ship base (3, 13 or 33) plus the
						// current level, e.g. ship 1, row 2, level 3 gives 10+13+3=26; a level of
						// 5 or more shows the max-level notice instead.
						DATA.instance.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", Option*5+3+DATA.ShipData1[Option],100);
					}
					else {
						DATA.instance.Face.ItemTwos.ComeFace("提示：已经满级！");
					}
					break;
				case 1:
					if (DATA.ShipData2[Option]<5) {
						DATA.instance.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", Option*5+13+DATA.ShipData2[Option],100);
					}
					else {
						DATA.instance.Face.ItemTwos.ComeFace("提示：已经满级！");
					}
					break;
				case 2:
					if (DATA.ShipData3[Option]<5) {
						DATA.instance.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", Option*5+33+DATA.ShipData3[Option],100);
					}
					else {
						DATA.instance.Face.ItemTwos.ComeFace("提示：已经满级！");
					}
					break;
				}
				st=false;
				t=0;
			}
		}
	}

	@Override
	public void keyPressed(int pkey, MC Mc) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		switch (pkey) {
		// Key 18 moves the selection up and wraps from row 0 to the ship's last row; key 12 moves
		// down and wraps back to 0.
		case 18:
			if (Option>0) {
				Option--;
			}else {
				Option=new int[]{1,3,5}[curChooseShipID];
			}
			break;
		case 12:
			if (Option<new int[]{1,3,5}[curChooseShipID]) {
				Option++;
			}else {
				Option=0;
			}
			break;
		// Key 10 opens the same dialog as the touch path at once, with the same code but 300 in
		// place of 100 as the last argument.
		case 10:
			switch (curChooseShipID) {
			case 0:
				if (DATA.ShipData1[Option]<5) {
					Mc.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", Option*5+3+DATA.ShipData1[Option],300);
				}
				else {
					Mc.Face.ItemTwos.ComeFace("提示：已经满级！");
				}
				break;
			case 1:
				if (DATA.ShipData2[Option]<5) {
					Mc.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", Option*5+13+DATA.ShipData2[Option],300);
				}
				else {
					Mc.Face.ItemTwos.ComeFace("提示：已经满级！");
				}
				break;
			case 2:
				if (DATA.ShipData3[Option]<5) {
					Mc.Face.Twos.ComeFace("是否使用500勋章升级当前战舰？", Option*5+33+DATA.ShipData3[Option],300);
				}
				else {
					Mc.Face.ItemTwos.ComeFace("提示：已经满级！");
				}
				break;
			}
			break;
		}
	}

	@Override
	public void ExitFace(MC Mc) {
		FreeDatas();
		FreeImage();
		FreeClass();

	}

	@Override
	public void FreeClass() {
	}

	@Override
	public void FreeDatas() {

	}

	/**
	 * mediaPlayer is set to null after release, so a second call skips the release.
	 */
	@Override
	public void FreeImage() {
		imHand=null;
		imback=null;
		for (int i = 0; i < imShips.length; i++) {
			imShips[i]=null;
		}
		imShips=null;
		imse=null;
		imbtn=null;
		imbg = null;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void onTouchDown(float tx, float ty) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}
		// Row buttons are hit-tested in a strip from x 913 across the button width; each row's y
		// window starts 27 px above the y its button is drawn at (ship 0, row i from 266+72i) and
		// spans the button height.
		if (tx>=913&&tx<=913+imbtn.getWidth()) {
			for (int i = 0; i < btn_sf[curChooseShipID].length; i++) {
				switch (curChooseShipID) {
				case 0:
					if (ty>=293-27+72*i&&ty<=293+imbtn.getHeight()-27+72*i) {
						Option=i;
						btn_sf[curChooseShipID][Option]=0.9f;
						st=true;
					}
					break;
				case 1:		
					if (ty>=293-98+72*i&&ty<=293+imbtn.getHeight()-98+72*i) {
						Option=i;
						btn_sf[curChooseShipID][Option]=0.9f;
						st=true;
					}
					break;
				case 2:	
					if (ty>=293-169+72*i&&ty<=293+imbtn.getHeight()-169+72*i) {
						Option=i;
						btn_sf[curChooseShipID][Option]=0.9f;
						st=true;
					}
					break;
				}
			}
		}
		// The back area runs from 100 px left of the back image to the background's right edge,
		// and from 10 px above the image's top to the bottom edge; a touch there goes to the Game
		// face.
		if (tx>=(1280+imbg.getWidth())/2-imback.getWidth()-100&&
				tx<=(1280+imbg.getWidth())/2&&
				ty>=(720 + imbg.getHeight()) / 2-imback.getHeight()-10&&
				ty<=(720 + imbg.getHeight()) / 2) {
			DATA.instance.Face.Game.ComeFace(DATA.instance, 1);
		}
	}

	/**
	 * Puts the pressed row's button back to full size; only the entry for the current Option is
	 * reset.
	 */
	@Override
	public void onTouchUp(float tx, float ty) {
		if(btn_sf[curChooseShipID][Option]!=1)
		btn_sf[curChooseShipID][Option]=1;
	}

	@Override
	public void onTouchMove(float tx, float ty) {

	}
}
