/*
 * Starts a payment facade and sends purchase requests through it, then applies in-game rewards
 * when a purchase succeeds. initPuTaoPort must run before pay, because pay calls requestPurchase
 * on the facade it stores. Each pay call builds a one-off product priced in CNY and hands it to a
 * new listener. On success the listener grants a reward chosen by FACE.CanvasIndex, reports the
 * payment to Umeng and returns to the screen named by Pays.eFace. Success, failure and cancel all
 * clear Pays.isDown; onReady only logs.
 */
package com.hl.ttdhd_putao;

import GameData.DATA;

import android.util.Log;

import com.talsavia.pdk.api.PtFacade;
import com.talsavia.pdk.api.PtProduct;
import com.talsavia.pdk.api.PtPurchaseListener;
import com.talsavia.pdk.api.PtReceipt;
import com.umeng.analytics.game.UMGameAgent;

import java.util.HashMap;
import java.util.Map;

public class PuTaoTvPort {

	/**
	 * Set by initPuTaoPort; it stays null until then, so pay depends on that call having run
	 * first.
	 */
	public static PtFacade facadeInstance; 
	public static Map<String,PtProduct> priceMap = null;
	public static void initPuTaoPort()
	{
		   // 获取PtFacade实例并进行初始化
		facadeInstance = PtFacade.getInstance();
		facadeInstance.init(
        		MID.mid, 
        		"00000000-0000-0000-0000-000000000000",
        		"YOUR_PRIVATE_KEY", 
        		"MIIBIDANBgkqhkiG9w0BAQEFAAOCAQ0AMIIBCAKCAQEA01zUcxEqbP1y895YcItl6mwdXq+MgWrkNgeEIvR+vLjOolD43eoNmdKhj9E8rxPvZo0LQOqL+TNxXd9PXhaRwNhmyjNH4RTmA+Gxubc8SU+PRA0PFHhr28OQUzchGBA6NlU1+VJcBSo65C4NYW3D0r3l8IYrW0q3lifyOAG1bjKSiFSBFiqWrx2MjIz2Fsse5wkhNUTaap+n5k37/IvBROWhTNIJeSddqgvh1nxsfzKb1exgcDGqRZ0MDQ/VQTagvPy9J3JUGqKFwg3wA1duP16PJ9JtcCz6smSz+7T2PSB0nvj9RhNArNLUDWj3F++d0kT0GlZY1+fHiy53quxcnwIBEQ=="
        );
	}
	public static void pay(String _productid,String _productName,String _productDst,int _price)
	{
		priceMap  = new HashMap<String,PtProduct>();
		CreateProductListener Listener =  new CreateProductListener();		
		// _price is passed through unchanged as the amount, with currency CNY; the other numeric
		// arguments are the same for every product.
		PtProduct product = new PtProduct(_productid, 
                _productName, _productDst, "CNY",
                _price, 1000,
                1.0, 1
        );
        // The product id also goes in as the second argument, with a quantity of 1; the outcome
        // comes back only through the listener's callbacks.
        facadeInstance.requestPurchase(product, _productid, 1, Listener,false);
       
	}
	static class CreateProductListener implements PtPurchaseListener<PtReceipt>
	{
		@Override
		public void onSuccess(PtReceipt ptReceipt) {
	    	System.out.println("->>>>>>>>>>>>>>>>>>>>>>支付成功！");
	        if(FACE.CanvasIndex == 7)
	        {
	        	DATA.cjcs +=3;
	        	//友盟计费点
	    		UMGameAgent.pay(5, 3, 97);
	        }else if(FACE.CanvasIndex == 10)
        	{
	        	System.out.println("->>>>>>>>>>>>>>>>>>>>>>开始增加道具数量！");
        		DATA.GamePlayerScore += DATA.xzNum[DATA.instance.Face.Pays.Option];	
        		//友盟计费点
        		// 充值金额, 此次充值的虚拟币数值, 计费点
        		UMGameAgent.pay(DATA.instance.Face.Pays.price[DATA.instance.Face.Pays.Option], DATA.xzNum[DATA.instance.Face.Pays.Option], 97);
        		System.out.println("->>>>>>>>>>>>>>>>>>>>>>增加道具数量成功！");
        	}
	        
	        // Returns to the screen that opened the payment; an eFace with no matching case leaves
	        // the current screen as it is.
	        switch(DATA.instance.Face.Pays.eFace)
	        {
	        case 5:
	        	DATA.instance.Face.Game.ComeFace(DATA.instance, 1);
		    	break;
	        case 9://商店界面
	        	 DATA.instance.Face.Shop.ComeFace(DATA.instance);
		    	 break;
	        case 7://往届排名
	        	DATA.instance.Face.Win.ComeFace(DATA.instance, 1);
		    	break;
	        case 15://对话框
	        	DATA.instance.Face.Dialog.ComeFace(DATA.instance);
	        	break;
	        case 8:
	        	DATA.instance.Face.lose.ComeFace(DATA.instance);
	        	break;
	        }
        
	        // Cleared after navigation so the flag does not stay set once a purchase has
	        // succeeded.
	        DATA.instance.Face.Pays.isDown = false;
	        
		}
		@Override
		public void onFailure(int errorcode,String errormsg) {
			System.out.println("->>>>>>>>>>>>>>>>>>>>>>支付失败！");
			
			 Log.i("tag","onFailure...............................errorcode:"+errorcode);	

		       // Failure only logs the code and clears the flag; no reward is given.
		       DATA.instance.Face.Pays.isDown = false;

		}
		@Override
		public void onCancel() {
			System.out.println("->>>>>>>>>>>>>>>>>>>>>>支付取消！");
			Log.i("tag","onCancel...............................:");
			
		   // Cancel clears the same flag as success and failure.
		   DATA.instance.Face.Pays.isDown = false;
			
		}
		
		@Override
		public void onReady() {
			Log.i("tag","CreateProductListener  onReady ready:");
		}
	}

}
