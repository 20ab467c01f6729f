/*
 * Button handler for the wait-for-location message from searchNearby; onClick is empty, so the
 * user retries the search by hand.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class WebsiteErrorClickListener implements View.OnClickListener {
    final MapWebsiteActivity activity;

    WebsiteErrorClickListener(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(View v) {

	}

}
