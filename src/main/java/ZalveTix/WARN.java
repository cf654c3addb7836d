/*
 * Shows one shared message box: ComeFace fills the static text, timer and position, upData counts
 * the timer down each tick and clears it at zero, and render draws it only while time remains. A
 * key 23 press or any touch on the 1280x720 area dismisses it early.
 */
package ZalveTix;

import GameUtils.PaintUtils;
import GameUtils.Tools;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hl.ttdhd_putao.MC;

public class WARN {/*
	 * 提示信息弹框类
	 */
	public static String Warn_Info = "";
	/**
	 * -1 means inactive; upData calls ExitFace only when the count reaches exactly 0.
	 */
	static int Warn_Time = -1;
	static int x;
	static int y;
    static 	boolean Warn_bool=false;
	public boolean IfAppear(){
		return Warn_bool;
	}
	public void render(Canvas g,Paint paint){
		if (Warn_Info!=""&&Warn_Time>0) {
			// Long text ignores x and y and is drawn centred horizontally on the 1280-wide screen
			// at y=345.
			if(Warn_Info.length()*Tools.getStrWH(g, paint, 30)[0]>640){
				PaintUtils.renderFrame(g, 640, 345, 760, Tools.getStrWH(g, paint, 30)[1], 0x024ecc, paint);
				paint.setColor(Color.WHITE);
				paint.setTextSize(30);
				g.drawText(Warn_Info, (1280-Tools.getStrWidth(g, paint, Warn_Info))/2, 345, paint);
				paint.reset();
			}else{
				int str_W = (int)Tools.getStrWidth(g, paint, Warn_Info);
				int str_H=Tools.getStrWH(g, paint, 30)[1];
				PaintUtils.renderFrame(g, x, y-15, str_W+30, str_H+30, 0x07b60b, paint);
				paint.setColor(Color.WHITE);
				paint.setTextSize(30);
				g.drawText(Warn_Info, x-Tools.getStrWidth(g, paint, Warn_Info)/2, y, paint);
				paint.reset();
				}
		}
	}
	
	public void upData(){
				if(Warn_Time>0){
					Warn_Time--;
					}
				else if(Warn_Time==0){
					ExitFace();
					}
				}
	
	public static void ComeFace(String info,int time,int _x,int _y){
		Warn_Info = info;
		Warn_Time=time;
		Warn_bool=true;
		x = _x;
		y = _y;
		// A zero in either coordinate means use the screen centre, 640,360.
		if(x==0||y==0){
			x = 640;
			y = 360;
		}
	}
	
	public void ExitFace(){
		Warn_Info = "";
		Warn_Time=-1;
		Warn_bool=false;
	}
	
	public void keyPressed(int pkey,MC Mc){
		switch(pkey) {
		case 23:
			ExitFace();
			break;
		}
	}
	public void onTouchDown(float tx,float ty){
		if (tx >= 0 && tx <= 1280&& ty >= 0 && ty <= 720) {
			ExitFace();
		}
	}
}
