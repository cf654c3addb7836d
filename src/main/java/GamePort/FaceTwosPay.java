/*
 * Runs a two-step payment dialog by key. In mode 1, LEFT and RIGHT step Option through 0 to 3 and
 * set paramPay to 1, 5, 10 or 20, and DOWN moves to exit choice 6. ENTER on 6 exits, and on any
 * other option it opens mode 2, where option 0 exits and option 1 returns to mode 1.
 */
package GamePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class FaceTwosPay {

	byte rFace;
	byte FaceMode=1;
	byte Option;
	int paramPay;
	Bitmap btn_enter;
	Bitmap btn_cancel;
	Bitmap im20;
	Bitmap im10;
	Bitmap im5;
	Bitmap im1;

	public void InitDatas() {
		Option = 1;
		paramPay = 5;
		FaceMode = 1;
	}

	public void InitImage() {

	}

	public void render(Canvas g, Paint paint) {

	}

	public void LoadFace() {
		InitDatas();
		InitImage();
	}

	public void ComeFace() {
		LoadFace();
	}

	public void keyPressed(int pkey) {

		switch (FaceMode) {
		case 1:
			keyMode1(pkey);
			break;
		case 2:
			keyMode2(pkey);
			break;

		}
	}

	private void keyMode1(int pkey) {
		switch (pkey) {
		case PortKEY.MY_KEY_RIGHT:
			if (Option < 3) {
				Option++;
				switch (Option) {
				case 0:
					paramPay = 1;
					break;
				case 1:
					paramPay = 5;
					break;
				case 2:
					paramPay = 10;
					break;
				case 3:
					paramPay = 20;
					break;
				}
			}
			break;
		case PortKEY.MY_KEY_LEFT:
			// From exit choice 6, LEFT gives 5, which sets no amount, so paramPay keeps its last
			// value and a following ENTER still opens mode 2.
			if (Option > 0) {
				Option--;
				switch (Option) {
				case 0:
					paramPay = 1;
					break;
				case 1:
					paramPay = 5;
					break;
				case 2:
					paramPay = 10;
					break;
				case 3:
					paramPay = 20;
					break;

				}
			}
			break;
		case PortKEY.MY_KEY_UP:
			// paramPay is not updated here: after choosing 20 at Option 3, UP shows Option 0 while
			// paramPay stays 20.
			Option = 0;
			break;
		case PortKEY.MY_KEY_DOWN:
			Option = 6;
			break;
		case PortKEY.MY_KEY_ENTER:
			switch (Option) {
			case 6:
				ExitFace();
				break;
			
			
			
			default:
				FaceMode=2;
				Option=1;
				break;
			}
			break;
		default:
			;

		}
	}

	private void keyMode2(int pkey) {
		switch (pkey) {
		case PortKEY.MY_KEY_RIGHT:
			if (Option < 1)
				Option++;
			break;
		case PortKEY.MY_KEY_LEFT:
			if (Option > 0)
				Option--;
			break;

		case PortKEY.MY_KEY_ENTER:
			switch (Option) {
			case 0:
				ExitFace();
				break;

			case 1:
				// Option stays 1, so back in mode 1 the second amount is selected while paramPay
				// keeps its value.
				FaceMode=1;
				break;

			}
			break;
		}
	}

	public void ExitFace() {
		FreeImage();
	}

	public void FreeImage() {
		btn_cancel = null;
		btn_enter = null;
		im20 = null;
		im10 = null;
		im5 = null;
		im1 = null;
	}

}
