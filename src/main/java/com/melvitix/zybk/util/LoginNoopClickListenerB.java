/*
 * Click listener holding a LoginActivity reference; its onClick takes no action on the click.
 */
package com.melvitix.zybk.util;

import android.view.View;

final class LoginNoopClickListenerB implements View.OnClickListener {
    final LoginActivity activity;

    LoginNoopClickListenerB(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
