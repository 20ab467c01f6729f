/*
 * ActionCallback that passes its onAction straight to the main activity's logout method.
 */
package com.melvitix.zybk.ui;

import com.melvitix.zybk.adapter.ActionCallback;

final class MainLogoutListener implements ActionCallback {
    final MainZybkActivity activity;

    MainLogoutListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        this.activity.logout();
    }
}
