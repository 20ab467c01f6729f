/*
 * Click listener that copies the activity's actionSelected flags into its preferences editor,
 * commits them, and then navigates back.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class CollectBackClickListener implements View.OnClickListener {
    final CollectMainActivity activity;

    CollectBackClickListener(CollectMainActivity collectMainActivity) {
        this.activity = collectMainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each map key becomes a boolean preference of the same name; stored keys not in the map
        // are left as they were.
        for (String key : this.activity.actionSelected.keySet()) {
            this.activity.editor.putBoolean(key, this.activity.actionSelected.get(key));
        }
        // commit writes synchronously, so the flags are saved before back() leaves the screen.
        this.activity.editor.commit();
        this.activity.back();
    }
}
