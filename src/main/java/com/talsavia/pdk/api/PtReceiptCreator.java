package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recreates a PtReceipt from a Parcel by reading two strings, two ints, two longs, two strings, an
 * int and two strings; reads are positional, so this order must match the writer's.
 */
final class PtReceiptCreator implements Parcelable.Creator<PtReceipt> {

	@Override
	public final PtReceipt createFromParcel(Parcel source) {
		return new PtReceipt(source.readString(), source.readString(), source.readInt(), source.readInt(),
				source.readLong(), source.readLong(), source.readString(), source.readString(), source.readInt(),
				source.readString(), source.readString());
	}

	@Override
	public final PtReceipt[] newArray(int size) {
		return new PtReceipt[size];
	}

}
