/*
 * Links authCodeView's send-code tap to LoginPwdModifyActivity. The countdown starts on the code
 * view, and then requestOtp on the same activity sends the request.
 */
package com.melvitix.zybk.ui;

import com.melvitix.zybk.view.OnSendCodeListener;

/**
 * Runs when the user taps send code on authCodeView.
 */
final class LoginPwdSendCodeListener implements OnSendCodeListener {
	final LoginPwdModifyActivity activity;

	LoginPwdSendCodeListener(LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}

	@Override
	public final void onSendCodeClick() {
		// The code view is told a code was requested before the request itself is sent.
		activity.authCodeView.startCountdown();
		// The listener keeps no state of its own, so each tap it receives causes exactly one
		// requestOtp call.
		activity.requestOtp();
	}
}
