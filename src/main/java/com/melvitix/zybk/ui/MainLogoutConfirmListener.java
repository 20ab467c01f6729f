/*
 * ActionCallback whose onAction calls logout on the main activity, the same as MainLogoutListener
 * does.
 */
package com.melvitix.zybk.ui;

import com.melvitix.zybk.adapter.ActionCallback;

final class MainLogoutConfirmListener implements ActionCallback {
    final MainZybkActivity activity;

    MainLogoutConfirmListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.logout();
    }
}
