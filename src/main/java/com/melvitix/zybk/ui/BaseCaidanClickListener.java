/*
 * Click listener that sends each click to goCaidan() on the BaseActivity passed to its
 * constructor, ignoring the clicked view.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class BaseCaidanClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseCaidanClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.goCaidan();
    }
}
