/*
 * Shows a purchase confirmation popup with OK and Cancel buttons. ComeFace saves the current
 * canvas, stores the message, records the item and its looked-up price through DATA.SetTwoTab,
 * loads the images and switches to this popup. Option picks a button with keys 14 and 16. Confirm
 * key 10 or a touch on OK closes the popup and then runs BuyItem. BuyItem acts on DATA.ItemMark:
 * it returns to the menu, spends score directly, or goes through buy, which charges if affordable
 * and otherwise opens the payment screen.
 */
package ZalveTix;

import GameData.DATA;
import GameData.GameDatas;

import GameMain.GamePlayerHart;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.MID;
import com.hl.ttdhd_putao.R;
import com.umeng.analytics.game.UMGameAgent;

/**
 * 物品即将购买窗口群解决中心
 * 
 */
public class FaceTwos {

	/**
	 * Restored into FACE.CanvasIndex by ExitFace.
	 */
	public byte rFace;// 返回哪个画布

	int width, height, y;
	Bitmap im, im_btnok, im_btncancel, im_hand;
	String Str_Info;

	/**
	 * 0 selects OK on the left, 1 selects Cancel on the right; this only affects the keys and the
	 * hand pointer.
	 */
	byte Option;

	public void InitClass() {

	}

	public void InitDatas() {

		Option = 0;
		y = 130;
		width = 350;
		height = 200;
	}

	public void InitImage() {

		im = Tools.readBitMap(DATA.context, R.drawable.twos);
		im_btnok = Tools.readBitMap(DATA.context, R.drawable.btnok);
		im_btncancel = Tools.readBitMap(DATA.context, R.drawable.btncancle);
		im_hand = Tools.readBitMap(DATA.context, R.drawable.hand);

	}

	public void FreeClass() {

	}

	public void FreeDatas() {

	}

	public void FreeImage() {
		im_btnok = null;
		im_btncancel = null;
		im_hand = null;
		im = null;

	}

	public void render(Canvas g, Paint paint, MC Mc) {
		renderInfo(g, paint, Mc);
	}

	public void renderInfo(Canvas g, Paint paint, MC Mc) {

		// Nothing is drawn before InitImage runs or after FreeImage has nulled the bitmaps.
		if (im_hand != null && im != null) {

			g.drawBitmap(im, (1280 - im.getWidth()) / 2, y, paint);

			// The buttons are centred at x 440 and 840. onTouchDown uses fixed zones of 440±75 and
			// 840±75 across y 490..550, not sizes read from the bitmaps.
			g.drawBitmap(im_btnok, 440 - im_btnok.getWidth() / 2, 490, paint);

			g.drawBitmap(im_btncancel, 840 - im_btncancel.getWidth() / 2, 490, paint);

			// With PtTYPE 1 the hand marks the selected button.
			if (DATA.PtTYPE == 1)
				if (Option == 0)
					g.drawBitmap(im_hand, 474+Mc.offsetX, 500+Mc.offsetY, paint);
				else
					g.drawBitmap(im_hand, 870+Mc.offsetX, 500+Mc.offsetY, paint);

			if (Tools.getStrWidth(g, paint, Str_Info) > 600)
				Tools.paintString(g, Color.WHITE, Str_Info, 640, 300, 600, 30, "zt/hk.ttf",
						Align.CENTER, paint);
			else
				Tools.paintString(g, Color.WHITE, Str_Info, 640, 300, 600, 30, "zt/hk.ttf",
						Align.CENTER, paint);

		}

	}

	public void upData(MC Mc) {
	}

	public void LoadFace() {
		InitClass();
		InitDatas();
		InitImage();
	}

