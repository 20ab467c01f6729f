/*
 * Exit action for FristPasswordActivity: it stops the activity's SMS code countdown, finishes
 * every activity in AppGlobals.activityStack in list order and then kills the app's own process.
 */
package com.melvitix.zybk.ui;

import android.os.Process;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class FirstPasswordExitClickListener implements View.OnClickListener {
    final FristPasswordActivity activity;

    FirstPasswordExitClickListener(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // finish every tracked activity, then end the process
        for (int i = 0; i < AppGlobals.activityStack.size(); i++) {
            // This runs once per tracked activity but only stops this activity's countdown.
            this.activity.smsCodeView.stopCountdown();
            // The loop is index-based, so an empty stack finishes nothing and skips stopCountdown,
            // yet the process is still killed.
            AppGlobals.activityStack.get(i).finish();
        }
        // The process ends right after the finish() calls, without waiting for them to complete.
        Process.killProcess(Process.myPid());
    }
}
