/*
 * Checked-change listener that holds a LoginLargeActivity reference; its callback takes no action
 * when the box is toggled.
 */
package com.melvitix.zybk.util;

import android.widget.CompoundButton;

final class RememberCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginLargeActivity activity;

    RememberCheckListener(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
