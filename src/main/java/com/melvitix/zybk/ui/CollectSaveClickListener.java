/*
 * Click listener that sends each click to goSave() on the CollectMainActivity it holds; it does
 * not write the actionSelected flags itself.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class CollectSaveClickListener implements View.OnClickListener {
    final CollectMainActivity activity;

    CollectSaveClickListener(CollectMainActivity collectMainActivity) {
        this.activity = collectMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.activity.goSave();
    }
}
