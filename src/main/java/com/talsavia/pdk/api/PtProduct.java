/*
 * Product record: parseProducts turns a JSON array from the server into instances, the getters
 * expose the fields, and writeToParcel flattens them so they can pass through Android parcels with
 * PtProductCreator.
 */
package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PtProduct implements Parcelable {

	public static final Parcelable.Creator<PtProduct> CREATOR = new PtProductCreator();
	private String currency;
	private String description;
	private String name;
	private int originPrice;
	private double percentOff;
	private int price;
	private String productId;
	private int version;
	
	public PtProduct(String id, String name, String desc, String currency, int price, int originPrice, double percentOff, int version) {
		
		this.productId = id;
		this.name = name;
		this.description = desc;
		this.currency = currency;
		this.price = price;
		this.originPrice = originPrice;
		this.percentOff = percentOff;
		this.version = version;
	}

	/**
	 * Never returns null. A JSONException stops the loop and returns the items parsed so far; for
	 * example, if the second of three entries lacks price, the list holds only the first. Input
	 * that is not an array yields an empty list.
	 */
	protected static ArrayList<PtProduct> parseProducts(String json) {
		ArrayList<PtProduct> products = new ArrayList<PtProduct>();
		try {
			JSONArray array = new JSONArray(json);
			int count = array.length();
			for (int index = 0; index < count; index++) {
				JSONObject obj = array.getJSONObject(index);
				String id = obj.getString("product_id");
				String name = obj.getString("name");
				String desc = obj.getString("description");
				String currency = obj.getString("currency");
				int price = obj.getInt("price");
				int oprice = obj.getInt("origin_price");
				// percent_off is read as a double, while both prices are ints.
				double percentOff = obj.getDouble("percent_off");
				int version = obj.getInt("version");

				PtProduct product = new PtProduct(id, name, desc, currency, price, oprice, percentOff, version);
				products.add(product);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return products;
	}

	public static Parcelable.Creator<PtProduct> getCreator() {
		return CREATOR;
	}

	public int describeContents() {
		return 0;
	}

	public String getCurrency() {
		return currency;
	}

	public String getDescription() {
		return description;
	}

	public String getName() {
		return name;
	}

	public int getOriginPrice() {
		return originPrice;
	}

	public double getPercentOff() {
		return percentOff;
	}

	public int getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * The creator must read the fields back in this same order, or values end up in the wrong
	 * fields.
	 */
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(productId);
		out.writeString(name);
		out.writeString(description);
		out.writeString(currency);
		out.writeInt(price);
		out.writeInt(originPrice);
		out.writeDouble(percentOff);
		out.writeInt(version);
	}
}
