/*
 * Converts raw key codes from the device into the small set of MY_KEY_ codes that the dialogs
 * switch on. Each KEY_ array lists the raw codes for one key, and keyButton tests whether a code
 * is in an array. keyTransform checks every array in a fixed order and rewrites the code on each
 * match. Codes that match no array come back unchanged.
 */
package GamePort;

public class PortKEY {
	
	/**数字按键*/
	public static final byte MY_KEY_ENTER			=10;	//确认键(或者是虚按)
	public static final byte MY_KEY_0 				=0;	//数字按键0
	public static final byte MY_KEY_1 				=1;	//数字按键1
	public static final byte MY_KEY_2 				=2;	//数字按键2
	public static final byte MY_KEY_3 				=3;	//数字按键3
	public static final byte MY_KEY_4 				=4;	//数字按键4
	public static final byte MY_KEY_5 				=5;	//数字按键5
	public static final byte MY_KEY_6 				=6;	//数字按键6
	public static final byte MY_KEY_7 				=7;	//数字按键7
	public static final byte MY_KEY_8 				=8;	//数字按键8
	public static final byte MY_KEY_9 				=9;	//数字按键9
	public static final byte MY_KEY_BACK			=11;	//Back键
	/**方向按键*/
	public static final byte MY_KEY_DOWN			=12;	//向下键
	public static final byte MY_KEY_LEFT			=14;	//向左键
	public static final byte MY_KEY_RIGHT			=16;	//向右键
	public static final byte MY_KEY_UP 				=18;	//向上键
	/**软按键*/
	public static final byte MY_KEY_F1 				=51;	//软件1
	public static final byte MY_KEY_F2 				=52;	//软件2
	public static final byte MY_KEY_F3 				=53;	//软件3
	public static final byte MY_KEY_F4				=54;	//软件4
	/**翻页键*/
	public static final byte MY_KEY_PAGE_UP 		=81;	//向上翻页键
	public static final byte MY_KEY_PAGE_DOWN 		=21;	//向下翻页键

	/*******/
	public static final byte[]KEY_ENTER			={-5,10,13};					//游戏键
	public static final byte[]KEY_0 				={'0'};					//数字
	public static final byte[]KEY_1 				={'1'};
	public static final byte[]KEY_2 				={'2'};
	public static final byte[]KEY_3 				={'3'};
	public static final byte[]KEY_4 				={'4'};
	public static final byte[]KEY_5 				={'5'};
	public static final byte[]KEY_6 				={'6'};
	public static final byte[]KEY_7 				={'7'};
	public static final byte[]KEY_8 				={'8'};
	public static final byte[]KEY_9 				={'9'};
	public static final byte[]KEY_BACK 			={0,-7,-11,-31,-32};	//软件
	/*******/
	public static final byte[]KEY_UP 				={-1,38};				//方向键
	public static final byte[]KEY_DOWN 			={-2,40};
	public static final byte[]KEY_LEFT 			={-3,37};
	public static final byte[]KEY_RIGHT			={-4,39};
	
	public static final byte[]KEY_F1 				={-15};					//软件键
	public static final byte[]KEY_F2 				={-13};
	public static final byte[]KEY_F3 				={-14};
	public static final byte[]KEY_F4 				={-16};
	public static final byte[]KEY_PAGE_UP 			={-20};
	public static final byte[]KEY_PAGE_DOWN 		={-21};
	//按键
	public static boolean keyButton(int key,byte[]key_array){
		for (byte i=0;i<key_array.length;i++){
			// The key is cast to byte before comparing, so only its low eight bits count: a raw
			// 266 reads as 10 and matches KEY_ENTER.
			if ((byte)key==key_array[i]){return true;}
		}return false;
	}
	
	//按键转化（依次匹配，前一步转换后的值会参与后续匹配；软键的值51-54与数字'3'-'6'的字符码相同，故直接返回）
	public static int keyTransform(int key){

		// Raw 13 becomes 10, and since no later array holds 10 the result is MY_KEY_ENTER; raw 38
		// becomes MY_KEY_UP, 18, the same way.
		if (keyButton(key,KEY_ENTER))		{key = MY_KEY_ENTER;}
		if (keyButton(key,KEY_BACK))		{key = MY_KEY_BACK;}
		if (keyButton(key,KEY_UP))			{key = MY_KEY_UP;}
		if (keyButton(key,KEY_DOWN))		{key = MY_KEY_DOWN;}
		if (keyButton(key,KEY_LEFT))		{key = MY_KEY_LEFT;}
		if (keyButton(key,KEY_RIGHT))		{key = MY_KEY_RIGHT;}
		if (keyButton(key,KEY_F1))			{return MY_KEY_F1;}
		if (keyButton(key,KEY_F2))			{return MY_KEY_F2;}
		if (keyButton(key,KEY_F3))			{return MY_KEY_F3;}
		if (keyButton(key,KEY_F4))			{return MY_KEY_F4;}
		// Raw page codes -20 and -21 become MY_KEY_UP and MY_KEY_DOWN rather than the page
		// constants.
		if (keyButton(key,KEY_PAGE_UP))		{key = MY_KEY_UP;}
		if (keyButton(key,KEY_PAGE_DOWN))	{key = MY_KEY_DOWN;}
		// Character codes '0' to '9', 48 to 57, become 0 to 9; no later array lists any of these
		// results, so they are final.
		if (keyButton(key,KEY_0))			{key = MY_KEY_0;}
		if (keyButton(key,KEY_1))			{key = MY_KEY_1;}
		if (keyButton(key,KEY_2))			{key = MY_KEY_2;}
		if (keyButton(key,KEY_3))			{key = MY_KEY_3;}
		if (keyButton(key,KEY_4))			{key = MY_KEY_4;}
		if (keyButton(key,KEY_5))			{key = MY_KEY_5;}
		if (keyButton(key,KEY_6))			{key = MY_KEY_6;}
		if (keyButton(key,KEY_7))			{key = MY_KEY_7;}
		if (keyButton(key,KEY_8))			{key = MY_KEY_8;}
		if (keyButton(key,KEY_9))			{key = MY_KEY_9;}
		
		// Unmatched codes pass through, so a raw code equal to an internal value acts as that key;
		// raw 16, for example, is returned as MY_KEY_RIGHT.
		return key;
	}

	
}
