package com.melvitix.zybk.util;

final class ScrollChildRunnable implements Runnable {
    final KeyboardStateListener3 listener;

    ScrollChildRunnable(KeyboardStateListener3 listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Moves the first child, not the scroll view, to an offset of retryCount plus 420.
        this.listener.activity.scrollView.getChildAt(0).scrollTo(0, this.listener.activity.retryCount + 420);
    }
}
