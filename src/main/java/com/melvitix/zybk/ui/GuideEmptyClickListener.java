/*
 * Click listener with an empty onClick, so clicks on a view it is attached to change nothing in
 * the GuideActivity.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class GuideEmptyClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideEmptyClickListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
