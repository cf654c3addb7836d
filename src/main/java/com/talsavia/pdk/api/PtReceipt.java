/*
 * Purchase receipt record: parseReceipt builds one from a JSON object, receiptToQuery renders its
 * data fields as a key=value string, and writeToParcel flattens all eleven fields for
 * PtReceiptCreator.
 */
package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PtReceipt implements Parcelable {
	private String currency;
	private int count;
	private long generateDate;
	private String gamerId;
	private String productId;
	private int price;
	private long purchaseDate;
	private int status;
	private String uuid;
	private String signType;
	private String sign;

	/**
	 * Values that a receipt's status can be compared with; parseReceipt itself stores whatever
	 * integer arrives.
	 */
	public static final int READY_STATUS = 1;
	public static final int SUCESS_STATUS = 2;

	public static final Parcelable.Creator<PtReceipt> CREATOR = new PtReceiptCreator();

	protected PtReceipt(String productId, String currency, int price, int count, long purchaseDate, long generateDate, String uuid, String gamerId, int status, String signType, String sign) {
		this.productId = productId;
		this.currency = currency;
		this.price = price;
		this.count = count;
		this.purchaseDate = purchaseDate;
		this.generateDate = generateDate;
		this.uuid = uuid;
		this.gamerId = gamerId;
		this.status = status;
		this.signType = signType;
		this.sign = sign;
	}

	/**
	 * All eleven keys are required; if any is missing or has the wrong type, the JSONException is
	 * swallowed and null is returned, so callers must check for null.
	 */
	protected static PtReceipt parseReceipt(String json) {
		PtReceipt receipt = null;
		try {
			JSONObject obj = new JSONObject(json);
			String id = obj.getString("product_id");
			String currency = obj.getString("currency");
			int price = obj.getInt("price");
			int count = obj.getInt("count");
			long purchaseDate = obj.getLong("purchase_date");
			long generateDate = obj.getLong("generate_date");
			int status = obj.getInt("status");
			String uuid = obj.getString("uuid");
			String gamerId = obj.getString("gamer_id");
			String signType = obj.getString("sign_type");
			String sign = obj.getString("sign");

			receipt = new PtReceipt(id, currency, price, count, purchaseDate, generateDate, uuid, gamerId, status, signType, sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return receipt;
	}

	/**
	 * Keys come in alphabetical order, and sign_type and sign are left out, so the string holds
	 * only the nine data fields. Values are appended unescaped, as in
	 * count=1&currency=...&uuid=....
	 */
	protected static String receiptToQuery(PtReceipt receipt) {
		String query = "count=" + receipt.getCount();
		query += "&currency=" + receipt.getCurrency();
		query += "&gamer_id=" + receipt.getGamerId();
		query += "&generate_date=" + receipt.getGenerateDate();
		query += "&price=" + receipt.getPrice();
		query += "&product_id=" + receipt.getProductId();
		query += "&purchase_date=" + receipt.getPurchaseDate();
		query += "&status=" + receipt.getStatus();
		query += "&uuid=" + receipt.getUuid();
		return query;
	}

	public int describeContents() {
		return 0;
	}

	public int getCount() {
		return count;
	}

	public String getCurrency() {
		return currency;
	}

	public String getGamerId() {
		return gamerId;
	}

	public long getGenerateDate() {
		return generateDate;
	}

	public int getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public long getPurchaseDate() {
		return purchaseDate;
	}

	public String getSign() {
		return sign;
	}

	public String getSignType() {
		return signType;
	}

	public int getStatus() {
		return status;
	}

	public String getUuid() {
		return uuid;
	}

	/**
	 * Writes the fields in the constructor's parameter order; the creator must read them back in
	 * this same order.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(productId);
		out.writeString(currency);
		out.writeInt(price);
		out.writeInt(count);
		out.writeLong(purchaseDate);
		out.writeLong(generateDate);
		out.writeString(uuid);
		out.writeString(gamerId);
		out.writeInt(status);
		out.writeString(signType);
		out.writeString(sign);

	}
}
