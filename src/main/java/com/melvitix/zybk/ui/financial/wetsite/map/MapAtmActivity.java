/*
 * Lets the user search ATMs by city and keyword. The city spinner, filled from a resource array,
 * feeds cityName through AtmCitySelectListener. The search button calls search, which posts the
 * query with AtmQueryCallback to open the result page. Result codes from the result page are
 * passed back up through onActivityResult.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.ui.BaseActivity;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.UiUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * ATM 查询
 * <p>
 * 按城市和关键字查询，结果跳转至 MapResultActivity 查看
 * 
 * @see MapResultActivity
 */
public class MapAtmActivity extends BaseActivity {

	Spinner citySpinner;

	private EditText keywordEdit;

	private Button searchButton;

	/** 当前关键字 */
	String keyword;

	/** 当前城市 */
	String cityName;

	@Override
	protected void setCurrentView() {
		setContentView(R.layout.map_website_choice);
		initTitleView(this);
		setHeadTitle("自助银行查询");

		citySpinner = (Spinner) findViewById(R.id.website_choice_city_sp);
		AppUtils.setupSpinner(this, citySpinner, R.array.atm_city);
		citySpinner.setOnItemSelectedListener(new AtmCitySelectListener(this));

		keywordEdit = (EditText) findViewById(R.id.website_choice_key_tv);
		searchButton = (Button) findViewById(R.id.website_choice_query_btn);
		searchButton.setOnClickListener(new AtmSearchClickListener(this));
		// The layout is the branch search's: its type choice and nearby search have no use here.
		findViewById(R.id.website_choice_type_sp).setVisibility(View.GONE);
		findViewById(R.id.map_near_row).setVisibility(View.GONE);
	}

	/**
	 * 根据关键字搜索ATM
	 */
	protected final void search() {
		boolean check = true;
		keyword = keywordEdit.getText().toString();

		// A city spinner with no child views stops the search with a toast; cityName itself is set
		// only by the selection listener.
		if (citySpinner.getChildCount() == 0) {
			UiUtil.showToast(this, "城市列表为空");
			check = false;
		}

		if (check) {
			Map<String, String> params = new HashMap<String, String>();
			params.put("KEYWord", keyword);
			params.put("CityName", cityName);
			params.put("BranchType", "P002");
			// currentIndex 0 asks for the first page; ResultLoadMoreListener later sends the same
			// parameters with a larger index.
			params.put("currentIndex", "0");
			RequestHelper.postWithActivity(this, "BranchMapQryByCity.do", params,
					new AtmQueryCallback(this));
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 is passed on to this page's caller before closing, and 4 closes this page
		// without setting a result; any other code keeps it open.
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

}
