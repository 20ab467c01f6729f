/*
 * Runs searchNearby from the underlined search text; the request is posted only once a location
 * fix has been stored.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class WebsiteSearchTextClickListener implements View.OnClickListener {
    final MapWebsiteActivity activity;

    WebsiteSearchTextClickListener(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(View v) {
		// 点击搜索之后执行
		activity.searchNearby();// 查询最近的网点
	}

}
