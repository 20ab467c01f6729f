/*
 * Sends the user to one of two screens, chosen by AppGlobals.loggedIn. When not logged in, it
 * starts LoginLargeActivity; otherwise it starts LoginSucceedActivity. Both are started from
 * activity, and each start is followed by TransitionUtil.applyTransition with arguments 0 and 0.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.LoginLargeActivity;
import com.melvitix.zybk.util.LoginSucceedActivity;
import com.melvitix.zybk.util.TransitionUtil;

final class LoginRouteClickListener implements View.OnClickListener {
    final BaseActivity baseActivity;
    private final BaseActivity activity;

    LoginRouteClickListener(BaseActivity baseActivity, BaseActivity activity) {
        this.baseActivity = baseActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The two branches differ only in the target class. The early return stops the logged-in
        // intent from also starting.
        if (!AppGlobals.loggedIn) {
            Intent intent = new Intent(this.activity, LoginLargeActivity.class);
            this.activity.startActivity(intent);
            TransitionUtil.applyTransition(this.activity, 0, 0);
            return;
        }
        Intent intent = new Intent(this.activity, LoginSucceedActivity.class);
        this.activity.startActivity(intent);
        TransitionUtil.applyTransition(this.activity, 0, 0);
    }
}
