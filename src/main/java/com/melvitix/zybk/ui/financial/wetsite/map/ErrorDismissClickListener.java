/*
 * Button handler for the message that WebsiteErrorCallback shows; onClick has an empty body, so it
 * takes no action of its own.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class ErrorDismissClickListener implements View.OnClickListener {
    final WebsiteErrorCallback callback;

    ErrorDismissClickListener(WebsiteErrorCallback callback) {
        this.callback = callback;
    }

    @Override
	public final void onClick(View v) {

	}

}