	public void ComeFace(String info, int _itemID, int _itemPrice) {

		rFace = FACE.CanvasIndex;

		Str_Info = info;

	 
		DATA.SetTwoTab(_itemID, GameDatas.GetNeedPrice(_itemID));

		LoadFace();
		FACE.CanvasIndex = FACE.Face_Twos;

	}

	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();
		FACE.CanvasIndex = rFace;
	}

	public void keyPressed(int pkey, MC Mc) {

		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}

		switch (pkey) {
		case 14:
			// Option wraps around: from 0, key 14 gives -1, which becomes 1; from 1, key 16 gives
			// 2, which becomes 0.
			Option--;
			if (Option < 0)
				Option = 1;
			break;
		case 16:
			Option++;
			if (Option > 1)
				Option = 0;
			break;
		case 10:

			// ExitFace runs first, so the previous canvas index is already back in place when
			// BuyItem acts.
			switch (Option) {
			case 0:
				ExitFace(Mc);

				/*** 步入购买项目管理处 */
				BuyItem(Mc);

				break;
			case 1:
				ExitFace(Mc);
				break;
			}

			break;
		}
	}

	public void BuyItem(MC Mc) {

		// Mark -1 returns to the menu. Marks 0, 1, 2, 63 and 64 map to product names 0 to 4. Marks
		// 100, 101 and 600 subtract a fixed 100, 100 or 200 score. Mark 9999 calls
		// MID.mid.onDestroy. Any other mark uses product name 5.
		switch (DATA.ItemMark) {
		case -1:

			DATA.instance.Face.Menu.ComeFace(Mc);
			return;

		case 0:

			buy(0);
			break;
		case 1:

			buy(1);
			break;
		case 2:

			buy(2);
			break;

		case 63:

			buy(3);
			break;

		case 64:

			buy(4);
			break;

		case 100:

			// The air strike is granted only while no Hart is active; otherwise the mark does
			// nothing.
			if (Mc.Face.Game.mainUI.Hart == null) {
				DATA.GamePlayerScore -= 100;
				Mc.Face.Game.player.setHartTime(200);
				Mc.Face.Game.mainUI.Hart = new GamePlayerHart();

				if (DATA.isEffect)
					DATA.instance.playSounds(8);

				WARN.ComeFace("系统提示：呼叫“空中打击”成功", 20, 640, 200);
			}
			break;

		case 101:
			DATA.GamePlayerScore -= 100;
			Mc.Face.Game.player.setSaveTime(100);

			WARN.ComeFace("系统提示：“防御系统”成功开启", 20, 640, 200);
			break;

		case 600:
			DATA.GamePlayerScore -= 200;
			Mc.Face.Game.player.initPlayerBaseData();
			WARN.ComeFace("恭喜:修复成功", 20, 640, 200);
			// After the repair, the game screen is re-entered with argument 1.
			Mc.Face.Game.ComeFace(Mc, 1);
			break;

		case 9999: {
			MID.mid.onDestroy();
			break;
		}

		default:
			buy(5);
			break;
		}
	}

	/**
	 * Example: with score 500 and price 300, the score drops to 200, the purchase is reported to
	 * UMGameAgent under productName[_productNameID], and SucceedBuyChange applies the item. With
	 * score 200, nothing is deducted and the payment screen opens instead.
	 */
	public void buy(int _productNameID) {

		// 如果能买得起,就让你买,否则进入支付界面。
		if (DATA.GamePlayerScore >= GameDatas.GetNeedPrice(DATA.ItemMark)) {

			// 扣除银子
			DATA.GamePlayerScore -= GameDatas.GetNeedPrice(DATA.ItemMark);

			// 统计打点
			UMGameAgent.buy(DATA.productName[_productNameID], 1,
					GameDatas.GetNeedPrice(DATA.ItemMark));
			DATA.SucceedBuyChange(DATA.ItemMark);

		} else {

			DATA.instance.Face.Pays.ComeFace(DATA.instance);
		}

	}

	public void onTouchDown(float tx, float ty) {
		if (DATA.isEffect) {
			DATA.instance.playSounds(9);
		}

		// Both button zones share the band y 490..550; touches outside it only play the sound.
		if (ty >= 490 && ty <= 550) {

			if (tx >= (365) && tx <= 515) {
				ExitFace(DATA.instance);
				BuyItem(DATA.instance);
			}
			if (tx >= (765) && tx <= 915) {
				ExitFace(DATA.instance);
			}

		}

	}

	public void onTouchUp(float tx, float ty) {
	}

}
