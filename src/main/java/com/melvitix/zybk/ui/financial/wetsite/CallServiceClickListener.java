/*
 * Asks for confirmation before calling. The confirm and cancel listeners both receive this
 * listener, and the activity field is package-private so they can reach the branch screen.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.View;

import com.melvitix.zybk.util.UiUtil;

final class CallServiceClickListener implements android.view.View.OnClickListener {

    CallServiceClickListener(BankBranchInfoActivity activity) {
    	this.activity=activity;
	}
    final BankBranchInfoActivity activity;
	@Override
	public final void onClick(View v) {
		UiUtil.showConfirmDialog(activity, "是否拨打客服电话?", new ConfirmCallClickListener(this), new CancelCallClickListener(this));
	}
}
