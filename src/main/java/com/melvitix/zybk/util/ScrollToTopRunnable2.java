package com.melvitix.zybk.util;

/**
 * Posted by KeyboardScrollListener to smoothly scroll back to the origin.
 */
final class ScrollToTopRunnable2 implements Runnable {
	final KeyboardScrollListener owner;

	ScrollToTopRunnable2(KeyboardScrollListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.scrollView.smoothScrollTo(0, 0);
	}
}
