/*
 * Static helpers for games: random integers in an inclusive range, and overlap tests for
 * axis-aligned rectangles given in several layouts (corner pairs, center plus size, top-left plus
 * size, or coordinate arrays). ranNumInt draws from the shared generator GameDatas.ran, while
 * ranNumByte creates a fresh Random on each call.
 */
package GameUtils;

import GameData.GameDatas;

import java.util.Random;

public class MathUtils{

	
    public static byte ranNumByte(byte min,byte max){
        Random random = new Random();  
        // The remainder by the range size n = max-min+1 lies in -(n-1)..n-1, abs folds it into
        // 0..n-1, and adding min shifts it to min..max; e.g. min=2, max=5 gives n=4, so the result
        // is 2..5.
        return (byte)(Math.abs(random.nextInt() % (max-min+1)) + min); 
    } 
    public static int ranNumInt(int min,int max)
    {
    	// Same mapping as ranNumByte, but it uses the shared generator.
    	return Math.abs(GameDatas.ran.nextInt() % (max-min+1)) + min; 
    } 
	public static int abs(int num1 ,int num2){
		return Math.abs(num1-num2);
	}
	public static boolean hitFourPoint(int x1,int y1,int x2,int y2,int q1,int w1,int q2,int w2)
	 {
		// Each rectangle is given by its two corners. Comparisons are strict, so rectangles that
		// only touch edges do not count as hitting.
		return x2 > q1 && x1 < q2 && y2 > w1 && y1 < w2;
	 }
	 public static boolean hitPoint(int x1,int y1,int sizew1,int sizeh1,int x2,int y2,int sizew2,int sizeh2)
	 {
		int rect_x1 = 0, rect_x2 = 0, rect_y1 = 0, rect_y2 = 0;
		int  rect_x3 = 0, rect_x4 = 0, rect_y3 = 0, rect_y4 = 0;
		// Boxes are given by center and size; integer division drops odd remainders, e.g. x=10,
		// width 5 spans 8..12.
		rect_x1 = x1 + sizew1 / 2;
		rect_x2 = x1 - sizew1 / 2;
		rect_y1 = y1 + sizeh1 / 2;
		rect_y2 = y1 - sizeh1 / 2;
		rect_x3 = x2 + sizew2 / 2;
		rect_x4 = x2 - sizew2 / 2;
		rect_y3 = y2 + sizeh2 / 2;
		rect_y4 = y2 - sizeh2 / 2;
		return rect_x1 > rect_x4 && rect_x2 < rect_x3 && rect_y1 > rect_y4 && rect_y2 < rect_y3;
	 }
	 
	  public static boolean isColliding( 
	            int ax, int ay, int aw, int ah, //obj A  
	            int bx, int by, int bw, int bh  //obj B  
	            ) { // objects are colliding
	            // Boxes are given by top-left corner and size; the comparisons use <=, so boxes
	            // that only share an edge count as colliding.
	            if( ( ay <= by + bh) && (by <= ay + ah ) &&   
	                (ax <= bx + bw ) && (bx <= ax + aw )) {  
	            return true;  // collision detected! 
	            }
	            return false; 
	        } 
	 /**
	  * Each array is read as {left, top, right, bottom}. It returns false as soon as either axis
	  * shows a gap; touching edges count as crossing.
	  */
	 public static boolean IsRectCrossing( int[] rect1, int[] rect2 )
	    {
	        // 判断X轴方向  
	        if( rect1[0] > rect2[2] || rect1[2] < rect2[0] )  
	        { 
	            return false;
	        }
	        // 判断Y轴方向  
	        if( rect1[1] > rect2[3] || rect1[3] < rect2[1] )   
	        {  
	            return false;
	        }
	        return true;
	    }
}
