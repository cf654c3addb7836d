/*
 * Maps Android key codes to the game's own key values: select gives 10, down 12, left 14, right 16
 * and up 18.
 */
package GameCommal;

import android.view.KeyEvent;

/**
 * Android按键转换为游戏键值
 */
public class KEY {
	public static int keyTransform(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return 10;// 确定
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 12;// 下
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return 14;// 左
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return 16;// 右
		case KeyEvent.KEYCODE_DPAD_UP:
			return 18;// 上
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_MENU:
			// Back, home and menu keep their Android codes unchanged, while any other key yields
			// -1.
			return keyCode;
		default:
			return -1;// 其他键无效
		}
	}
}
