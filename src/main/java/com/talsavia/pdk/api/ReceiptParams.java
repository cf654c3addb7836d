/*
 * Holds a purchase record query's values in final package-visible fields set once by the
 * constructor; here version is an int.
 */
package com.talsavia.pdk.api;

/**
 * <b>购买记录查询参数</b>
 */
final class ReceiptParams {

	final String appCode;
	final String serial;
	final String token;
	final int version;
	final String sign;
	final String signType;

	ReceiptParams(String appCode, String serial, String token, int version, String sign, String signType) {
		this.appCode = appCode;
		this.serial = serial;
		this.token = token;
		this.version = version;
		this.sign = sign;
		this.signType = signType;
	}
}
