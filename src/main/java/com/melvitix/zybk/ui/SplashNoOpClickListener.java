/*
 * Click handler on the splash screen whose onClick does nothing, so a tap on its view has no
 * effect.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class SplashNoOpClickListener implements View.OnClickListener {
    final SplashScreenActivity activity;

    SplashNoOpClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
