// Stand-in for the AMap map SDK (a map renderer): a marker icon, kept as its drawable resource.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
