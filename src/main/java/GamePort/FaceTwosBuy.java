/*
 * Drives a two-button purchase dialog by key alone. keyPressed routes each key by FaceMode to
 * keyMode1 or keyMode2, and both move Option between 0 and 1 with LEFT and RIGHT and call ExitFace
 * on ENTER whichever option is chosen. InitImage, render and ComeFace have empty bodies, so this
 * class leaves the item fields at their defaults, and ExitFace only drops the bitmap references.
 */
package GamePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class FaceTwosBuy {

	byte rFace;
	byte Option;
	byte FaceMode=1;
	int ItemID;
	int imgId;
	int imgNum ;
	int imgType;
	String ItemName;
	String ItemInfo;
	String InfoBuyType;
	int ItemPrice;
	int ItemNum;
	/**
	 * Static, so every instance shares them; nothing in this class writes them after
	 * initialization.
	 */
	public static int Price=0;
	public static int ID=0;
	Bitmap im_item;
	int width;
	int height;
	Bitmap btn_enter;
	Bitmap btn_cancel;
	
	public void InitDatas(){
		Option=0;
	}
	
	public void InitImage(){
		
	}
	
	public void render(Canvas g, Paint paint) {
		
	}
	
	public void LoadFace() {
		InitDatas();
		InitImage();
	}
	public void ComeFace(String _url,int _imgNum,int _imgType,int _imgId,String _name,int _price,int _id,int _num,String _info,String _type){
	
	}
	
	public void keyPressed(int pkey) {
		switch (FaceMode) {
		case 1:
			keyMode1(pkey);
			break;
		case 2:
			keyMode2(pkey);
			break;

		}
	}
	
	private void keyMode1(int pkey) {
		switch (pkey) {
		case PortKEY.MY_KEY_RIGHT:
			if(Option<1)
				Option++;
			break;
		case PortKEY.MY_KEY_LEFT:
			if(Option>0)
				Option--;
			break;
			
		case PortKEY.MY_KEY_ENTER:
			switch (Option) {
			case 0:
				ExitFace();
				break;
				
			case 1:
				ExitFace();
				break;

			}
			break;
		}
	}
	
	private void keyMode2(int pkey) {
		switch (pkey) {
		case PortKEY.MY_KEY_RIGHT:
			if(Option==0)
				Option++;
			break;
		case PortKEY.MY_KEY_LEFT:
			if(Option>0)
				Option--;
			break;
			
		case PortKEY.MY_KEY_ENTER:
			switch (Option) {
			case 0:
				ExitFace();
				break;
				
			case 1:
				ExitFace();
				break;

			}
			break;
		}
	}
	
	public void ExitFace() {
		FreeImage();
	}
	
	public void FreeImage() {
	    this.btn_cancel=null;
	    this.btn_enter=null;
	if(this.im_item!=null)
	    this.im_item=null;
	}
	
}
