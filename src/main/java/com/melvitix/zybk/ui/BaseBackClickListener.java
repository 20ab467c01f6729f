/*
 * Click listener that sends every click on its view to back() on the BaseActivity it was built
 * with, whichever view fired it.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class BaseBackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseBackClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.back();
    }
}
