package com.melvitix.zybk.ui.financial.wetsite.map;

import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.util.CompletionListener;
import com.melvitix.zybk.util.UiUtil;

import java.util.HashMap;
import java.util.Map;

final class ResultLoadMoreListener implements CompletionListener {
    final MapResultActivity activity;

    ResultLoadMoreListener(MapResultActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onComplete() {
		// Another page is requested only while loadedPages is below totalPages, which only the
		// ATM search sets: its query is sent again from the next offset, for example from 0 to 10
		// when pageSize is 10.
		if (this.activity.totalPages > this.activity.loadedPages) {
			this.activity.offset += this.activity.pageSize;
			Map<String, String> params = new HashMap<String, String>();
			params.put("KEYWord", this.activity.keyword);
			params.put("CityName", this.activity.cityName);
			params.put("BranchType", "P002");
			params.put("currentIndex", String.valueOf(this.activity.offset));
			RequestHelper.postWithActivity(this.activity, "BranchMapQryByCity.do", params,
					new ResultPageCallback(this.activity));
		} else {
			// Stops the loading indicator when no pages remain.
			this.activity.listView.finishLoading();
			UiUtil.showToast(this.activity, "没有记录了");
		}
	}
}
