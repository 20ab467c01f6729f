/*
 * Closes the branch search page when the user dismisses the empty city-list message; without
 * cities, searchWebsite would only show a toast.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class WebsiteCityEmptyClickListener implements View.OnClickListener {
    final WebsiteCityCallback callback;

    WebsiteCityEmptyClickListener(WebsiteCityCallback callback) {
        this.callback = callback;
    }

    @Override
	public final void onClick(View v) {
		callback.activity.finish();
	}
	
}
