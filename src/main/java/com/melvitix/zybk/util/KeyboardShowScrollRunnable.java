/*
 * Shifts the first child inside the activity's scroll view, not the scroll view itself, to a fixed
 * vertical offset of 420 pixels.
 */
package com.melvitix.zybk.util;

final class KeyboardShowScrollRunnable implements Runnable {
    final LoginLargeKeyboardListener listener;

    KeyboardShowScrollRunnable(LoginLargeKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.activity.scrollView.getChildAt(0).scrollTo(0, 420);
    }
}
