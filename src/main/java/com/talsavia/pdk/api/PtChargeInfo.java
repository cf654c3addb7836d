/*
 * Holds one charge record as seven strings, and fromJson is the only way to build it because the
 * constructor is private. The factory parses a JSON text, reads each key and passes the values to
 * the constructor. There are no setters, so the getters give read-only access. On a JSON error the
 * factory prints the stack trace and returns null, so callers must check for null.
 */
package com.talsavia.pdk.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值信息对象
 */
final class PtChargeInfo {

	
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 充值金额
	 */
	private String cashAmt;
	/**
	 * 收费项目
	 */
	private String chargingName;
	/**
	 * 收费时长
	 */
	private String chargingDuration;
	/**
	 * 合作商id
	 */
	private String partnerId;
	/**
	 * 附属信息
	 */
	private String appendAttr;
	/**
	 * token串
	 */
	private String token;

	/**
	 * 全参构造
	 * 
	 * @param productName 产品名称
	 * @param cashAmt 充值金额
	 * @param chargingName 收费项目
	 * @param chargingDuration 收费时长
	 * @param partnerId 合作id
	 * @param appendAttr 附属信息
	 * @param token token
	 */
	private PtChargeInfo(String productName, String cashAmt, String chargingName, String chargingDuration,
			String partnerId, String appendAttr, String token) {
		this.productName = productName;
		this.cashAmt = cashAmt;
		this.chargingName = chargingName;
		this.chargingDuration = chargingDuration;
		this.partnerId = partnerId;
		this.appendAttr = appendAttr;
		this.token = token;
	}

	/**
	 * 通过json串构造PtChargeInfo对象
	 * 
	 * @param json json串
	 * @return PtChargeInfo 充值信息对象
	 */
	protected static PtChargeInfo fromJson(String json) {
		JSONObject jsonObject;
		// Starts as null, so a JSONException at any step below makes the method return null
		// instead of a partly filled object.
		PtChargeInfo chargeInfo = null;
		try {
			jsonObject = new JSONObject(json);
			// This key is read with get and a cast rather than getString. A value that is not a
			// JSON string makes the cast throw ClassCastException, which is not a JSONException,
			// so it reaches the caller.
			String chargingDuration = (String) jsonObject.get("chargingDuration");
			String productName = jsonObject.getString("productName");
			String token = jsonObject.getString("token");
			String appendAttr = jsonObject.getString("appendAttr");
			String partnerId = jsonObject.getString("partnerId");
			String chargingName = jsonObject.getString("chargingName");
			String cashAmt = jsonObject.getString("cashAmt");
			// The read order above differs from the constructor's parameter order (productName,
			// cashAmt, chargingName, chargingDuration, partnerId, appendAttr, token), so each name
			// must line up with its own parameter.
			chargeInfo = new PtChargeInfo(productName, cashAmt, chargingName, chargingDuration, partnerId, appendAttr,
					token);

		} catch (JSONException e) {
			// Malformed text or a missing key ends up here; the error is only printed and
			// chargeInfo stays null.
			e.printStackTrace();
		}

		return chargeInfo;

	}

	/*
	 * getter
	 * 
	 */
	public final String getProductName() {
		return productName;
	}

	/*
	 * getter
	 * 
	 */
	public final String getCashAmt() {
		return cashAmt;
	}

	/*
	 * getter
	 * 
	 */
	public final String getChargingName() {
		return chargingName;
	}

	/*
	 * getter
	 * 
	 */
	public final String getChargingDuration() {
		return chargingDuration;
	}

	/*
	 * getter
	 * 
	 */
	public final String getPartnerId() {
		return partnerId;
	}

	/*
	 * getter
	 * 
	 */
	public final String getAppendAttr() {
		return appendAttr;
	}

	/*
	 * getter
	 * 
	 */
	public final String getToken() {
		return token;
	}

}
