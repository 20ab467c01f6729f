/*
 * Ends the app outright when the user confirms leaving the guide screen, with no other work done
 * first.
 */
package com.melvitix.zybk.ui;

import android.os.Process;
import android.view.View;

/**
 * Confirm button of the guide's exit question: ends the process, as the splash's exit does.
 */
final class GuideExitConfirmListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideExitConfirmListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The process is killed by its own pid, so no activity lifecycle callback can be relied on
        // to run afterwards.
        Process.killProcess(Process.myPid());
    }
}
