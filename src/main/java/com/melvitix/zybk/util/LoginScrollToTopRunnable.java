/*
 * Runs when the scroll view's queue reaches it, reading the scrollView through owner.activity at
 * that moment.
 */
package com.melvitix.zybk.util;

/**
 * Posted by KeyboardScrollListener to smoothly scroll back to the origin.
 */
final class LoginScrollToTopRunnable implements Runnable {
	final KeyboardScrollListener owner;

	LoginScrollToTopRunnable(KeyboardScrollListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.scrollView.smoothScrollTo(0, 0);
	}
}
