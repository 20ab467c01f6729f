/*
 * Passes a click on the confirm control straight to LoginPwdModifyActivity.validateAndSubmit,
 * which holds the checking and submitting steps, and keeps no state of its own.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class LoginPwdModifyConfirmClickListener implements View.OnClickListener {

	final LoginPwdModifyActivity activity;

	LoginPwdModifyConfirmClickListener(
			LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}

	@Override
	public final void onClick(View v) {

		activity.validateAndSubmit();
	}
}
