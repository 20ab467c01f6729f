/*
 * Animates the camera over 1000 ms to the user's last fix, at the current zoom level.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

//重新定位按钮监听类
final class LocateClickListener implements android.view.View.OnClickListener {

	LocateClickListener(LBSPoiNearbyActivity activity) {
		this.activity=activity;
	}
	private final LBSPoiNearbyActivity activity;

	//重新定位方法
	@Override
	public final void onClick(View v) {
		// 重新定位
		if (activity.geoLat != 0.0 && activity.geoLon != 0.0) {
			activity.cameraPosition = new CameraPosition(new LatLng(activity.geoLat, activity.geoLon),
					activity.zoomLevel, 0, 0);
			// If the map was never obtained, only cameraPosition is updated.
			if (activity.map != null) {
				activity.map.animateCamera(CameraUpdateFactory.newCameraPosition(activity.cameraPosition),
						1000, null);
			}
		}
	}

}
