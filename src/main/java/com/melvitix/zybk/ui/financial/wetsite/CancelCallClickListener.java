/*
 * Handles the cancel choice of the call confirmation dialog. Its onClick body is empty, so no code
 * runs here on cancel.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.View;

final class CancelCallClickListener implements android.view.View.OnClickListener {

	CancelCallClickListener(CallServiceClickListener parentListener) {
		this.parentListener=parentListener;
	}
	private final CallServiceClickListener parentListener;
	@Override
	public final void onClick(View v) {
	}
}
