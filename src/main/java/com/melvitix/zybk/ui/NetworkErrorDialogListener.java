/*
 * Handles the splash screen's network-error button by sending the user to the system's wireless
 * settings screen and closing the splash.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Button of the splash's "network problem, set it up and retry" box: opens the network settings
 * and closes the splash, so the next start checks the network again.
 */
final class NetworkErrorDialogListener implements View.OnClickListener {
    final SplashScreenActivity activity;

    NetworkErrorDialogListener(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        // Finishing removes the splash from the back stack, so pressing back in settings does not
        // return to it.
        this.activity.finish();
    }
}
