/*
 * Smoothly scrolls the activity's scroll view back to the top.
 */
package com.melvitix.zybk.util;

final class ScrollToTopRunnable implements Runnable {
    final LoginLargeResizeListener listener;

    ScrollToTopRunnable(LoginLargeResizeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.scrollView.smoothScrollTo(0, 0);
    }
}
