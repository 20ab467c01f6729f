/*
 * Click listener that, on each click, builds a new AppUpdater with the UpdateActivity, its handler
 * and the value 1, and calls loadPackageSignatures on it.
 */
package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.util.AppUpdater;

final class UpdateClickListener implements View.OnClickListener {
    final UpdateActivity activity;

    UpdateClickListener(UpdateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        new AppUpdater(this.activity, this.activity.handler, 1).loadPackageSignatures();
    }
}
