/*
 * Immutable holder for a user info query's six string values, set once by the package-private
 * constructor and read through getters.
 */
package com.talsavia.pdk.api;

/**
 * <b>用户信息查询参数</b>
 */
final class GamerParams {

	private final String appCode;
	private final String token;
	private final String serial;
	private final String version;
	private final String sign;
	private final String signType;

	/**
	 * All arguments are Strings, so the compiler cannot catch swapped positions; pass token second
	 * and serial third.
	 */
	GamerParams(String appCode, String token, String serial, String version, String sign, String signType) {
		this.appCode = appCode;
		this.token = token;
		this.serial = serial;
		this.version = version;
		this.sign = sign;
		this.signType = signType;
	}

	String getAppCode() {
		return appCode;
	}

	String getToken() {
		return token;
	}

	String getSerial() {
		return serial;
	}

	String getVersion() {
		return version;
	}

	String getSign() {
		return sign;
	}

	String getSignType() {
		return signType;
	}
}
