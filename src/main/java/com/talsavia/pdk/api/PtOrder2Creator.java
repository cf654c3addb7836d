package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

final class PtOrder2Creator implements Parcelable.Creator<PtOrder2> {

	@Override
	public final PtOrder2 createFromParcel(Parcel source) {
		String order = source.readString();
		int amount = source.readInt();
		String currency = source.readString();
		String createTime = source.readString();
		Object[] urls = source.readArray(String.class.getClassLoader());
		String[] payUrls = urls == null ? null : Arrays.copyOf(urls, urls.length, String[].class);
		// extra 不写入 Parcel
		return new PtOrder2(order, amount, currency, createTime, null, payUrls, source.readString(),
				source.readString());
	}

	@Override
	public final PtOrder2[] newArray(int size) {
		return new PtOrder2[size];
	}

}
