/*
 * Burst of fragments thrown up from x,y, each with its own sideways step, launch speed, scale and
 * angle; they rise, then fall under gravity, and the effect ends after 40 updates.
 */
package IxlaRex;

import GameCommal.Global;

import GameUtils.MathUtils;
import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class GameEffect7 extends GameEffect {
	private int[][] dataP;
	private int num;
	private int gravity;
	private int state;
	private int time;

	public GameEffect7(int _id, int _x, int _y, int _showNum, int _width,
			int _height,float _angle) {
		super(_id, _x, _y, _showNum, _width, _height,_angle);
	}
	public void init(){
		num=MathUtils.ranNumInt(3, 5);
		// Five rows fit the largest count; each row holds x step, vertical speed, x, y, scale in
		// tenths and angle.
		dataP=new int[][]{
				new int[6],
				new int[6],
				new int[6],
				new int[6],
				new int[6]
		};
		for (int i = 0; i < num; i++) {
			dataP[i][0]=MathUtils.ranNumInt(-5, 5);
			dataP[i][1]=MathUtils.ranNumInt(15, 30);
			dataP[i][2]=x;
			dataP[i][3]=y;
			dataP[i][4]=MathUtils.ranNumInt(1, 10);
			dataP[i][5]=MathUtils.ranNumInt(0, 360);
		}
		gravity=3;
		state=0;
		time=40;
	}
	public void render(Canvas canvas,Paint paint,Bitmap im){
		for (int i = 0; i < num; i++) {
			if (dataP[i][3]<Global.WaterLine) {
			Tools.paintFRotateImage(im, canvas, dataP[i][2], dataP[i][3], width/2,height/2,dataP[i][4]/10.0f,dataP[i][4]/10.0f, dataP[i][5], paint);
			}
		}
	}
	public void update(){
		time--;
		if (time<=0) {
			destroy=true;
		}
		switch (state) {
		case 0:
			for (int i = 0; i < num; i++) {
				dataP[i][3]-=dataP[i][1];
				dataP[i][1]-=gravity;
				dataP[i][2]+=dataP[i][0];
				// The first fragment to stop rising switches the whole group to falling: with
				// speeds 15 and 30 and gravity 3, the first stops after 5 updates while the other
				// still has 15 left.
				if (dataP[i][1]<=0) {
					dataP[i][1]=0;
					state=1;
				}
			}
			break;
		case 1:
			for (int i = 0; i < num; i++) {
				dataP[i][3]+=dataP[i][1];
				dataP[i][1]+=gravity;
				dataP[i][2]+=dataP[i][0];
			}
			break;
		}
		
	}
}
