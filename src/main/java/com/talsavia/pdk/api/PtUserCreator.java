/*
 * Rebuilds PtUser objects from a Parcel by reading four strings in sequence, so the read order
 * must match the order they were written.
 */
package com.talsavia.pdk.api;

import android.os.Parcel;
import android.os.Parcelable;

final class PtUserCreator implements Parcelable.Creator<PtUser> {

	@Override
	public final PtUser createFromParcel(Parcel source) {
		return new PtUser(source.readString(), source.readString(), 
				source.readString(), source.readString());
	}

	@Override
	public final PtUser[] newArray(int size) {
		return new PtUser[size];
	}

}
