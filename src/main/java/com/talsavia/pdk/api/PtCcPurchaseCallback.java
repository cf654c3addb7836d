package com.talsavia.pdk.api;

import com.coocaa.ccapi.CcApi;

/**
 * <b>cc购买结果回调类 </b>
 */
final class PtCcPurchaseCallback implements CcApi.PurchaseCallBack {

	/**
	 * 应用代码
	 */
	private final String appCode;

	/**
	 * 产品ID
	 */
	private final String productId;

	/**
	 * 购买记录监听
	 */
	private final PtPurchaseListener listener;

	/**
	 * 透传参数
	 */
	private final String appendAttr;

	/*
	 * sdk单例引用
	 */
	private PtFacade facade;

	/**
	 * 
	 * @param facade sdk单例引用
	 * @param appCode 应用代码
	 * @param productId 产品ID
	 * @param appendAttr 透传信息
	 * @param listener 交易结果监听
	 */
	PtCcPurchaseCallback(PtFacade facade, String appCode, String productId, String appendAttr,
			PtPurchaseListener listener) {
		this.facade = facade;
		this.appCode = appCode;
		this.productId = productId;
		this.appendAttr = appendAttr;
		this.listener = listener;

	}

	/**
	 * Only status 0 is success, and even then the receipt is fetched through the facade instead of
	 * reported directly; any other status reaches the listener as code 1000 with the provider's
	 * message. tradeId, userLevel and purchWay are unused.
	 */
	public final void pBack(int resultStatus, String tradeId, String userLevel, String resultMsg, String purchWay) {

		if (resultStatus == 0) {
			facade.requestReceipts(appCode, productId, appendAttr, listener);
		} else {
			listener.onFailure(1000, resultMsg);
		}

	}

}
