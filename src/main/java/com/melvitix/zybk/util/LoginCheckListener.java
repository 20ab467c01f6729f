/*
 * Checked-change listener that holds a LoginActivity reference; its callback takes no action when
 * the box is toggled.
 */
package com.melvitix.zybk.util;

import android.widget.CompoundButton;

final class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LoginActivity activity;

    LoginCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
