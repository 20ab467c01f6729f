/*
 * Click listener that hides the activity's countText and then calls show2() on the same
 * BaseActivity.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class BaseHideClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseHideClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // GONE rather than INVISIBLE, so countText also gives up its layout space before show2()
        // runs.
        this.activity.countText.setVisibility(View.GONE);
        this.activity.show2();
    }
}
