package com.melvitix.zybk.util;

final class ScrollChildRunnable implements Runnable {
    final LoginKeyboardListener listener;

    ScrollChildRunnable(LoginKeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Moves the first child, not the scroll view, to an offset of scrollViewTop plus 420.
        this.listener.activity.scrollView.getChildAt(0).scrollTo(0, this.listener.activity.scrollViewTop + 420);
    }
}
