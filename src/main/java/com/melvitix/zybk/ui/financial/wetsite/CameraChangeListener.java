/*
 * Keeps the my-location icon rotated with the map bearing while the camera moves, and records the
 * final zoom on the activity.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import com.amap.api.maps.model.CameraPosition;

final class CameraChangeListener implements com.amap.api.maps.AMap.OnCameraChangeListener {

	CameraChangeListener(LBSPoiNearbyActivity activity) {
		this.activity=activity;
	}
	private final LBSPoiNearbyActivity activity;
	// 地图视角变化时同步定位图标的旋转角度
	@Override
	public final void onCameraChange(CameraPosition position) {
		float bearing = position.bearing;
		activity.map.setMyLocationRotateAngle(bearing);
	}

	@Override
	public final void onCameraChangeFinish(CameraPosition position) {
		// Later camera positions from the locate button and from location fixes reuse this zoom.
		// For example, after the user zooms to 18, those positions use 18 instead of the starting
		// 16.
		activity.zoomLevel = position.zoom;
	}

}
