/*
 * Holds one purchase entry and turns JSON array text into a list of entries. Each object's
 * snake_case keys map onto the matching fields, and within this class parseList is the only caller
 * of the full constructor.
 */
package com.talsavia.pdk.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PurchaseRecord {

	String productId;
	String currency;
	int  price;
	int count;
	long purchaseDate;
	long generateDate;
	String uuid;
	String gamerId;
	String sign;
	String signType;

	/**
	 * Leaves every field at its default: null for strings and 0 for numbers.
	 */
	public PurchaseRecord() {
		
	}
	
	private PurchaseRecord(String productId, String currency, int price,
			int count, long purchaseDate, long generateDate, String uuid,
			String gamerId, String sign, String signType) {
		super();
		this.productId = productId;
		this.currency = currency;
		this.price = price;
		this.count = count;
		this.purchaseDate = purchaseDate;
		this.generateDate = generateDate;
		this.uuid = uuid;
		this.gamerId = gamerId;
		this.sign = sign;
		this.signType = signType;
	}

	/**
	 * All ten keys must be present in every object. The first missing key or wrongly typed value
	 * throws JSONException, which is caught, so the list holds only the records parsed before it.
	 * For example, if the third object lacks "sign", the list holds two records. Text that is not
	 * a JSON array yields an empty list.
	 */
	public static ArrayList<PurchaseRecord> parseList(String recordStr) {
		ArrayList<PurchaseRecord> records = new ArrayList<PurchaseRecord>();
		try {
			JSONArray recordJsonArray = new JSONArray(recordStr);
			int recordCount = recordJsonArray.length();
			for (int i = 0; i < recordCount; i ++) {
				JSONObject recordJson = recordJsonArray.getJSONObject(i);
				String productId = recordJson.getString("product_id");
				String currency = recordJson.getString("currency");
				int  price = recordJson.getInt("price");
				int count = recordJson.getInt("count");
				long purchaseDate = recordJson.getLong("purchase_date");
				long generateDate = recordJson.getLong("generate_date");
				String uuid = recordJson.getString("uuid");
				String gamerId = recordJson.getString("gamer_id");
				String sign = recordJson.getString("sign");
				String signType = recordJson.getString("sign_type");
				records.add(new PurchaseRecord(productId, currency, price, count, purchaseDate, generateDate, uuid, gamerId, sign, signType));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return records;
	}
	
}
