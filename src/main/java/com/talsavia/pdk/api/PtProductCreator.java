package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PtProduct from a Parcel by reading four strings, two ints, a double and an int in
 * sequence; the reads must follow the order in which the values were written.
 */
final class PtProductCreator implements Parcelable.Creator<PtProduct> {

	@Override
	public final PtProduct createFromParcel(Parcel source) {
		return new PtProduct(source.readString(), source.readString(), source.readString(), source.readString(),
				source.readInt(), source.readInt(), source.readDouble(), source.readInt());
	}

	@Override
	public final PtProduct[] newArray(int size) {
		return new PtProduct[size];
	}

}
