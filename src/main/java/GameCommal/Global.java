package GameCommal;

/**
 * 全局参数
 */
public class Global {
	public static int WaterLine = 330;// 海平面的Y坐标（海水从300开始绘制）
	public static boolean isPaint = true;// 背景是否绘制并滚动
	public static int Gc_Time = 40;// 垃圾回收倒计时
}
