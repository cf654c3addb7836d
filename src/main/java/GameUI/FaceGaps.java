/*
 * Runs a tick-driven transition between two faces while drawing a loading bar and a random tip.
 * LoadFace stores the leaving and entering face ids and loads the bar images and tips, and
 * InitTimes sets the phase boundaries. Each upData tick advances runTime. EXEID then walks from 1
 * to 5: save or load game data, run the leaving face's ExitFace, request garbage collection, and
 * feed the entering face's LoadFace a step number. In the last phase it frees this screen and sets
 * FACE.CanvasIndex to the entering face.
 */
package GameUI;

import GameData.DATA;

import GameUtils.MathUtils;
import GameUtils.StrUtils;
import GameUtils.Tools;

import ZalveTix.RunTxt;
import ZalveTix.WARN;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceGaps  {
	
	/**
	 * EXEID picks the phase upData runs; 0 runs nothing. runTime counts upData ticks since
	 * InitDatas.
	 */
	byte EXEID, runTime;
	byte FaceExitID, FaceIntoID;
	Bitmap im_back;
	Bitmap[] imLoadingUP;
	/**
	 * Absolute tick numbers at which the save, exit, gc and load phases end, set by InitTimes.
	 */
	byte sTime,fTime,pTime,lTime;
	/**
	 * Sum of the four phase lengths. render divides the bar length by it, so it must be nonzero
	 * before the bar is drawn.
	 */
	int totalTime;
	byte diam;
	public void InitClass() {
		
	}
	public void InitDatas(byte eFace,byte iFace) {	
		FaceExitID=eFace;
		FaceIntoID=iFace;
		runTime=0;
		// Clears both shared warning texts so none carry over into the next face.
		WARN.Warn_Info="";
		RunTxt.Warn_Info="";
		EXEID=0;
	}
	
	public void InitImage() {	
		im_back=Tools.readBitMap(DATA.context, R.drawable.background);
		im_Rect =new Bitmap[2];
		for(int i=0;i<im_Rect.length;i++){
			im_Rect[i]=Tools.readBitMap(DATA.context, Tools.Imgid("rect", i));
		}
		imLoadingUP =new Bitmap[2];
		for(int i=0;i<imLoadingUP.length;i++){
			imLoadingUP[i]=Tools.readBitMap(DATA.context, Tools.Imgid("loadingup", i));
		}
	}
	
	String[] Talk;
	byte TalkID;
	public void InitTalks(){
		Talk = new String[] {
				"适度游戏益脑，过度游戏伤身",
				"高级战舰的综合战斗力更高",
				"要学会移动战舰来躲避海盗的攻击",
				"升级战舰可以提升战舰的综合战斗力",
				"合理安排游戏时间有利身体健康",
				"合理使用空中打击，痛击海盗",
				"开启战舰防御系统可以使战舰处于无敌状态",
		};
		// Picks one tip at random for render to show during the transition.
		TalkID=MathUtils.ranNumByte((byte)0, (byte)(Talk.length-1));
	}
	
	/**
	 * Turns four phase lengths into cumulative end ticks, each adding one tick on which the phase
	 * only switches EXEID. For example, {1,1,1,2} gives sTime 3, fTime 5, pTime 7, lTime 10 and
	 * totalTime 5. The results are bytes, so the sums must stay below 128.
	 */
	public void InitTimes(byte[] time) {
		sTime=(byte)(time[0]+2);
		fTime=(byte)(time[1]+sTime+1);
		pTime=(byte)(time[2]+fTime+1);
		lTime=(byte)(time[3]+pTime+1);
		totalTime=time[0]+time[1]+time[2]+time[3];
	}
	public void FreeClass() {
		
	}
	public void FreeDatas() {
		coord=null;
	}
	public void FreeImage() {
		im_back=null;
		imLoadingUP=null;
		im_Rect=null;
	}
	public void FreeTalks(){
		Talk=null;
	}
	int[][] coord;
	Bitmap[] im_Rect;
	int loadingBarLength=630;// full length of the loading bar
	
	public void render(Canvas g, Paint paint, MC Mc) {
		// The bar and tip are drawn only if the leaving face is not 1, 3, 9, 10, 11 or 13 and the
		// entering face is not 1, 3, 4, 7, 8, 9, 10, 11 or 13.
		if(FaceExitID!=1&&FaceIntoID!=11&&FaceExitID!=11&&FaceExitID!=9
				&&FaceIntoID!=1&&FaceIntoID!=3&&FaceIntoID!=4&&FaceIntoID!=13&&FaceExitID!=13
				&&FaceExitID!=3&&FaceIntoID!=9&&FaceIntoID!=8&&FaceIntoID!=7&&FaceIntoID!=10&&FaceExitID!=10){
			renderBack(g, paint);
			StrUtils.drawEffString(g, Talk[TalkID], 1280- 440, 720 - 170, Color.YELLOW, Color.BLACK, 1, 
					"zt/hk.ttf", 35, paint);
			g.drawBitmap(im_Rect[1],(1280-im_Rect[0].getWidth())/2+233,611,paint);
			
			// Filled width is runTime times loadingBarLength/totalTime in integer division, capped
			// at 630. With totalTime 5 the step is 126, so runTime 3 draws 378 pixels and runTime
			// 6 or later draws the full 630.
			Tools.paintImage(g, imLoadingUP[0], 519 , 609, 0, 0, 
					runTime*(loadingBarLength/totalTime)>loadingBarLength?loadingBarLength:runTime*(loadingBarLength/totalTime), imLoadingUP[0].getHeight(), paint);
			g.drawBitmap(im_Rect[0],(1280-im_Rect[0].getWidth())/2+200,586,paint);
			// The knob sits at the end of the filled part, shifted left by its width minus 15, and
			// is centred vertically on the frame.
			g.drawBitmap(imLoadingUP[1], 519+(runTime*(loadingBarLength/totalTime)>loadingBarLength?loadingBarLength:runTime*(loadingBarLength/totalTime))-(imLoadingUP[1].getWidth()-15),
					590+(im_Rect[0].getHeight()-imLoadingUP[1].getHeight())/2, paint);
			}
		
	}
	
	public void renderBack(Canvas g, Paint paint){
		paint.setColor(Color.BLACK);
		g.drawRect(0, 0, 1280, 720, paint);
		g.drawBitmap(im_back, 0, 0, paint);
	}
	
	public void upData(MC Mc) {
		// Time advances before dispatch, so the phase chosen on a tick already sees the
		// incremented runTime.
		upDataTime(Mc);
		switch (EXEID) {
		case 1:
			upDataSave(Mc);
			break;
		case 2:
			upDataFree(Mc);
			break;
			
		case 3:
			upDataPure(Mc);
			break;
			
		case 4:
			upDataLoad(Mc);
			break;
			
		case 5:
			upDataInto(Mc);
			break;

		default:
			break;
		}
	}
	public void upDataTime(MC Mc) {
		runTime++;
		switch (runTime) {
		// The second tick starts the pipeline; on the first tick EXEID stays 0 and nothing runs.
		case 2:
			EXEID=1;
			break;

		default:
			break;
		}
	}
	
	public void upDataSave(MC Mc) {
		// Data is saved, or loaded when the entering face is 1, only on tick 2; later ticks up to
		// sTime just wait.
		if(runTime<sTime){
			switch (runTime) {
			case 2:
				if(FaceIntoID!=1){
					DATA.SaveData();
				}else{
					DATA.LoadData();
				}
				break;

			default:
				break;
			}
		}
		if(runTime==sTime){
			EXEID=2;
			Tools.traceInfo("操作："+"释放 = "+runTime);
		}
	}
	
	public void upDataFree(MC Mc) {
		// The leaving face's ExitFace runs on each tick from sTime+1 to fTime-1, which is time[1]
		// times; unlisted ids free nothing.
		if(runTime<fTime){
			switch (FaceExitID) {
			case 1:
				Mc.Face.Logo.ExitFace(Mc);
				break;
			case 2:
				Mc.Face.Menu.ExitFace(Mc);
				break;
			case 3:
				Mc.Face.Help.ExitFace(Mc);
				break;
			case 4:
				Mc.Face.Choose.ExitFace(Mc);
				break;
			case 5:
				Mc.Face.Game.ExitFace(Mc);
				break;
			case 7:
				Mc.Face.Win.ExitFace(Mc);
				break;
			case 8:
				Mc.Face.lose.ExitFace(Mc);
				break;
			case 9:
				Mc.Face.Shop.ExitFace(Mc);
				break;
			case 10:
				Mc.Face.Pays.ExitFace( Mc);
				break;
			case 11:
				Mc.Face.Pause.ExitFace( Mc);
				break;
			case 50:
				Mc.Face.select.ExitFace( Mc);
				break;	
			case 15:
				Mc.Face.Dialog.ExitFace( Mc);
				break;
			case 13:
				Mc.Face.setSound.ExitFace( Mc);
				break;	
				
			default:
				break;
			}
		}

		if(runTime==fTime){
			EXEID=3;
		}
	}
	public void upDataPure(MC Mc) {
		if(runTime<pTime){
			System.gc();
		}

		if(runTime==pTime){
			EXEID=4;
		}
	}
	
	public void upDataLoad(MC Mc) {
		if(runTime<lTime){
			// cTime counts 1, 2, and so on within this phase. With {1,1,1,2}, ticks 8 and 9 call
			// LoadFace(1) and LoadFace(2), and tick 10 switches to phase 5.
			byte cTime=(byte)(runTime-pTime);
			switch (FaceIntoID) {
			case 1:
				Mc.Face.Logo.LoadFace(cTime);
				break;
			case 2:
				Mc.Face.Menu.LoadFace(cTime);
				break;
			case 3:
				Mc.Face.Help.LoadFace(cTime);
				break;
			case 4:
				Mc.Face.Choose.LoadFace(cTime);
				break;
			case 5:
				Mc.Face.Game.LoadFace(cTime);
				break;
			case 7:
				Mc.Face.Win.LoadFace(cTime);
				break;
			case 8:
				Mc.Face.lose.LoadFace(cTime);
				break;
			case 9:
				Mc.Face.Shop.LoadFace(cTime);
				break;
			case 10:
				Mc.Face.Pays.LoadFace( cTime);
				break;
			case 11:
				Mc.Face.Pause.LoadFace( cTime);
				break;
			case 15:
				Mc.Face.Dialog.LoadFace( cTime);
				break;
			case 50:
				Mc.Face.select.LoadFace( cTime);
				break;	
			case 13:
				Mc.Face.setSound.LoadFace( cTime);
				break;	
			default:
				break;
			}
		}
		if(runTime==lTime){
			EXEID=5;
		}
	}
	
	public void upDataInto(MC Mc) {
		// Frees this screen's images and tips on the tick after lTime, then hands the active index
		// to the entering face.
		ExitFace();
		FACE.CanvasIndex=FaceIntoID;
	}
	
	
	/**
	 * InitTimes is not called here; the phase boundaries must be set separately before upData
	 * runs.
	 */
	public void LoadFace(byte eFace,byte iFace) {
		InitClass();
		InitDatas(eFace, iFace);
		InitImage();
		InitTalks();
	}
	public void FaceGoto(byte eFace,byte iFace) {
		LoadFace( eFace, iFace);
		// The active index stays 0 until upDataInto replaces it with the entering face's id.
		FACE.CanvasIndex=0;
	}
	public void ExitFace() {
		FreeImage();
		FreeDatas();
		FreeClass();
		FreeTalks();
	}
	public void keyPressed(int pkey, MC Mc) {
		
	}
}
