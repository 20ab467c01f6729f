/*
 * Click handler on the splash screen that ends the app at once by killing its own process. It does
 * not finish any activity first.
 */
package com.melvitix.zybk.ui;

import android.os.Process;
import android.view.View;

final class SplashExitClickListener implements View.OnClickListener {
    final SplashScreenActivity activity;

    SplashExitClickListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Process.killProcess(Process.myPid());
    }
}
