// Stand-in for the AMap map SDK (a map renderer): a camera move (target and zoom; bearing and tilt kept when absent).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
	private final LatLng target;
	private final float zoom;
	private final CameraPosition position;

	CameraUpdate(LatLng target, float zoom, CameraPosition position) {
		this.target = target;
		this.zoom = zoom;
		this.position = position;
	}

	CameraPosition apply(CameraPosition current) {
		return position != null ? position : new CameraPosition(target, zoom, current.tilt, current.bearing);
	}
}
