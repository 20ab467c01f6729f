/*
 * Click listener holding a LoginLargeActivity reference; its onClick takes no action on the click.
 */
package com.melvitix.zybk.util;

import android.view.View;

final class LoginLargeNoopClickListenerC implements View.OnClickListener {
    final LoginLargeActivity activity;

    LoginLargeNoopClickListenerC(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
