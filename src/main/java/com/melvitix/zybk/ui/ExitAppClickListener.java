/*
 * Finishes each activity in AppGlobals.activityStack, walking the indices upward from 0, then
 * kills the app's own process.
 */
package com.melvitix.zybk.ui;

import android.os.Process;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ExitAppClickListener implements View.OnClickListener {
    final MainZybkActivity activity;

    ExitAppClickListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        for (int i = 0; ; i++) {
            // size() is read again on every pass. With an empty stack, the process is killed at
            // once.
            if (i >= AppGlobals.activityStack.size()) {
                Process.killProcess(Process.myPid());
                return;
            }
            AppGlobals.activityStack.get(i).finish();
        }
    }
}
