/*
 * Branch search page with two paths. The underlined search text posts the current location and
 * fills this page's own list with nearby branches through WebsiteResultCallback. The search button
 * posts city, type and keyword, and WebsiteToResultCallback opens MapResultActivity. On creation
 * the page requests the city list, which WebsiteCityCallback turns into the city spinner with an
 * all-cities entry first. Location updates run between onResume and onPause and store the latest
 * latitude and longitude for the nearby search.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.EntryAdapter;
import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.entity.StringHolder;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.ui.BaseActivity;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.RefreshListView;
import com.melvitix.zybk.util.UiUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 网点查询页面
 * 
 * <p>
 * 按当前位置搜索网点并在本页列表显示；按城市、类型和关键字搜索网点或ATM，跳转至MapResultActivity查看结果列表
 * 
 * @see MapResultActivity
 */
public class MapWebsiteActivity extends BaseActivity implements AMapLocationListener {

	/** 城市选择 */
	private Spinner citySpinner;
	/** 查询类型 */
	private Spinner typeSpinner;

	/** 关键字输入框 */
	private EditText keywordEdit;
	/** 查询网点按钮 */
	private Button searchButton;
	private TextView searchText;
	/** 当前关键字 */
	String keyword;
	/** 当前城市 */
	String cityName;
	/** 当前限定类型 */
	private String type;

	Intent intent;

	@SuppressWarnings("rawtypes")
	ArrayList<BranchInfo> netList;

	@SuppressWarnings("rawtypes")
	EntryAdapter adapter;

	RefreshListView listView;
	/**
	 * totalPages keeps its default 0 unless it is set; while it is not above loadedPages,
	 * WebsiteLoadMoreListener only ends loading and shows a no-more-records toast.
	 */
	int totalPages;
	int loadedPages;
	int pageSize;
	int offset;
	/**
	 * Filled by WebsiteCityCallback, with an all-cities entry at index 0 ahead of the parsed
	 * cities.
	 */
	ArrayList<StringHolder> cityList;

	/** 当前纬度 */
	private Double latitude;
	/** 当前经度 */
	private Double longitude;
	/** 位置搜索管理类 */
	private LocationManagerProxy locationManager = null;

	// 销毁位置搜索管理类
	private void stopLocation() {
		// Called from onPause and at the start of onResume; nulling the field lets onResume create
		// a fresh manager.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();// 销毁掉定位
		}
		locationManager = null;// 销毁定位管理类
	}

	/**
	 * 使用当前位置搜索最近网点
	 */
	protected final void searchNearby() {
		// Until onLocationChanged has stored a fix the coordinates are null, so the search shows a
		// wait-and-retry message instead; an exact 0.0 is treated the same as no fix.
		if (latitude == null || latitude == null || latitude == 0.0 || longitude == 0.0) {
			UiUtil.showMessageWithButton(this, "正在获取当前位置，请稍后重试。", new WebsiteErrorClickListener(
					this));
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("Longitude", "" + longitude);
			params.put("Latitude", "" + latitude);
			params.put("Near", "0");

			RequestHelper.postWithActivity(this, "NetInfoDetailQry.do", params,
					new WebsiteResultCallback(this));
		}
	}

	/**
	 * 搜索输入框中的信息
	 */
	protected final void searchWebsite() {
		boolean check = true;

		// The city spinner has no child views before WebsiteCityCallback sets its adapter, so a
		// search in that state stops with a toast.
		if (citySpinner.getChildCount() == 0) {
			UiUtil.showToast(this, "城市列表为空");
			check = false;
		}

		if (check) {
			keyword = keywordEdit.getText().toString();
			StringHolder holder = (StringHolder) citySpinner.getSelectedItem();
			cityName = holder.getValue();
			// The all-cities entry is sent as an empty City.
			if (holder.getValue().equals("全部")) {
				cityName = "";
			}

			// Position 0 sends an empty Type, and 1 and 2 send fixed type names; any other
			// position leaves type as it was, which is null before the first search.
			switch (typeSpinner.getSelectedItemPosition()) {
			case 0:
				type = "";
				break;
			case 1:
				type = "网点";
				break;
			case 2:
				type = "ATM";
				break;
			}

			Map<String, String> params = new HashMap<String, String>();
			params.put("Title", keyword);

			params.put("Type", type);
			params.put("City", cityName);

			RequestHelper.postWithActivity(this, "NetInfoDetailQry.do", params,
					new WebsiteToResultCallback(this));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 is handed up before closing; 4 only closes this page.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		case 4:
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// onPause has normally run stopLocation already, in which case the field is null and only
		// the assignment runs.
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();// 销毁掉定位
		}
		locationManager = null;// 销毁定位管理类
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location != null) {
			latitude = location.getLatitude();// 获取纬度
			longitude = location.getLongitude();// 获取经度
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		stopLocation();
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		notShow();
		isShow();
		// stopLocation leaves the field null, so the branch below always creates a new manager
		// before updates are requested with an interval of 5000 ms and a distance of 10.
		stopLocation();// 销毁定位
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(appContext);
		}
		locationManager.requestLocationData("lbs", 5 * 1000, 10, this);
		
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.map_website_choice);
		initTitleView(this);
		setHeadTitle("网点查询");
		// This manager is replaced in onResume, which releases it through stopLocation first.
		locationManager = LocationManagerProxy.getInstance(this);

		// A blank intent that WebsiteItemClickListener points at the nearby-branch page for each
		// tapped row.
		intent = new Intent();

		// 城市选择
		citySpinner = (Spinner) findViewById(R.id.website_choice_city_sp);
		typeSpinner = (Spinner) findViewById(R.id.website_choice_type_sp);
		AppUtils.setupSpinner(this, typeSpinner, R.array.website_type);

		// Asks for the city list with City set to the all-cities value. WebsiteCityCallback fills
		// the spinner from the reply. WebsiteErrorCallback, passed as the second callback, shows
		// the message under AppGlobals.jsonErrorKey.
		Map<String, String> params = new HashMap<String, String>();
		params.put("City", "全部");
		RequestHelper.postWithFallback(this, "NetInfoDetailQry.do", params, new WebsiteCityCallback(
				this, citySpinner), new WebsiteErrorCallback(this));

		keywordEdit = (EditText) findViewById(R.id.website_choice_key_tv);
		searchButton = (Button) findViewById(R.id.website_choice_query_btn);
		searchButton.setOnClickListener(new WebsiteSearchClickListener(this));

		searchText = (TextView) findViewById(R.id.btn_search_near);
		searchText.setText(Html.fromHtml("<u>搜索</u>"));
		searchText.setOnClickListener(new WebsiteSearchTextClickListener(this));

		listView = (RefreshListView) findViewById(R.id.refresh_listview);
		listView.setRefreshListener(new WebsiteLoadMoreListener(this));
		listView.setOnItemClickListener(new WebsiteItemClickListener(this));

	}


}
