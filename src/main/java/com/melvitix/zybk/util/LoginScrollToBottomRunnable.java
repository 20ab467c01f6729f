/*
 * Scrolls the scrollView of the activity held by KeyboardScrollListener to its last offset. The
 * offset is computed when the runnable runs, not when it is created.
 */
package com.melvitix.zybk.util;

final class LoginScrollToBottomRunnable implements Runnable {
	final KeyboardScrollListener owner;

	LoginScrollToBottomRunnable(KeyboardScrollListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// Content height minus viewport height is the last offset, so 1500 minus 800 gives 700.
		int scrollY = owner.activity.scrollView.getChildAt(0).getHeight()
				- owner.activity.scrollView.getHeight();
		// If the content is shorter than the viewport, the difference is negative, and
		// smoothScrollTo clamps it to the top.
		owner.activity.scrollView.smoothScrollTo(0, scrollY);
	}
}
