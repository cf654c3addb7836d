/*
 * Holds the values of a product query in final package-visible fields that callers read directly;
 * unlike GamerParams, OrderParams and OrderCheckParams, version is an int rather than a String.
 */
package com.talsavia.pdk.api;

/**
 * <b>产品查询参数</b>
 */
final class ProductQueryParams {

	final String appCode;
	final String productIds;
	final String serial;
	final int version;
	final String sign;
	final String signType;
	final String token;

	ProductQueryParams(String appCode, String productIds, String serial, int version, String sign, String signType,
			String token) {
		this.appCode = appCode;
		this.productIds = productIds;
		this.serial = serial;
		this.version = version;
		this.sign = sign;
		this.signType = signType;
		this.token = token;
	}
}
