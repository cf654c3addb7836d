/*
 * User record parsed from JSON by parseUser; userToQuery gives the name and id as a key=value
 * string, and writeToParcel passes all four fields to PtUserCreator.
 */
package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class PtUser implements Parcelable {
	private String sign;
	private String signType;
	private String userName;
	private String uuid;

	public static final Parcelable.Creator<PtUser> CREATOR = new PtUserCreator();

	PtUser(String uuid, String userName, String sign, String signType) {
		this.uuid = uuid;
		this.userName = userName;
		this.sign = sign;
		this.signType = signType;
	}

	/**
	 * Returns null if any of the four keys is missing or is not a string.
	 */
	protected static PtUser parseUser(String json) {
		PtUser user = null;
		try {
			JSONObject obj = new JSONObject(json);
			String uuid = obj.getString("uuid");
			String userName = obj.getString("user_name");
			String signType = obj.getString("sign_type");
			String sign = obj.getString("sign");
			user = new PtUser(uuid, userName, sign, signType);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return user;
	}

	/**
	 * Keys come in alphabetical order, and sign and sign_type are left out.
	 */
	protected static String userToQuery(PtUser u) {
		String query = "user_name=" + u.getUserName();
		query += "&uuid=" + u.getUuid();
		return query;
	}

	/**
	 * Protected, so the sign and sign type can be read only within the package and by subclasses.
	 */
	protected final String getSign() {
		return sign;
	}

	protected final String getSignType() {
		return signType;
	}

	public int describeContents() {
		return 0;
	}

	public String getUserName() {
		return userName;
	}

	public String getUuid() {
		return uuid;
	}

	public void writeToParcel(Parcel out, int flags) {
		out.writeString(uuid);
		out.writeString(userName);
		out.writeString(sign);
		out.writeString(signType);
	}
}
