/*
 * Click listener that sends each click to submit() on the FristPasswordActivity given to its
 * constructor, ignoring the clicked view.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class FristPasswordSubmitClickListener implements View.OnClickListener {
    final FristPasswordActivity activity;

    FristPasswordSubmitClickListener(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.submit();
    }
}
