/*
 * Rebuilds a MenuItem from the JSON text that MenuItem.writeToParcel stores, and creates typed
 * MenuItem arrays.
 */
package com.melvitix.zybk.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class MenuItemCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel in) {
		return MenuItem.fromJson(in.readString());
	}

	@Override
	public final Object[] newArray(int size) {
		return new MenuItem[size];
	}
}
