/*
 * Wraps AMap location updates for map screens: a subclass binds itself, starts and stops updates,
 * and registers a callback. Each fix is written as lat and lon into one JSONObject and handed to
 * that callback. The callback and the JSONObject are static, so every instance shares them and
 * only the most recently registered callback receives fixes. bindActivity has to run before
 * requestLocation or closeActivity, because they use the bound context and activity.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.TransitionUtil;

import org.json.JSONObject;

/**
 * LBS基类-碎片界面
 */
public class LBSBaseFragmentActivity extends FragmentActivity implements
		AMapLocationListener {

	private Activity activity;
	private Context appContext;
	private LocationManagerProxy locationManager = null;
	/**
	 * Static, so setting it from one screen replaces any callback another screen registered.
	 */
	private static LocationDataCallback locationCallback = null;
	private static JSONObject locationParams = new JSONObject();
	private Double latitude = 0.0;
	private Double longitude = 0.0;

	/**
	 * 设置地理位置监听回调
	 * 
	 * @param locationCallback
	 *            地理位置回调
	 */
	protected static void setLocationCallback(
			LocationDataCallback locationCallback) {
		LBSBaseFragmentActivity.locationCallback = locationCallback;
	}

	/**
	 * 清除地理位置监听回调
	 */
	protected static void clearLocationCallback() {
		locationCallback = null;
	}

	/**
	 * 请求并获取地理位置
	 */
	protected final void requestLocation() {
		// Releasing first keeps repeated calls from stacking listeners. Release always nulls the
		// manager, so a new instance is fetched on every call.
		releaseLocation();
		if (null == locationManager) {
			locationManager = LocationManagerProxy.getInstance(appContext);
		}
		locationManager.requestLocationUpdates(
				"lbs", 5000, 10, this);
	}

	/**
	 * 绑定activity和context
	 * 
	 * @param activity
	 * 			  activity界面
	 * 
	 */
	protected final void bindActivity(Activity activity) {
		this.activity = activity;
		this.appContext = activity.getApplicationContext();
	}

	/**
	 * 地理位置信息的释放
	 */
	protected final void releaseLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destory();
		}
		locationManager = null;
	}

	/**
	 * 关闭界面并播放切换动画
	 */
	protected final void closeActivity() {
		this.activity.finish();
		TransitionUtil.applyTransition(activity, 0, 1);
	}

	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// A null fix is dropped without touching the stored coordinates or the callback.
		if(location != null){
			latitude = location.getLatitude();
			longitude = location.getLongitude();

			JsonUtil.putDouble(locationParams, "lat", latitude);
			JsonUtil.putDouble(locationParams, "lon", longitude);

			// With no callback registered, as between onPause and onResume in
			// LBSPoiNearbyActivity, the fix is stored here but not delivered.
			if (LBSBaseFragmentActivity.locationCallback != null) {
				LBSBaseFragmentActivity.locationCallback.onLocationData(locationParams);
			}
		}
		
	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

}
