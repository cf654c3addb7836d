/*
 * Immutable holder for an order query's seven string values, fixed at construction and exposed by
 * package-private getters.
 */
package com.talsavia.pdk.api;

/**
 * <b>订单查询参数</b>
 */
final class OrderCheckParams {

	private final String appCode;
	private final String orderId;
	private final String version;
	private final String serial;
	private final String sign;
	private final String signType;
	private final String token;

	/**
	 * The order here differs from the other parameter holders, with version third and token last;
	 * since every argument is a String, a swap compiles silently.
	 */
	OrderCheckParams(String appCode, String orderId, String version, String serial, String sign, String signType,
			String token) {
		this.appCode = appCode;
		this.orderId = orderId;
		this.version = version;
		this.serial = serial;
		this.sign = sign;
		this.signType = signType;
		this.token = token;
	}

	String getAppCode() {
		return appCode;
	}

	String getOrderId() {
		return orderId;
	}

	String getVersion() {
		return version;
	}

	String getSerial() {
		return serial;
	}

	String getSign() {
		return sign;
	}

	String getSignType() {
		return signType;
	}

	String getToken() {
		return token;
	}
}
