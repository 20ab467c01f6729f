/*
 * Click listener on the first-password result screen that ends the session, closes the screen and
 * opens the login activity with a transition.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.LoginLargeActivity;
import com.melvitix.zybk.util.TransitionUtil;

final class FirstPwdResultClickListener implements View.OnClickListener {
    final FirstPwdResultActivity activity;

    FirstPwdResultClickListener(FirstPwdResultActivity firstPwdResultActivity) {
        this.activity = firstPwdResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Clears session globals (accountInfo to null, sexType to 0) and sets needRelogin before
        // going to login.
        AppGlobals.loggedIn = false;
        AppGlobals.needRelogin = true;
        AppGlobals.sexType = 0;
        AppGlobals.accountInfo = null;
        // finish() comes before startActivity(); the finishing activity is still used as the
        // Context for the Intent and for the transition.
        this.activity.finish();
        Intent intent = new Intent(this.activity, LoginLargeActivity.class);
        this.activity.startActivity(intent);
        // Called right after startActivity() so the transition applies to the switch into the
        // login screen.
        TransitionUtil.applyTransition(this.activity, 0, 1);
    }
}
