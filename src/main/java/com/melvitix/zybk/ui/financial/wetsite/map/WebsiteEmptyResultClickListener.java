/*
 * Button handler for the no-branches message after a nearby search; onClick has an empty body, so
 * the page and its list stay as they were.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class WebsiteEmptyResultClickListener implements View.OnClickListener {
    final WebsiteResultCallback callback;

    WebsiteEmptyResultClickListener(WebsiteResultCallback callback) {
        this.callback = callback;
    }

    @Override
	public final void onClick(View v) {

	}
}
