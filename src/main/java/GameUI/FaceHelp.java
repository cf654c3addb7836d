/*
 * Shows the help screen with looping menu music and returns to the menu on the confirm key or a
 * tap near the back button. Loading is split across steps: step 1 resets Option, and step 2 loads
 * the images and the music player, which FreeImage releases.
 */
package GameUI;

import GameCommal.BaseClass;

import GameData.DATA;

import GameUtils.Tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.MediaPlayer;

import com.hl.ttdhd_putao.FACE;
import com.hl.ttdhd_putao.MC;
import com.hl.ttdhd_putao.R;

public class FaceHelp extends BaseClass {
	Bitmap imbg,imback, imm;
	public MediaPlayer mediaPlayer;

	public FaceHelp() {

	}

	@Override
	public void InitClass(byte time) {
	}

	@Override
	public void InitDatas(byte time) {
		switch (time) {
		case 1:
			Option = 0;
			break;

		default:
			break;
		}
	}

	@Override
	public void InitImage(byte time) {
		switch (time) {
		case 2:
			imbg = Tools.readBitMap(DATA.context, R.drawable.help);
			imm=Tools.readBitMap(DATA.context, R.drawable.helpm);
			imback = Tools.readBitMap(DATA.context, R.drawable.back);
			mediaPlayer = MediaPlayer.create(DATA.context, R.raw.menu);
			break;

		default:
			break;
		}
	}

	@Override
	public void FreeClass() {

	}

	@Override
	public void FreeDatas() {

	}

	@Override
	public void FreeImage() {
		imback = null;
		imm=null;
		imbg=null;
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void render(Canvas g, Paint paint,MC Mc) {
		// Type 1 shows the full help image alone; other types show imm plus a back button 30
		// pixels in from the bottom-right corner.
		if(DATA.PtTYPE==1){
		g.drawBitmap(imbg, 0, 0, paint);
		}else{
			g.drawBitmap(imm, 0, 0, paint);
			g.drawBitmap(imback, 1280 - imback.getWidth() - 30, 720
					- imback.getHeight() - 30, paint);
		}
	}

	@Override
	public void LoadFace(byte time) {
		InitClass(time);
		InitDatas(time);
		InitImage(time);
	}

	@Override
	public void ComeFace(MC Mc) {
		// Records the current face index as eFace before switching to the help face.
		eFace = FACE.CanvasIndex;
		Mc.Face.GotoFace(new byte[] { 1, 1, 1, 2 }, FACE.Face_Help);
	}

	@Override
	public void ExitFace(MC Mc) {
		FreeImage();
		FreeDatas();
		FreeClass();

	}

	@Override
	public void keyPressed(int pkey, MC Mc) {
		if(DATA.isEffect){
			DATA.instance.playSounds(9);
		}
		switch (pkey) {
		case 10:
			Mc.Face.Menu.ComeFace(Mc);
			break;

		default:
			break;
		}
	}

	@Override
	public void upData(MC Mc) {
		// start is called every tick while music is on, and once playback passes 41000 ms it jumps
		// back to 50 ms to loop. The player exists only after load step 2.
		if (DATA.isMusic) {
			mediaPlayer.start();
			if (mediaPlayer.getCurrentPosition() >= 41000) {
				mediaPlayer.seekTo(50);
			}
		} else {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
		}
		
	}

	@Override
	public void onTouchDown(float tx, float ty) {
		if(DATA.isEffect){
			DATA.instance.playSounds(9);
		}
		// The hit area reaches 60 pixels beyond the button's drawn left and top edges and extends
		// to the screen edge.
		if (tx >= (1280 - imback.getWidth() - 60) && tx <= 1280
				&& ty >= (720 - imback.getHeight() - 60) && ty <= 720) {
			DATA.instance.Face.Menu.ComeFace(DATA.instance);
		}			
	}

	@Override
	public void onTouchUp(float tx, float ty) {

	}

	@Override
	public void onTouchMove(float tx, float ty) {

	}
}
