/*
 * Draws outlined text on an Android Canvas by stamping the string in the background color over a
 * 3x3 pixel grid, then drawing it once in the text color on top; also turns null or "null" strings
 * into empty ones.
 */
package GameUtils;

import android.graphics.Canvas;
import android.graphics.Paint;

public class StrUtils {

	public static void drawEffString(Canvas g, String str, int x, int y,int strColor, int bgColor, int style,String GAMEFONT, int fontSize, Paint paint) {
		int shiftx = 0;
		paint.setAntiAlias(true);// 抗锯齿
		paint.setColor(bgColor);
		paint.setTextSize(fontSize);
		paint.setTypeface(Tools.myTypeface(GAMEFONT));
		
		// Style 1 centres on x and 2 right-aligns, e.g. width 40 with style 1 shifts left by 20;
		// any other value anchors left like 0.
		switch (style) {
		case 0:
			shiftx = 0;
			break;
		case 1:
			shiftx = (int)Tools.getStrWidth(g,paint, str)/2;
			break;
		case 2:
			shiftx = (int)Tools.getStrWidth(g,paint, str);
			break;
		}
		for (int xx = -1; xx <= 1; xx++) {
			for (int yy = -1; yy <= 1; yy++) {
				g.drawText(str, x -shiftx+xx, y+yy, paint);
			}
		}
		// Reset also clears anti-aliasing, so the top layer draws without it.
		paint.reset(); 
		paint.setColor(strColor);
		paint.setTextSize(fontSize);
		paint.setTypeface(Tools.myTypeface(GAMEFONT));
		g.drawText(str, x - shiftx, y, paint);
	}
      
    public static void drawHtmlText(Canvas g,int[] color, String[] txt, int x,int y,Paint paint) { 
        for (byte i = 0; i < color.length; i++) {
        	paint.setColor(color[i]); 
        }
    }
    public String killNull(String str)
    {
		String returnStr = "";
		// Case-insensitive, so "NULL" also becomes empty.
		if (str!=null && ! "null".equals(str.toLowerCase()))
		{
			returnStr = str;
		}
		return returnStr;
    }
    public String trim(String str)
    {
    	return killNull(str).trim();
    }
}
