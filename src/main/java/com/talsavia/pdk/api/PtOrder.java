/*
 * Read-only order record that fromJson builds from a JSON text with five string keys and a numeric
 * amount. The constructor is private and there are no setters, so the getters are the only access.
 * When parsing fails, the factory prints the error and returns null, so callers must check the
 * result.
 */
package com.talsavia.pdk.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单对象,生成订单后的回调对象
 */
public final class PtOrder {

	/**
	 * 应用代码
	 */
	private String appCode;
	/**
	 * 交易id
	 */
	private String tradeId;
	/**
	 * 产品名称
	 */
	private String productName;
	/**
	 * 产品类型
	 */
	private String productType;
	/**
	 * 特殊类型
	 */
	private String specialType;
	/**
	 * 金额
	 */
	private double amount;

	/**
	 * 私有的全参数构造方法
	 * 
	 * @param appCode
	 *            应用代码
	 * @param tradeId
	 *            交易ID
	 * @param productName
	 *            产品名称
	 * @param productType
	 *            产品类型
	 * @param specialType
	 *            特殊类型
	 * @param amount
	 *            金额
	 */
	private PtOrder(String appCode, String tradeId, String productName, String productType, String specialType,
			double amount) {

		this.appCode = appCode;
		this.tradeId = tradeId;
		this.productName = productName;
		this.productType = productType;
		this.specialType = specialType;
		this.amount = amount;
	}

	/**
	 * 通过json字符串构造
	 * 
	 * @param json
	 *            json串
	 * @return PtOrder 订单对象
	 */
	protected static PtOrder fromJson(String json) {
		JSONObject jsonObject;
		// Stays null unless every key below is read without a JSONException.
		PtOrder order = null;
		try {
			jsonObject = new JSONObject(json);
			// appCode is read with get and a cast. A value that is not a string raises
			// ClassCastException, which escapes this method instead of giving null.
			String appCode = (String) jsonObject.get("appCode");
			String tradeId = jsonObject.getString("tradeId");
			String productName = jsonObject.getString("productName");
			String productType = jsonObject.getString("productType");
			String specialType = jsonObject.getString("specialType");
			// getDouble takes a JSON number or a numeric string such as "9.9"; any other value
			// throws JSONException, and the method then returns null.
			double amount = jsonObject.getDouble("amount");
			order = new PtOrder(appCode, tradeId, productName, productType, specialType, amount);

		} catch (JSONException e) {
			// The error is only printed, and the caller receives null.
			e.printStackTrace();
		}

		return order;

	}

	/*
	 * 获取应用代码
	 * 
	 */
	public final String getAppCode() {
		return appCode;
	}

	/*
	 * 获取交易号
	 * 
	 */
	public final String getTradeId() {
		return tradeId;
	}

	/*
	 * 获取产品名称
	 * 
	 */
	public final String getProductName() {
		return productName;
	}

	/*
	 * 获取产品类型
	 * 
	 */
	public final String getProductType() {
		return productType;
	}

	/*
	 * 获取特殊类型
	 * 
	 */
	public final String getSpecialType() {
		return specialType;
	}

	/*
	 * 获取金额
	 * 
	 */
	public final double getAmount() {
		return amount;
	}

}
