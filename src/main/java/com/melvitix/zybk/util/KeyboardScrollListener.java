/*
 * On each size change, posts a runnable to the login scroll view: LoginScrollToTopRunnable when w
 * exceeds h, otherwise LoginScrollToBottomRunnable.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.web.SizeChangedListener;

final class KeyboardScrollListener implements SizeChangedListener {
	final LoginActivity activity;

	KeyboardScrollListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResize(int w, int h) {
		// Equal sizes take the else branch.
		if (w - h > 0) {
			activity.scrollView.post(new LoginScrollToTopRunnable(this));
		} else {
			activity.scrollView.post(new LoginScrollToBottomRunnable(this));
		}
	}
}
