/*
 * Handles splash screen messages by their what code. Code 0 creates an AppUpdater with the
 * activity and activity.handler and calls loadPackageSignatures. Code 1 kills the process. Code 2
 * hides the progress bar. Any other code is ignored.
 */
package com.melvitix.zybk.ui;

import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.view.View;

import com.melvitix.zybk.util.AppUpdater;

final class SplashHandler extends Handler {
    final SplashScreenActivity activity;

    SplashHandler(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 0:
                // A fresh AppUpdater is created for each code-0 message.
                new AppUpdater(this.activity, this.activity.handler, 0).loadPackageSignatures();
                break;
            case 1:
                Process.killProcess(Process.myPid());
                break;
            case 2:
                this.activity.progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
