/*
 * Turns each lat/lon JSONObject from LBSBaseFragmentActivity into a Location. It passes that
 * Location to the map's location listener and stores it on the activity. On the first valid fix
 * only, it also animates the camera to the branch.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.location.Location;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONObject;

// 位置回调接口的具体实现类
final class LocationDataReceiver implements LocationDataCallback {

	LocationDataReceiver(LBSPoiNearbyActivity activity) {
		this.activity=activity;
		}
	private final LBSPoiNearbyActivity activity;
	@Override
	public final void onLocationData(JSONObject locData) {
		// The provider name is empty; only the coordinates are set on this Location.
		Location location = new Location("");
		if (locData != null) {
			JsonUtil.getDouble(locData, "lat");
			// A fix with either coordinate 0.0 is skipped, matching the activity's rule that 0.0
			// means no fix.
			if (JsonUtil.getDouble(locData, "lat") != 0.0
					&& JsonUtil.getDouble(locData, "lon") != 0.0) {
				location.setLatitude(JsonUtil.getDouble(locData, "lat"));
				location.setLongitude(JsonUtil.getDouble(locData, "lon"));
				if (activity.locationChangedListener != null) {
					activity.locationChangedListener.onLocationChanged(location);
				}
				activity.geoLat = location.getLatitude();
				activity.geoLon = location.getLongitude();
				activity.location();
				if (activity.initialLocate) {
					// Overrides the user-centred position that location() just set, so the first
					// pan goes to the branch. On later fixes cameraPosition stays at the user.
					activity.cameraPosition = new CameraPosition(new LatLng(
							Double.parseDouble(activity.branchInfo.getLatitude()), Double.parseDouble(activity.branchInfo.getLongitude())),
							activity.zoomLevel, 0, 0);
					if (activity.map != null) {
						activity.map.animateCamera(CameraUpdateFactory.newCameraPosition(activity.cameraPosition),
								1000, null);
					}
					// Cleared only after a valid fix, so this pan happens once per activity
					// instance.
					activity.initialLocate = false;
				}
			}
		}
		// Runs even when locData is null or the fix was skipped, keeping the location icon aligned
		// with the bearing.
		float bearing = activity.map.getCameraPosition().bearing;
		activity.map.setMyLocationRotateAngle(bearing);
	}

}
