/*
 * Gives a view a click listener that swallows taps. The listener is tied to the
 * WebsiteToResultCallback passed to its constructor.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

/**
 * Click handler bound at construction to the callback it belongs to; clicks currently have no
 * effect.
 */
final class WebsiteSearchEmptyClickListener implements View.OnClickListener {
	/**
	 * This reference is stored, but onClick never reads it.
	 */
	final WebsiteToResultCallback owner;

	WebsiteSearchEmptyClickListener(WebsiteToResultCallback callback) {
		owner = callback;
	}

	@Override
	public final void onClick(View view) {
	}
}
