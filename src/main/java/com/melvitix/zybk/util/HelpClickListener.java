package com.melvitix.zybk.util;

import android.view.View;

/**
 * The click handler is empty, so a click on the attached view does nothing.
 */
final class HelpClickListener implements View.OnClickListener {
	final LoginActivity activity;

	HelpClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
