/*
 * Stand-in for the Coocaa billing SDK's order (com.coocaa.ccapi.OrderData): holds what PtFacade sets.
 */
package com.coocaa.ccapi;

public class OrderData {
	private String appcode;
	private String productName;
	private String productType;
	private String tradeId;
	private double amount;
	private String specialType;

	public void setappcode(String appcode) {
		this.appcode = appcode;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setTradeId(String tradeId) {
		this.tradeId = tradeId;
	}

	public void setamount(double amount) {
		this.amount = amount;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public String getTradeId() {
		return tradeId;
	}
}
