/*
 * Holds a two-choice purchase prompt. ComeFace stores the item's name, price, id, count and
 * wording, copies price and id into the static Price and ID, passes them to DATA.SetTwoTab, builds
 * the prompt text, and switches CanvasIndex to Face_ItemBuy after saving the previous face. Keys
 * 14 and 16 move Option between 0 and 1, and key 10 returns to the saved face with either choice.
 */
package GameUI;

import GameData.DATA;
import GameData.GameDatas;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;

public class FaceTwosBuy {
	private String Info;
	byte Option;
	// 物品的图片
	Bitmap im_item;
	// 底部两个按钮
	Bitmap btn_cancel, btn_enter;
	int ItemID, ItemPrice, ItemNum;
	String ItemInfo, ItemName, InfoBuyType;
	/**
	 * Static copies of the last item's price and id, readable without an instance; InitDatas
	 * compares Price against DATA.Token.
	 */
	public static int Price=0,ID=0;

	public void InitDatas() {
		// The default selection is the second choice, index 1.
		Option = 1;
		// Lines of the text are separated by '/'; when Price is above the token balance a
		// shortfall line is added, e.g. a price of 500 with 320 tokens adds 180.
		Info = "是否" + InfoBuyType + ItemName + "？" + "/资费" + ItemPrice+GameDatas.nameMoney+ "/你当前的代币为："
				+ DATA.Token + "/";
		if (Price > DATA.Token) {
			Info += GameDatas.nameMoney+"不足，尚需充值" + (Price - DATA.Token) + GameDatas.nameMoney+"/100代币=1元人民币/";
		}
	}

	public void InitImage() {

	}

	public void render(Canvas g, Paint paint, MC Mc) {

	}

	public void LoadFace() {
		InitDatas();
		InitImage();
	}

	/**
	 * rFace keeps the face shown before ComeFace, so ExitFace can return to it.
	 */
	byte FaceMode = 1, rFace;

	public void ComeFace(String url, String _itemName, int _itemPrice,
			int _itemID, int _ItemNum, String _itemInfo, String _infoType) {
		rFace = FACE.CanvasIndex;
		ItemName = _itemName;
		ItemPrice = _itemPrice;
		ItemID = _itemID;
		ItemNum = _ItemNum;
		ItemInfo = _itemInfo;
		InfoBuyType = _infoType;
		FaceMode = 1;
		Price=ItemPrice;
		ID=ItemID;
		DATA.SetTwoTab(ItemID, ItemPrice);
		LoadFace();
		FACE.CanvasIndex = FACE.Face_ItemBuy;
	}

	public void keyPressed(int pkey, MC Mc) {
		switch (pkey) {
		case 14:
			if (Option > 0) {
				Option--;
			}
			break;
		case 16:
			if (Option < 1) {
				Option++;
			}
			break;
		case 10:
			switch (Option) {
			case 0:
				ExitFace(Mc);
				break;
			case 1:
				ExitFace(Mc);
				break;
			}
			break;
		}
	}

	public void ExitFace(MC Mc) {
		FACE.CanvasIndex = rFace;
		// 释放图片资源文件
		FreeImage();
	}

	public void FreeImage() {
		btn_cancel = null;
		btn_enter = null;
		if (im_item != null) {
			im_item = null;
		}
	}

}
