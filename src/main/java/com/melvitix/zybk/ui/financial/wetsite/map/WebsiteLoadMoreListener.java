/*
 * Handles loading more on the nearby list. While totalPages exceeds loadedPages it advances offset
 * by pageSize and runs searchNearby again; otherwise it ends loading with a no-more-records toast.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import com.melvitix.zybk.util.CompletionListener;
import com.melvitix.zybk.util.UiUtil;

final class WebsiteLoadMoreListener implements CompletionListener {
    final MapWebsiteActivity activity;

    WebsiteLoadMoreListener(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onComplete() {
		if (activity.totalPages > activity.loadedPages) {
			activity.offset += activity.pageSize;
			activity.searchNearby();// 查询最近的网点
		} else {
			activity.listView.finishLoading();
			UiUtil.showToast(activity, "没有记录了");
		}
	}
}
