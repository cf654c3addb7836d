/*
 * Immutable holder for an order request's values, plus a static builder of the plain text to be
 * signed. The builder works only from its own arguments, not from any instance fields.
 */
package com.talsavia.pdk.api;

/**
 * <b>下单请求参数</b>
 */
final class OrderParams {

	private final String appCode;
	private final String appendAttr;
	private final String token;
	private final String productId;
	private final int count;
	private final String version;
	private final String timestamp;
	private final String serial;
	private final String sign;
	private final String signType;

	OrderParams(String appCode, String appendAttr, String token, String productId, int count, String version,
			String timestamp, String serial, String sign, String signType) {
		this.appCode = appCode;
		this.appendAttr = appendAttr;
		this.token = token;
		this.productId = productId;
		this.count = count;
		this.version = version;
		this.timestamp = timestamp;
		this.serial = serial;
		this.sign = sign;
		this.signType = signType;
	}

	/**
	 * 待签名的下单原文：参数按名称字母顺序以&连接，透传参数为null时不参与
	 */
	static String buildOrderParams(String app, String appendAttr, int count, String product, String serial,
			String source, String timestamp, String token, String version) {
		// Keys here differ from the field names (app, product, source), and each pair's position
		// is fixed, so moving one changes the resulting text. Any null argument other than
		// appendAttr is concatenated as the literal text null. Example: app a, null appendAttr,
		// count 1, product p, serial s, source x, timestamp t, token k and version v yield
		// app=a&count=1&product=p&serial=s&source=x&timestamp=t&token=k&version=v.
		String plain = "app=" + app;
		if (appendAttr != null) {
			plain += "&appendAttr=" + appendAttr;
		}
		plain += "&count=" + count;
		plain += "&product=" + product;
		plain += "&serial=" + serial;
		plain += "&source=" + source;
		plain += "&timestamp=" + timestamp;
		plain += "&token=" + token;
		plain += "&version=" + version;
		return plain;
	}

	String getAppCode() {
		return appCode;
	}

	String getAppendAttr() {
		return appendAttr;
	}

	String getToken() {
		return token;
	}

	String getProductId() {
		return productId;
	}

	int getCount() {
		return count;
	}

	String getVersion() {
		return version;
	}

	String getTimestamp() {
		return timestamp;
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
}
