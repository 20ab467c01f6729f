/*
 * Shows one branch as a marker on an AMap map and follows the user's position. onCreate reads the
 * branch from the intent bundle, sets up the map and the buttons, and queues the marker draw
 * through MarkerRefreshHandler, so the draw runs after onCreate returns. onResume starts location
 * updates and registers LocationDataReceiver; onPause undoes both. Each fix reaches
 * LocationDataReceiver, which updates geoLat and geoLon, feeds the map's location layer and, on
 * the first fix, moves the camera to the branch. Confirm closes with result 1; back closes with no
 * result set.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.OnInfoWindowClickListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.BranchInfo;

/**
 * 周边网点Activity
 */
public class LBSPoiNearbyActivity extends LBSBaseFragmentActivity implements
		OnInfoWindowClickListener, OnMarkerClickListener, LocationSource {

	BranchInfo branchInfo;
	/**
	 * A value of 0.0 in either coordinate means there is no fix yet. location() and
	 * LocateClickListener skip the camera update until both coordinates are set.
	 */
	Double geoLat = 0.0;
	Double geoLon = 0.0;
	/**
	 * Starting zoom. CameraChangeListener replaces it with the zoom of each finished camera move.
	 */
	float zoomLevel = 16;
	public static final LatLng DEFAULT_LOCATION = new LatLng(34.786532,
			113.697594);//默认定位界面
	private UiSettings uiSettings;
	public AMap map;
	private LayoutInflater layoutInflater;
	private Context context = null;
	private Button confirmButton; // 确定关闭按钮
	private Button backButton; // 返回关闭按钮
	CameraPosition cameraPosition;
	private ImageView locateButton; // 重新定位按钮
	LocationSource.OnLocationChangedListener locationChangedListener;
	private Bundle bundle;
	/**
	 * Stays true until the first valid fix, which LocationDataReceiver uses to pan once to the
	 * branch.
	 */
	boolean initialLocate = true;
	/**
	 * Created while the activity is constructed, so queued marker draws run on that thread's
	 * message queue.
	 */
	private Handler handler = new MarkerRefreshHandler(this);

	@Override
	public void activate(
			LocationSource.OnLocationChangedListener onLocationChangedListener) {
		// The map hands its listener here. While it is set, onLocationChanged and
		// LocationDataReceiver pass fixes to it.
		this.locationChangedListener = onLocationChangedListener;
	}

	@Override
	public void deactivate() {
		locationChangedListener = null;
	}

	//显示在地图上的注记内容
	public void drawMarkers(BranchInfo info) {
		// Clearing first leaves a single branch marker instead of adding another on each call. The
		// message 1 this sends has no case in MarkerRefreshHandler, so it does not trigger another
		// draw.
		onClearMap();
		MarkerOptions markerOptions = getMarkerOptions(info);
		map.addMarker(markerOptions);
	}
	
	//获取用户所在地图中的纬度
	public Double getGeoLat() {
		return geoLat;
	}

	//获取用户所在地图中的经度
	public Double getGeoLon() {
		return geoLon;
	}
	
	public MarkerOptions getMarkerOptions(BranchInfo info) {
		MarkerOptions options = new MarkerOptions();
		// Latitude and longitude are parsed as numbers. A non-numeric value throws
		// NumberFormatException. BranchMapClickListener blocks empty values before this screen
		// opens.
		options.position(new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude())));
		// The title and snippet set below are what MarkerInfoWindowAdapter shows for this marker.
		options.icon(BitmapDescriptorFactory
				.fromResource(R.drawable.img_location));
		options.draggable(false);
		options.title(info.getName());
		options.snippet(info.getAddress());
		return options;
	}

	//定位
	public void location() {
		// Only sets cameraPosition; the camera is moved elsewhere. For example, geoLat 0.0 leaves
		// cameraPosition unchanged.
		if (geoLat != 0.0 && geoLon != 0.0) {
			cameraPosition = new CameraPosition(new LatLng(geoLat, geoLon),
					zoomLevel, 0, 0);
		}
	}

	//地图清除
	public void onClearMap() {
		if (map != null) {
			map.clear();
			handler.sendEmptyMessage(1);
		}
	}

	//LBSPoiNearbyActivity LBS周边网点的界面
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lbsmap_activity);
		//将当前界面与当前类绑定起来
		bindActivity(this);
		bundle = getIntent().getBundleExtra("bundle");
		// Throws NullPointerException if the intent carries no bundle.
		branchInfo = (BranchInfo) bundle.getSerializable("mapwebsite");
		
		if (map == null) {
			//在fragment中嵌入map
			map = ((SupportMapFragment) getSupportFragmentManager()
					.findFragmentById(R.id.map)).getMap();
			
			if (map != null) {
				handler.sendEmptyMessage(1);
				map.setLocationSource(this);// 设置定位监听
				map.setMyLocationEnabled(true);// 显示定位层并可触发定位
				map.setMyLocationType(1);//定位类型
				map.setMapType(1);//地图显示的类型
				map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));
				map.setOnMarkerClickListener(this);
				map.setOnInfoWindowClickListener(this);
				uiSettings = map.getUiSettings();
				uiSettings.setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
				uiSettings.setLogoPosition(0);
				uiSettings.setScaleControlsEnabled(true);
				uiSettings.setZoomControlsEnabled(true);
				uiSettings.setScrollGesturesEnabled(true);
				uiSettings.setZoomGesturesEnabled(true);
				uiSettings.setTiltGesturesEnabled(true);
				uiSettings.setRotateGesturesEnabled(true);
				uiSettings.setCompassEnabled(false);
				map.setOnCameraChangeListener(new CameraChangeListener(this));
				// 首先手动调一次刷新标注
				refreshMarkers(branchInfo);
				// The camera starts at DEFAULT_LOCATION; LocationDataReceiver pans to the branch
				// on the first valid fix.
				map.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, zoomLevel));
			}
		}

		layoutInflater = LayoutInflater.from(this);
		context = getApplicationContext();
		this.locateButton = (ImageView) findViewById(R.id.btn_myLocation);
		this.backButton = (Button) findViewById(R.id.btn_back);
		this.confirmButton = (Button) findViewById(R.id.btnConfirm);
		locateButton.setOnClickListener(new LocateClickListener(LBSPoiNearbyActivity.this));
		backButton.setOnClickListener(new BackClickListener(LBSPoiNearbyActivity.this));
		// Confirm sets result 1 before closing, while back only closes.
		confirmButton.setOnClickListener(new ConfirmCloseClickListener(LBSPoiNearbyActivity.this));
	}
	
	//LBS周边网点界面销毁动作
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onInfoWindowClick(Marker marker) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Closes without setResult, so BankBranchInfoActivity gets the cancelled code and
			// stays open. Other keys return false without calling super.
			this.closeActivity();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// super runs first, so the JSON callback path sees every fix. The fix is then passed
		// straight to the map's listener only if that listener is active and the error code is 0.
		super.onLocationChanged(amapLocation);
		if (locationChangedListener != null && amapLocation != null && amapLocation != null
				&& amapLocation.getAMapException().getErrorCode() == 0) {
			locationChangedListener.onLocationChanged(amapLocation);
			float bearing = map.getCameraPosition().bearing;
			map.setMyLocationRotateAngle(bearing); 
		}
	}

	//有关地图标注的定义
	@Override
	public boolean onMarkerClick(Marker marker) {
		// marker 对象被点击时回调的接口
		// 返回 true 则表示接口已响应事件，否则返回false
		if (marker.isInfoWindowShown()) {
			marker.hideInfoWindow();
		} else {
			marker.showInfoWindow();
		}
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops updates and removes the static callback, so a paused screen gets no fixes.
		releaseLocation();
		this.stopLocationListener();
	}

	//周边网点界面唤醒
	@Override
	protected void onResume() {
		super.onResume();
		// requestLocation relies on bindActivity in onCreate having set the context.
		this.requestLocation();
		this.startLocationListener();
	}


	public void setGeoLat(Double geoLat) {
		this.geoLat = geoLat;
	}

	public void setGeoLon(Double geoLon) {
		this.geoLon = geoLon;
	}

	public void refreshMarkers(BranchInfo info) {
		// Message 0 is the only code MarkerRefreshHandler draws for.
		handler.sendEmptyMessage(0);
	}
	
	public void startLocationListener() {
		// Replaces any callback another instance registered, since the callback is static.
		LBSPoiNearbyActivity.setLocationCallback(new LocationDataReceiver(this));
	}
	
	public void stopLocationListener() {
		clearLocationCallback();
	}
	
}
