/*
 * Scrolls the first child inside the activity's scroll view, not the scroll view itself, back to
 * offset (0, 0).
 */
package com.melvitix.zybk.util;

final class KeyboardCloseScrollRunnable implements Runnable {
    final LoginLargeKeyboardListener listener;

    KeyboardCloseScrollRunnable(LoginLargeKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.scrollView.getChildAt(0).scrollTo(0, 0);
    }
}
