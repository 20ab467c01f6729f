/*
 * Scrolls the login scroll view's first child back to offset (0, 0), reaching the activity through
 * its LoginKeyboardListener owner.
 */
package com.melvitix.zybk.util;

final class KeyboardCloseRunnable implements Runnable {
	final LoginKeyboardListener owner;

	KeyboardCloseRunnable(LoginKeyboardListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.scrollView.getChildAt(0).scrollTo(0, 0);
	}
}
