/*
 * Can be attached to a LoginActivity view so taps are consumed quietly. The stored activity is
 * never read.
 */
package com.melvitix.zybk.util;

import android.view.View;

/**
 * The click handler is empty, so a click on the attached view does nothing.
 */
final class LoginNoopClickListenerD implements View.OnClickListener {
	final LoginActivity activity;

	LoginNoopClickListenerD(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
