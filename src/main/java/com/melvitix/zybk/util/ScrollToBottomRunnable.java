/*
 * Smoothly scrolls the activity's scroll view so the content's bottom, less the height of the
 * content's second child, lines up with the viewport bottom.
 */
package com.melvitix.zybk.util;

import android.widget.LinearLayout;

final class ScrollToBottomRunnable implements Runnable {
    final LoginLargeResizeListener listener;

    ScrollToBottomRunnable(LoginLargeResizeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Child 0 must be a LinearLayout with at least two children. Example: content 1500,
        // viewport 800 and second child 200 give 500.
        int scroll = (this.listener.activity.scrollView.getChildAt(0)
                .getHeight() - this.listener.activity.scrollView.getHeight())
                - ((LinearLayout) this.listener.activity.scrollView
                        .getChildAt(0)).getChildAt(1).getHeight();
        this.listener.activity.scrollView.smoothScrollTo(0, scroll);
    }
}
