/*
 * Moves LoginLargeActivity's scrollView when the watched size changes. It chooses
 * ScrollToTopRunnable or ScrollToBottomRunnable from the sign of the change.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.web.SizeChangedListener;

final class LoginLargeResizeListener implements SizeChangedListener {
    final LoginLargeActivity activity;

    LoginLargeResizeListener(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResize(int newSize, int oldSize) {
        // Growth scrolls to the top. A shrink or no change scrolls toward the bottom. Posted so it
        // runs after the current layout pass.
        if (newSize - oldSize > 0) {
            this.activity.scrollView.post(new ScrollToTopRunnable(this));
        } else {
            this.activity.scrollView.post(new ScrollToBottomRunnable(this));
        }
    }
}
