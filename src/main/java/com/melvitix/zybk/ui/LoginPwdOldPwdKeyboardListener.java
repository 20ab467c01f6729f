/*
 * Records keyboard show and close events for the input this listener is registered on by writing
 * LoginPwdModifyActivity.keyboardOpen. Neither event triggers anything else.
 */
package com.melvitix.zybk.ui;

import com.melvitix.inputview.KeyboardIsShowInterface;

/**
 * Keeps activity.keyboardOpen in step with the keyboard for one input. All three listeners write
 * the same flag, so the latest event wins.
 */
final class LoginPwdOldPwdKeyboardListener implements KeyboardIsShowInterface {
	final LoginPwdModifyActivity activity;

	LoginPwdOldPwdKeyboardListener(LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}

	@Override
	public final void KeyboardShow() {
		activity.keyboardOpen = true;
	}

	@Override
	public final void keyboardClose() {
		// No check is made of which input closed the keyboard, so this false can override a true
		// written by another listener.
		activity.keyboardOpen = false;

	}
}
