/*
 * Dials a bank branch after the user confirms. The number is read from the BankBranchInfoActivity
 * held by the parent CallServiceClickListener.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// 确认拨打网点电话
final class ConfirmCallClickListener implements android.view.View.OnClickListener {

	ConfirmCallClickListener(CallServiceClickListener parentListener) {
		this.parentListener=parentListener;
	}
	private final CallServiceClickListener parentListener;
	@Override
	public final void onClick(View v) {
		BankBranchInfoActivity activity = parentListener.activity;
		// ACTION_DIAL only fills in the dialer, so the user still places the call. The phone value
		// is read at click time.
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.phone)));
	}
}
