/*
 * Shows the result list of a branch or ATM search. setCurrentView reads the rows, page figures and
 * query from the launching intent's "bundle" and binds the rows to a CompactEntryAdapter. Loading
 * more goes through ResultLoadMoreListener and ResultPageCallback, which append to items and
 * signal resultHandler to push the rows to the adapter. Tapping a row opens the branch detail.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.CompactEntryAdapter;
import com.melvitix.zybk.entity.BranchInfo;
import com.melvitix.zybk.ui.BaseActivity;
import com.melvitix.zybk.util.RefreshListView;

import java.util.ArrayList;

/**
 * 查询结果列表页
 * 
 * <p>
 * 包括网点，ATM的查询结果
 * 
 * @see MapAtmActivity
 * @see MapWebsiteActivity
 */
public class MapResultActivity extends BaseActivity {
	@SuppressWarnings("rawtypes")
	CompactEntryAdapter adapter;

	RefreshListView listView;

	/** 总页数 */
	int totalPages;

	/** 已经加载页数 */
	int loadedPages;

	/** 每页条数 */
	int pageSize;

	/** 起始位置 */
	int offset;

	Intent intent;

	private int currentPage = 0;
	ArrayList<BranchInfo> items;
	String recordNumber;

	private int totalRecords;
	String cityName;
	String keyword;

	/** 加载数据并通知适配器 */
	Handler resultHandler = new ResultHandler(this);

	/**
	 * firstLoad starts true and ResultPageCallback clears it, so resultHandler sends its own query
	 * only before any extra page has loaded.
	 */
	boolean firstLoad = true;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 1 or 4 from the detail page is handed back to this page's caller with the
		// same code, then this page closes.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		case 4:
			setResult(4);
			finish();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
		System.gc();
	}

	@Override
	protected void onResume() {
		super.onResume();
		notShow();
		isShow();
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void setCurrentView() {
		setContentView(R.layout.account_query_detail_listview);
		initTitleView(this);

		intent = getIntent();
		Bundle bundle = intent.getBundleExtra("bundle");
		items = (ArrayList<BranchInfo>) bundle.getSerializable("list");
		// Keys missing from the bundle read as 0, as they do after a website search. That makes
		// totalPages 0, so no further pages are requested.
		totalPages = getIntent().getBundleExtra("bundle").getInt("int_ys");
		pageSize = getIntent().getBundleExtra("bundle").getInt("int_mys");
		totalRecords = getIntent().getBundleExtra("bundle").getInt("int_zts");

		// Only "1" selects the website title; any other value, including a missing extra, gives the
		// ATM title.
		if ("1".equals(intent.getStringExtra("index"))) {
			setHeadTitle("网点查询结果页");// 1
		} else {
			setHeadTitle("ATM查询结果页");// 0
		}

		recordNumber = bundle.getString("RecordNumber");
		keyword = bundle.getString("KEYWord");
		cityName = bundle.getString("CityName");

		listView = (RefreshListView) findViewById(R.id.refresh_listview);
		adapter = new CompactEntryAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setRefreshListener(new ResultLoadMoreListener(this));
		listView.setOnItemClickListener(new ResultItemClickListener(this));

	}

}
