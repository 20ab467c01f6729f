/*
 * Handles the keyboard for LoginLargeActivity. keyboardOpen follows the keyboard, and
 * KeyboardShowScrollRunnable or KeyboardCloseScrollRunnable is queued on scrollView. Each runnable
 * receives this listener so it can reach the activity.
 */
package com.melvitix.zybk.util;

import com.melvitix.inputview.KeyboardIsShowInterface;

final class LoginLargeKeyboardListener implements KeyboardIsShowInterface {
    /**
     * The posted runnables reach this activity through their reference to this listener.
     */
    final LoginLargeActivity activity;

    LoginLargeKeyboardListener(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void KeyboardShow() {
        // Records the state and posts the scroll, so it runs after the keyboard's own layout
        // change.
        this.activity.keyboardOpen = true;
        this.activity.scrollView.post(new KeyboardShowScrollRunnable(this));
    }

    @Override
    public final void keyboardClose() {
        this.activity.keyboardOpen = false;
        // Content returns to offset 0 on the next pass of the UI queue.
        this.activity.scrollView.post(new KeyboardCloseScrollRunnable(this));
    }
}
