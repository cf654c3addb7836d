/*
 * Static helpers for an Android Canvas game: loading bitmaps, fonts and resource ids through the
 * shared DATA.context, drawing bitmaps through Matrix, clip or source/destination rectangles,
 * drawing numbers from digit strip images, collision tests, wrap-around index stepping, a
 * one-value save file and time formatting. The asset, resource, font and vibrator helpers read
 * DATA.context, so it must be set before they are called. Many drawing helpers change the caller's
 * Paint (color, flags, shader, typeface), and some call paint.reset() when done, which clears
 * whatever the caller had set.
 */
package GameUtils;

import GameData.DATA;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.media.Image;
import android.os.Vibrator;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public class Tools {

	public static final String TAG = "";
	
	/** 输出日志 */
	public static void LogOut(String str) {
		// TAG is empty, so every line is logged with an empty tag at info level.
		Log.i(TAG, str);
	}
	
	//绘制图片及其倒影
	public static Bitmap getReflectedBitmap(Canvas g, Paint p, Bitmap _im,
	int _x, int _y) {
	    // Builds a new bitmap twice the source height on every call: the original on top and a
	    // vertically flipped copy below. A DST_IN gradient then fades the lower half's alpha from
	    // 0x70 down to 0. The result is drawn at (_x, _y) and also returned.
	    final int width = _im.getWidth();
	    final int height = _im.getHeight();
	
	    final Bitmap reflectedBitmap;
	    final Bitmap inverseBitmap;
	    Matrix m = new Matrix();
	    m.preScale(1, -1);
	    inverseBitmap = Bitmap.createBitmap(_im, 0, 0, width, height,
		    m, false);
	
	    reflectedBitmap = Bitmap.createBitmap(width, height * 2,
		    Bitmap.Config.ARGB_8888);
	    Canvas c = new Canvas(reflectedBitmap);
	    // 合成一块
	    c.drawBitmap(_im, 0, 0, null);
	    c.drawBitmap(inverseBitmap, 0, height, null);
	
	    // 倒影效果图片
	    Shader shader = new LinearGradient(0, height, 0, 
	    		reflectedBitmap.getHeight(), 0x70FFFFFF, 0x00FFFFFF,
		    Shader.TileMode.MIRROR);
	    p.setShader(shader);
	    // DST_IN keeps the existing pixels and multiplies their alpha by the gradient's alpha, so
	    // only the reflection half is faded.
	    p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
	    c.drawRect(0, height, width, reflectedBitmap.getHeight(), 
		    p);
	    // Shader and xfermode are cleared so the caller's Paint does not keep masking later draws.
	    p.setShader(null);
	    p.setXfermode(null);
	    g.drawBitmap(reflectedBitmap, _x, _y, null);
	    return reflectedBitmap;
	}
	
	
	/** 读取assets里的图片 */
	public static Bitmap readBitmapFromAssetFile(String fileName) {
		// Returns null if the asset cannot be opened or decoded; the exception is only printed.
		Bitmap image = null;
		AssetManager am = DATA.context.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return image;
	}
	
	/** 客户设置字体 */
	public static Typeface myTypeface(String fontName){
		// Loads a new Typeface from assets on every call; paintString calls this once for each
		// string it draws.
		return Typeface.createFromAsset(
				DATA.context.getAssets(), fontName);
	}
	
	/** 创建bitmap */
	public static Bitmap createBitmap(int id){
		Resources r = DATA.context.getResources();   
		return BitmapFactory.decodeResource(r, id);
	}
	
	/** paint调节透明度 */
	public static void setAlpha(Canvas g, int color, int alpha, 
			float x, float y, float w, float h, Paint paint){
		// setColor also overwrites alpha with the color's own alpha byte, so setAlpha must come
		// after it. reset() then wipes every setting on the caller's paint.
		paint.setColor(color);
		paint.setAlpha(alpha);
		g.drawRect(x, y, x+w, y+h, paint);
		paint.reset();  //重置画笔
	}
	
	public static void paintFImage(Bitmap im, Canvas g, float x, float y, Paint p) {
		Matrix m = new Matrix();
		// Horizontal mirror that keeps the same box: a bitmap x of px maps to px - width and then
		// to width - px. The image still covers [x, x + width] but is flipped.
		m.postTranslate(-im.getWidth(), 0);
		m.postScale(-1, 1); 
		m.postTranslate(x, y);
		g.drawBitmap(im, m, p);
	}
	
	public static void paintRotateImage(Bitmap im, 
			Canvas g, float x, float y, float dx, float dy, float a, Paint p) {
		Matrix m = new Matrix();
		// (dx, dy) is a pivot in bitmap coordinates. It is moved to the origin, rotated by a
		// degrees, and then placed at screen point (x, y).
		m.postTranslate(-dx, -dy);
		m.postRotate(a);
		m.postTranslate(x, y);
		g.drawBitmap(im, m , p);  
	}
	
	public static void paintFRotateImage(Bitmap im,Canvas g, float x, float y, float dx, float dy,float fx,float fy, float a, Paint p) {
		Matrix m = new Matrix();
		m.postTranslate(-dx, -dy);
		// Scaling happens around the pivot and before the rotation; fx = -1 with fy = 1 gives a
		// horizontal flip.
		m.postScale(fx, fy);//实现图片翻转
		m.postRotate(a);
		m.postTranslate(x, y);
		g.drawBitmap(im, m , p);  
	}
	
	public static void paintSF(Bitmap _im, Canvas g, float _x, float _y, float dx, float dy, float sf, Paint p) {
		Matrix m = new Matrix();
		// Uniform scale sf around the bitmap point (dx, dy), which lands at (_x, _y).
		m.postTranslate(-dx, -dy);
		m.postScale(sf, sf);
		m.postTranslate(_x, _y);
		g.drawBitmap(_im, m , p);  
	}
	
	public static Bitmap readBitMap(Context context, int resId) {  
	    BitmapFactory.Options opt = new BitmapFactory.Options();  
	    // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, so transparent
	    // areas will not survive decoding.
	    opt.inPreferredConfig = Bitmap.Config.RGB_565;  
	    opt.inPurgeable = true;  
	    opt.inInputShareable = true;  
	    //获取资源图片  
	    InputStream is = context.getResources().openRawResource(resId); 
	    Bitmap bm = BitmapFactory.decodeStream(is, null, opt);  
	    try {
	    	is.close();
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }
	    return bm;
	}  
	
	public static boolean isHit(int x1, int y1, int w1, int h1,
			int x2,int y2,int w2,int h2){
		// Centre-based overlap with strict comparisons. Half sizes use integer division, so a
		// width of 5 counts as 2.
		return Math.abs(x1-x2)<w1/2+w2/2&&Math.abs(y1-y2)<h1/2+h2/2;
	}
	
	public static int Imgid(String s, int xh) {
	    // Appends the index to the base name; "enemy" with 3 looks up drawable "enemy3".
	    // getIdentifier returns 0 when no such drawable exists.
	    s = s + xh;
	    return DATA.context.getResources().getIdentifier(s,
		    "drawable", DATA.context.getPackageName());
	}
	
	/** 剪贴画 */
	public static void paintImage(Canvas g, Bitmap im, 
			float x, float y, float ix, float iy, float w, float h, Paint p) {
		// Clips to the w×h destination box and offsets the whole bitmap so source point (ix, iy)
		// lands on (x, y). For example, ix = 64 draws the bitmap at x - 64. save/restore keeps the
		// clip from leaking to later draws.
		g.save();
		g.clipRect(x, y, x + w, y + h);
		g.drawBitmap(im, x - ix, y - iy, p);
		g.restore();
	}
	/**
	 * 
	 * @param g
	 * @param im 源文件
	 * @param _x 屏幕坐标x
	 * @param _y 屏幕坐标y
	 * @param _ix 源文件坐标x
	 * @param _iy 源文件坐标y
	 * @param _dx 中心坐标x
	 * @param _dy 中心坐标y
	 * @param _w 图片宽度
	 * @param _h 图片高度
	 * @param sx 水平缩放
	 * @param sy 垂直缩放
	 * @param a  旋转 
	 * @param paint 画刷
	 */
	public static void drawRegion(Canvas g, Bitmap im, 
		float _x, float _y, int _ix, int _iy, float _dx, float _dy, 
		int _w, int _h, float sx, float sy, float a, Paint paint){
		// Creates a new, filtered bitmap on every call from the _w×_h sub-rectangle starting at
		// (_ix, _iy), transformed by the scale and rotation. It is then drawn with its top-left
		// corner at (_x, _y).
		Matrix m = new Matrix();
		m.postTranslate(-_dx, -_dy); //调整图片的中点
		m.postScale(sx, sy);
		m.postRotate(a);
		m.postTranslate(_x, _y);
		Bitmap tempimg = Bitmap.createBitmap(im, _ix, _iy,
				_w, _h, m, true);
		g.drawBitmap(tempimg, _x, _y, paint);
	}
	
	public static void paintImage(Canvas g, Bitmap im, 
			int x, int y, int ix, int iy, int w, int h, Paint p) {
		// Int overload of the clip-and-offset draw. The integer digit and sign helpers below
		// resolve to this one.
		g.save();
		g.clipRect(x, y, x + w, y + h);
		g.drawBitmap(im, x - ix, y - iy, p);
		g.restore();
	}
	
	/** 剪贴画 float类型*/
	public static void paintImage(Canvas g, Bitmap im, 
			float x, float y, int ix, int iy, int w, int h, float sx, float sy, Paint p) {
		// Source rectangle (ix, iy, w, h) is stretched to a destination of w·sx by h·sy at (x, y).
		// With sx = 2, a 16-pixel cell is drawn 32 pixels wide.
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		RectF dst = new RectF(x, y, w * sx + x, h * sy + y);
		g.drawBitmap(im, src, dst, p);
	}
	public static void paintImage(Canvas g, Bitmap im, 
			int x, int y, int ix, int iy, int w, int h, float sx, float sy, Paint p) {
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		RectF dst = new RectF(x, y, x + w * sx, y + h * sy);
		g.drawBitmap(im, src, dst, p);
	}
	public static void paintImage(Canvas g, Bitmap im,
			float x, float y, int ix, int iy, int w, int h, Paint p) {
		// Unscaled source-to-destination copy. renderNUM resolves to this overload because its x
		// and y are float.
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h),
			new RectF(x, y, w + x, h + y), p);
	}

	public static void paintBitmap(Canvas g, Bitmap im, float x, float y,
		    float mw, float mh, int ix, int iy, int w, int h, Paint p) {
		// Unlike the overloads above, the destination size mw×mh is independent of the source size
		// w×h.
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new RectF(
			x, y, 
			x + mw, y + mh), p); // 原文件块，目标位置
	}
	
	/** 水平翻转 */
	public static void paintMBitmap(Canvas g, Bitmap im, float _x, float _y, Paint p){
			Matrix m = new Matrix();
			// Flip only, with no pre-translate, so the mirrored image spans [_x - width, _x] and
			// grows leftward from _x.
			m.postScale(-1, 1); 
			m.postTranslate(_x, _y);
			g.drawBitmap(im, m, p);
	}
	
	/** 水平翻转 */
	public static void paintMBitmap(Canvas g, Bitmap im,
			float _x, float _y, float ix, float iy, float w,float h, Paint p){
			Matrix m = new Matrix();
			// Source point (ix, iy) lands on (_x, _y) mirrored, so source columns to the right of
			// ix appear to the left of _x. The clip keeps only the w×h box ending at _x.
			m.postTranslate(-ix, -iy);
			m.postScale(-1, 1); 
			m.postTranslate(_x, _y);
			g.save();
			g.clipRect(_x - w, _y, _x, _y + h);
			g.drawBitmap(im, m, p);
			g.restore();
	}
	
	public static void renderPop(Canvas g, Bitmap _im, float x, float y, 
			float sx, float sy, float w, float h, Paint paint) {
		Matrix m = new Matrix();
		// Turns antialiasing on for the caller's paint, and it stays on. The bitmap's point (w/2,
		// h/2) is centred on (x, y) and scaled around it.
		paint.setAntiAlias(true);
		m.postTranslate(-w/2, -h/2);
		m.postScale(sx, sy);
		m.postTranslate(x, y);

		g.drawBitmap(_im, m, paint);
	}

	
	public static void updatePop( float sx, float sy,
			float vsx, float vsy, float esx, float esy){
	}
	
	/** 绘制数字(tmpIndex) */
	public static void renderN(Canvas g, Bitmap im,
			int n, int x, int y, int w, int h, Paint paint) {
		// Sign is dropped. Each digit d gets a clip of one cell, and the strip is drawn shifted
		// left by d cells so column d shows through. For -42, the digit 4 is drawn at x - 4w,
		// clipped to [x, x + w].
		String tmpStr = Math.abs(n) + "";
		for (int i = 0; i < tmpStr.length(); i++) {
			g.save();
			g.clipRect(i * w + x, y, (i + 1) * w + x, y + h);
			g.drawBitmap(im, (i - Integer.parseInt(tmpStr.charAt(i) + "")) * w + x, y, paint);
			g.restore();
		}
	}
	
	/** 绘制Num(图片有10个数字) */
	public static void renderNUM(Canvas g,Bitmap im,int num,int m,float x,float y,int dy,int w,int h,Paint paint ){
		// Draws exactly m digits from least significant to most significant, moving left by dy
		// each time, so short numbers get leading zeros. With num = 7 and m = 3, it draws 7 at x +
		// 4dy, then 0 at x + 3dy and 0 at x + 2dy.
		for (int i = 0; i < m; i++) {
			Tools.paintImage(g, im, 
					(m+1) * dy + x - dy * i, y, 
					(num %10) * w, 0, w, h, paint);
			num /= 10;
		}
	}
    /** 碰撞检测 */
	public static int isHit(int x, int y, int w, int h, int[][] map){
		// Returns the tile value under pixel (x, y) in a grid of w×h tiles, or -1 outside it.
		// Division truncates toward zero, so -h < y < 0 still maps to row 0. map[0] sets the
		// column count for every row.
		return (y/h>=0&&y/h<map.length)&&(x/w>=0&&x/w<map[0].length)?
				              map[y/h][x/w]:-1 ;
	}
	
	
	public static void paintArc(Canvas g, float x, float y, int r, Paint paint){
		Random ran= new Random();
		// abs(nextInt() % 255) + 1 falls in 1..255. Green and blue share that value, so the color
		// ranges from near red to white.
		int color = Math.abs(ran.nextInt()%255)+ 1;
		paint.setARGB(255, 255, color, color);
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		g.drawCircle(x, y, r, paint);
	}
	
	
	
	public static void Save(int n, Context _context) {
		try {
			// Both Save overloads and both loaders use the same private file "num.d", so saving an
			// int replaces a saved string and the reverse. Each save replaces the whole file.
			FileOutputStream fos = _context.openFileOutput( "num.d",Context.MODE_PRIVATE);
			DataOutputStream dos = new DataOutputStream(fos);
			dos.writeInt(n);
			dos.close(); 
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public static void Save(String _str, Context _context) {
		try {
			FileOutputStream fos = _context.openFileOutput( "num.d",Context.MODE_PRIVATE);
			DataOutputStream dos =  new DataOutputStream(fos);
			dos.writeUTF(_str);
			dos.close();
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int LoadInt(Context _context) {
		// Falls back to 0 when the file is missing or shorter than 4 bytes.
		int n = 0;
		try {
			FileInputStream fis = _context.openFileInput( "num.d");
			DataInputStream dis = new DataInputStream(fis);
			n = dis.readInt();
			dis.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return n;
	}

	public static String LoadString(Context _context) {
		// Falls back to an empty string when the file is missing or cannot be read as modified
		// UTF-8.
		String str = "";
		try {
			FileInputStream fis = _context.openFileInput( "num.d");
			DataInputStream dis = new DataInputStream(fis);
			str = dis.readUTF();
			dis.close();
			fis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return str;
	}
    
	public static boolean isHitRect(float x, float x1, 
			float y, float y1, int w, int h, int w1, int h1) {
		// Note the argument order (x, x1, y, y1). This treats (x, y, w, h) and (x1, y1, w1, h1) as
		// top-left boxes. Edges are inclusive, so boxes that only touch still count as a hit.
		return x >= x1 - w
				&& x <= w1 + x1 
				&& y >= y1 - h
				&& y <= h1 + y1;
	}
	
	public static boolean isHitZx(float _x, float _y, float _w, float _h, 
			float _x1, float _y1, float _w1, float _h1) {
		// Centre-based float overlap with strict bounds; touching edges are not a hit.
		return Math.abs(_x - _x1) < (_w + _w1) / 2
				&& Math.abs(_y - _y1) < (_h + _h1) / 2;
	}
	
	/** 创建震动 */
	public static Vibrator createVibrator(){
		return (Vibrator) DATA.context.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	/** 启动震动 */
	public static void startZhenDong(Vibrator vibrator, long sleepTime, long zhenTime, int loop){
		// The pattern alternates wait and vibrate times in milliseconds. loop is the repeat index
		// into this pattern, and -1 plays it once.
		long[] pattern = {sleepTime, zhenTime, sleepTime, zhenTime};  
		vibrator.vibrate(pattern, loop);
	}
	
	/** 停止震动 */
	public static void stopZhenDong(Vibrator vibrator){
		if(vibrator !=  null)
			vibrator.cancel();
	}
	
	public static boolean StringToBoolean(String str){
		// Case-sensitive; "True" gives false, and a null str throws.
		return str.equals("true");
	}
	
	public static String getCurDate() {
		// Builds a yyyyMMddHHmmss string in GMT+08:00, for example 14 digits such as year, month,
		// day, hour, minute and second run together.
		return getCurrentDate() + getCurrentTime();
	}
	
	public static final String getCurrentTime() {
		TimeZone t = TimeZone.getTimeZone("GMT+08:00");
		Calendar calendar = Calendar.getInstance(t);
		// HOUR is 0..11, and adding 12 when AM_PM is PM gives 24-hour values 0..23.
		int hour = calendar.get(Calendar.HOUR);
		int min = calendar.get(Calendar.MINUTE);
		int sec = calendar.get(Calendar.SECOND);
		if (calendar.get(Calendar.AM_PM) == 1) {
			hour += 12;
		}
		StringBuffer sb = new StringBuffer();
		sb.append(hour < 10 ? "0" : "");
		sb.append(hour);
		sb.append(min < 10 ? "0" : "");
		sb.append(min);
		sb.append(sec < 10 ? "0" : "");
		sb.append(sec);
		return sb.toString();
	}
	
	public static final String getCurrentDate() {
		Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added before padding.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		StringBuffer sb = new StringBuffer();
		sb.append(year);
		sb.append(month < 10 ? "0" : "");
		sb.append(month);
		sb.append(day < 10 ? "0" : "");
		sb.append(day);
		return sb.toString();
	}
	
	public static void traceInfo(Object Str) {
	}

	public static String getSMH(int second) {
		String smh = "";
		// Hours are not wrapped at 24, and the separator is a full-width colon. For 3725 seconds
		// this gives "01：02：05", and for 360000 seconds the hours read 100.
		int h = second / (60 * 60);
		if (h < 10) {
			smh += "0" + h + "：";
		} else {
			smh += (h) + "：";
		}
		int m = (second % (60 * 60)) / 60;
		if (m < 10) {
			smh += "0" + m + "：";
		} else {
			smh += (m) + "：";
		}
		int s = (second % (60 * 60)) % 60;
		if (s < 10) {
			smh += "0" + (s);
		} else {
			smh += (s);
		}
		return smh;
	}

	public static boolean equalString(String str1, String str2) {
		// Two null strings give false.
		return str1 != null && str2 != null && str1.length() == str2.length() && str1.equals(str2);
	}
	
	public static void PaintNullRect(Canvas g, int x, int y, int w, int h,  int color, Paint paint) {
		paint.setColor(color);
		// Uses whatever style the paint already has. The far edges sit at x + w - 1 and y + h - 1.
		g.drawRect(x, y, x + w - 1, y + h - 1, paint);
	}

	/** 二维数组转字符串,以"|"分隔 */
	public static String intArrToStrTwo(int[][] arr) {
		// Row-major order with "|" after every value and no row marker, so {{1,2},{3}} becomes
		// "1|2|3|".
		String str = "";
		for (int i = 0; i < arr.length; i++) {
			for (int j = 0; j < arr[i].length; j++) {
				str += arr[i][j] + "|";
			}
		}
		return str;
	}

	public static void paintRect1(Canvas g, Image im, int x, int y, int width, int height, int color, Paint paint) {
	}

	public static void paintRect2(Canvas g, Bitmap im, Bitmap im2, int x, int y, int width, int height, int color,
			Paint paint) {
	}

	public static void paintFaceBackGround(Canvas g, Bitmap im1, Bitmap im2, Bitmap im3, Bitmap im4, Paint paint) {
		// Four tiles meet at x = 320. The left column is placed by im1's width and the lower row
		// by im1's height, so im3 lines up with im1.
		g.drawBitmap(im1, 320 - im1.getWidth(), 0, paint);
		g.drawBitmap(im2, 320, 0, paint);
		g.drawBitmap(im3, 320 - im1.getWidth(), im1.getHeight(), paint);
		g.drawBitmap(im4, 320, im1.getHeight(), paint);
	}

	public static boolean isNotNullStr(String str) {
		// Also rejects the literal text "null".
		return str != null && !"null".equals(str) && str.length() != 0;
	}

	/** 绘制带正负号的数字(图片有12格: 0-9, 加号, 减号) */
	public static void paintNumAddSym(Canvas g, Bitmap im, int hartNum, int x, int y, Paint paint) {
		String num_str = "" + Math.abs(hartNum);
		// The strip has 12 cells: digits 0–9, then + at index 10 and - at index 11. Digits start
		// at x and are centred vertically on y. The sign cell sits one cell to the left, at x - w.
		int w = im.getWidth() / 12;
		int h = im.getHeight();
		for (int i = 0; i < num_str.length(); i++) {
			int num = Integer.parseInt("" + num_str.charAt(i));
			paintImage(g, im, x + i * w, y - h / 2, num * w, 0, w, h, paint);
		}
		paintImage(g, im, x - w, y - h / 2, hartNum >= 0 ? w * 10 : w * 11, 0, w, h, paint);
	}

	/** 计算血条当前宽度 */
	public static int getCurHpWidth(int curHP, int totalHP, int rectWidth) {
		int result;
		// Scales curHP into 0..rectWidth and clamps it at rectWidth. For totalHP 200 and width
		// 100, the divisor is 2000, so 50 HP gives 50000 / 2000 = 25. For totalHP 50, 25 HP gives
		// 100·25/50 = 50. totalHP must not be 0.
		if (totalHP >= rectWidth) {
			result = curHP * 1000 / (totalHP * 1000 / rectWidth);
		} else {
			result = rectWidth * curHP / totalHP;
		}
		if (result > rectWidth) {
			result = rectWidth;
		}
		return result;
	}

	public static String byteArrayToStr(byte[] arr) {
		String lvStr = "";
		for (int i = 0; i < arr.length; i++) {
			// Signed bytes print as negatives, and every value is followed by "/"; {-1, 2} gives
			// "-1/2/".
			lvStr += arr[i] + "/";
		}
		return lvStr;
	}

	public static String intArrayToStr(int[] arr) {
		String lvStr = "";
		for (int i = 0; i < arr.length; i++) {
			lvStr += arr[i] + "/";
		}
		return lvStr;
	}

	public static int strToInt(String str) {
		return Integer.parseInt(str);
	}

	public static int getBytes(String str) {
		// Length in the platform default charset, so multi-byte characters count more than once.
		return str.getBytes().length;
	}

	public static void paintRegion(Canvas g, Bitmap src, int x_src, int y_src, int width, int height, int transform,
			int x_dest, int y_dest, int anchor) {
	}

	public static Image createImage(String url) {
		return null;
	}

	public static void paintText(Canvas g, String str, int color, int x, int y, byte align) {
	}

	/** 按宽度自动换行绘制文字 */
	public static void paintString(Canvas g, int color, String str, int x, int y, int w, int textsize, String typeName,
			Paint.Align _align, Paint paint) {
		paint.setColor(color);
		paint.setTextAlign(_align);
		paint.setTypeface(myTypeface(typeName));
		// Line width is measured from one CJK glyph, so every character is assumed to be that
		// wide. For w = 100 and a 20-pixel glyph, there are 5 per row. A 12-character string gives
		// 2 full rows plus one more, for 3. w narrower than one glyph makes word_Num 0 and the
		// division throws.
		int str_W = getStrWH(g, paint, textsize)[0];
		int str_H = getStrWH(g, paint, textsize)[1];
		int word_Num = w / str_W;
		int row_Num = str.length() / word_Num;
		if (str.length() > word_Num * row_Num) {
			row_Num++;
		}
		for (int i = 0; i < row_Num; i++) {
			g.drawText(str, 0, str.length() < word_Num ? str.length() : word_Num, x, i * str_H + y, paint);
			if (str.length() > word_Num) {
				str = str.substring(word_Num);
			}
		}
		// Clears color, align, typeface, text size and flags on the caller's paint.
		paint.reset();
	}

	public static void paintString(Canvas g, String str, String line_feed, int color, int x, int y) {
	}

	/** 按分隔符拆分字符串,最后一个分隔符之后的内容被丢弃 */
	public static String[] splitString(String str, String sep) {
		// sep is compared one character at a time, so only a one-character separator is counted.
		// Text after the last separator is dropped, and "a|b|c" gives ["a", "b"]. Leading and
		// trailing whitespace is trimmed first.
		String s = str.trim();
		int Max = 0;
		int i;
		for (i = 0; i < s.length(); i++) {
			if (("" + s.charAt(i)).equals(sep)) {
				Max++;
			}
		}
		String[] tempStr = new String[Max];
		for (i = 0; i < tempStr.length; i++) {
			tempStr[i] = s.substring(0, s.indexOf(sep));
			s = s.substring(s.indexOf(sep) + 1);
		}
		return tempStr;
	}

	/** 获取单个汉字的宽高 */
	public static int[] getStrWH(Canvas g, Paint paint, int textsize) {
		// setFlags replaces all flags with antialiasing alone, and the text size stays set on the
		// paint.
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		int[] WH = new int[2];
		Rect rect = new Rect();
		paint.setTextSize(textsize);
		paint.getTextBounds("龙", 0, 1, rect);
		WH[0] = rect.width();
		WH[1] = rect.height();
		return WH;
	}

	public static float getStrWidth(Canvas g, Paint paint, String str) {
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		return paint.measureText(str);
	}

	public static void paintString(Canvas g, String str, String sep, int x, int y, int color, int align) {
	}

	public static void paintImage(Canvas g, Image im, int x, int y, int ix, int iy, int w, int h) {
	}

	/** 绘制数字(图片有10个数字), _align: 0左对齐 1居中 2右对齐 */
	public static void paintNums(Canvas g, Bitmap im, int nums, int x, int y, byte _align, Paint paint) {
		// Alignment shifts the run left by none, half, or all of its width (digits × cell width).
		// Three digits in 20-pixel cells with _align 1 start at x - 30. Any other _align value
		// acts as left-aligned.
		String num_str = "" + Math.abs(nums);
		int w = im.getWidth() / 10;
		int h = im.getHeight();
		int align_x = 0;
		switch (_align) {
		case 0:
			align_x = 0;
			break;
		case 1:
			align_x = num_str.length() * w / 2;
			break;
		case 2:
			align_x = num_str.length() * w;
			break;
		default:
			break;
		}
		for (int i = 0; i < num_str.length(); i++) {
			int num = Integer.parseInt("" + num_str.charAt(i));
			paintImage(g, im, i * w + x - align_x, y - h / 2, num * w, 0, w, h, paint);
		}
	}

	/** 整数开平方 */
	public static int sqrt(int x) {
		// Bit-by-bit integer square root that returns the floor. For 10, the steps at b = 4 and b
		// = 1 leave y = 3. Negative input returns 0.
		int y = 0;
		for (int b = 1 << 30; b > 0; b >>= 2) {
			if (x >= y + b) {
				x -= y + b;
				y = (y >> 1) + b;
			} else {
				y >>= 1;
			}
		}
		return y;
	}

	/** 水平居中(屏幕宽1280) */
	public static int CH(int LSP, int W) {
		// Centres a width W within the span from LSP to 1280; CH(0, 200) gives 540.
		return (1280 - LSP - W) / 2 + LSP;
	}

	/** 垂直居中(屏幕高720) */
	public static int VC(int PSP, int H) {
		return (720 - PSP - H) / 2 + PSP;
	}

	public static int USteer(int nowNum, int oneNum, int sumNum) {
		// Steps back by oneNum and wraps by adding sumNum; (1, 3, 10) gives 8. DSteer steps
		// forward and wraps by subtracting sumNum; (8, 3, 10) gives 1.
		return nowNum - oneNum < 0 ? nowNum - oneNum + sumNum : nowNum - oneNum;
	}

	public static int DSteer(int nowNum, int oneNum, int sumNum) {
		return nowNum + oneNum > sumNum - 1 ? nowNum + oneNum - sumNum : nowNum + oneNum;
	}

	public static int LSteer(int nowNum, int oneNum, int sumNum) {
		// Unlike USteer and DSteer, this pair wraps to an end instead of carrying the remainder:
		// LSteer goes to sumNum - 1 and RSteer goes to 0.
		return nowNum - oneNum < 0 ? sumNum - 1 : nowNum - oneNum;
	}

	public static int RSteer(int nowNum, int oneNum, int sumNum) {
		return nowNum + oneNum > sumNum - 1 ? 0 : nowNum + oneNum;
	}

	public static byte AddSteer(int nowNum, int oneNum, int sumNum) {
		// A step of 1 wraps to 0, and a larger step keeps the remainder. The result is cast to
		// byte, so it only holds indices up to 127.
		return (byte) (nowNum + oneNum > sumNum - 1 ? (oneNum > 1 ? nowNum + oneNum - sumNum : 0) : nowNum + oneNum);
	}

	public static byte SubSteer(int nowNum, int oneNum, int sumNum) {
		// A step of 1 below zero wraps to sumNum - 1, and a larger step adds sumNum. Like
		// AddSteer, the result is truncated to a byte.
		return (byte) (nowNum - oneNum < 0 ? (oneNum > 1 ? nowNum - oneNum + sumNum : sumNum - 1) : nowNum - oneNum);
	}

	public static boolean BothHit(int PccX, int PccY, int NpcX, int NpcY, int HitW, int HitH) {
		// Inclusive per-axis distance test between two points, with HitW and HitH as the full
		// allowed offsets, not halves.
		return Math.abs(PccX - NpcX) <= HitW && Math.abs(PccY - NpcY) <= HitH;
	}

	public static void fillRect(Canvas g, int color, int startX, int startY, int width, int height) {
	}

	public static void fillRoundRect(Canvas g, int color, int startX, int startY, int width, int height) {
	}

}
