/*
 * Runs searchWebsite from the search button; the keyword, city and type are read from the page at
 * click time.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class WebsiteSearchClickListener implements View.OnClickListener {
    final MapWebsiteActivity activity;

    WebsiteSearchClickListener(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(View v) {
		// 输入关键字之后点击查询按钮后执行
		activity.searchWebsite();// 根据输入的信息查询网点
	}

}
