/*
 * Keeps one shared on-screen notice in static fields, so every instance sees the same message.
 * ComeFace sets the text and a lifetime in ticks, and upData counts that lifetime down and then
 * clears the text.
 */
package ZalveTix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.hl.ttdhd_putao.MC;

public class RunTxt {
	/*
	 * 跑马灯提示类，保存提示文字及其持续时间
	 */
	static int type;
	static int x;
	static int y;
	static int color;
	public static String Warn_Info = "";
	static Bitmap imBad;
	static byte Warn_Time = 0;//持续时间
	static Bitmap imPeople;
	static Bitmap imRect;
	
	
	
	
	public RunTxt(){
		
	}
	
	public void render(Canvas g,Paint paint){
		
	}
	
	public void upData(){
		
		// With a time of 3, the third call clears Warn_Info. A negative byte time is not 0 either,
		// so it reaches ≤ 0 on the first tick and is cleared at once.
		if (Warn_Time != 0) {
			Warn_Time--;
			if(Warn_Time<=0){
				Warn_Time=0;
				Warn_Info="";
			}
		}
	}
	
	public static void ComeFace(int _type,String info,byte _time,int _color,int _x,int _y){
		type = _type;
		Warn_Info = info;
		Warn_Time = _time;
		color = _color;
		x = _x;
		y = _y;
	}
	
	public void ExitFace(){
		Warn_Info = "";
		imBad=null;
		imPeople = null;
		imRect = null;
	}
	
	public void keyPressed(int pkey,MC Mc){
		switch(pkey) {
		// Key code 23 dismisses the notice and drops its bitmaps.
		case 23:
			ExitFace();
			break;
		}
	}
	
	
}
