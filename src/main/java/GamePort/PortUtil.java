/*
 * Static helpers for string checks, simple conversions and debug output, plus drawing and image
 * methods whose bodies return null or 0 or do nothing.
 */
package GamePort;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.Image;

public class PortUtil {

	 /**    
	  * 字符串比较    
	  */   
	 public static boolean equalString(String str1,String str2){
		// Returns false when either side is null, including when both are.
		return 
		str1!=null&&
		str2!=null&&
		str1.length()==str2.length()&&
		str1.equals(str2);
		}   
	 
	 /**
	  * 判断字符串是否为null，"null",无字符
	  * @param str
	  * @return
	  */
	 public static boolean isNotNullStr(String str){
		return str!=null&&!"null".equals(str)&&str.length()!=0;
	 }  
	 
	 /**
	  * 字节数组转字符串，以"|"分隔
	  * @param arr
	  * @return
	  */
	 public static String byteArrayToStr(byte[] arr){
		 String lvStr="";
		 for(int i=0;i<arr.length;i++){
			 // Each byte is followed by '|', so {1, -2} gives "1|-2|" and an empty array gives an
			 // empty string.
			 lvStr+=arr[i]+"|";
		 }
		 return lvStr;
	 }
	 
	 public static int strToInt(String str){
		 // Throws NumberFormatException for null or non-numeric text such as "12a".
		 return Integer.parseInt(str);
	 }
	 
	 public static int getBytes(String str){
		// Counts bytes in the platform default charset, not characters; under UTF-8 a single
		// Chinese character counts as 3.
		return str.getBytes().length;
		 
	 }
	 
	    /**
	     * 根据图片路径创建图像，当前未实现，返回null
	     * @param url
	     * @return img
	     */
	    public static Image createImage(String url){
	        return null;
	    }
	    
	    public static void paintString(Canvas g, int color,String str,int x,int y,int w, Paint p){}
	    
	    /**
	     * 计算字符串宽度，当前未实现，返回0
	     */
	    public static int getStrWidth(Canvas g, String str,Paint p){
	    	return 0;
	    }
	    
	    /**
	     * 画图，当前未实现
	     */
	    public static void paintImage(Canvas g, Image im, int x, int y,int ix, int iy, int w, int h,Paint p){}
	    
	    /**
		 * 输出调试
		 * @param Str
		 */
		public static void trace(String Str){
			System.out.println("[>>>>>>>>>>>>>>-PORTUTIL-TRACE-<<<<<<<<<<<<<<<<<<]"+Str);
		}
	    
}
