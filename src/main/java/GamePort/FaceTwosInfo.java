/*
 * Shows a single message: ComeFace stores the text and loads the face, and ENTER closes it through
 * ExitFace, which only clears the button bitmap.
 */
package GamePort;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class FaceTwosInfo {

		byte rFace;
		String strInfo ;
		Bitmap btn_enter;

		
		
		public void InitImage() {
			
		}
		
		public void render(Canvas g, Paint paint) {
			
		}
		
		public void LoadFace() {
			InitImage();
		}
		
		public void ComeFace(String _strInfo){
			strInfo = _strInfo;
			LoadFace();
		}
		
		public void keyPressed(int pkey) {
			switch (pkey) {
			
			case PortKEY.MY_KEY_ENTER:
				  // These four messages report a network timeout, a lost connection, a bad game ID
				  // and failed start parameters; for them ENTER does nothing, so the dialog stays
				  // up.
				  if(
				    	PortUtil.equalString(strInfo, "网络连接超时！请稍后重试！")||
				    	PortUtil.equalString(strInfo, "网络连接中断！请重新登录！")||
				    	PortUtil.equalString(strInfo, "游戏ID错误！")||
				    	PortUtil.equalString(strInfo, "获取启动参数失败")
				    
				  
				    )
				    
				    {
				    	
				    }else{
				    ExitFace();
				}
				break;
			}
		}
		
		public void ExitFace() {
			FreeImage();
		}
		
		public void FreeImage() {
			btn_enter=null;
		}
		
	}
