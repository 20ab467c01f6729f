/*
 * Connects LoginActivity's keyboard events to its scrollView. ScrollChildRunnable is queued on
 * show and KeyboardCloseRunnable on close, and each holds this listener so it can reach the
 * activity.
 */
package com.melvitix.zybk.util;

import com.melvitix.inputview.KeyboardIsShowInterface;

/**
 * Tracks keyboard state in keyboardOpen. Scroll work is posted to the scroll view's queue rather
 * than run inside the callback.
 */
final class LoginKeyboardListener implements KeyboardIsShowInterface {
	final LoginActivity activity;

	LoginKeyboardListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void KeyboardShow() {
		activity.keyboardOpen = true;     //键盘打开状态开启
		activity.scrollView.post(new ScrollChildRunnable(this));
	}

	@Override
	public void keyboardClose() {
		// The flag is set before posting, so the queued runnable already sees the closed state
		// when it runs.
		activity.keyboardOpen = false;
		activity.scrollView.post(new KeyboardCloseRunnable(this));
	}
}
