/*
 * Stand-in for the Coocaa (Skyworth) TV billing SDK (com.coocaa.ccapi), which no registry serves.
 * It takes no payment: every purchase answers unpaid (pBack with a non-zero status).
 */
package com.coocaa.ccapi;

import android.content.Context;

public class CcApi {

	public interface PurchaseCallBack {
		void pBack(int resultStatus, String tradeId, String userLevel, String resultMsg, String purchWay);
	}

	public CcApi(Context context) {
	}

	public void purchase(OrderData orderData, PurchaseCallBack callBack) {
		callBack.pBack(1, orderData.getTradeId(), null, "unpaid: no Coocaa billing service here", null);
	}
}
