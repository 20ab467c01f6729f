/*
 * Failure handler for the logout request. It clears the local login state exactly as the success
 * handler does, so either path ends logged out locally.
 */
package com.melvitix.zybk.ui;

import android.view.View;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppGlobals;

final class LogoutFailureCallback implements JsonCallback {
    final LogoutClickListener clickListener;

    LogoutFailureCallback(LogoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResult(JSONObject object) {
        AppGlobals.loggedIn = false;
        AppGlobals.logoutDone = true;
        AppGlobals.sexType = 0;
        AppGlobals.accountInfo = null;
        // loggedIn was set false just above, so this check always takes the else branch and hides
        // the logout button.
        if (AppGlobals.loggedIn) {
            this.clickListener.activity.logoutButton.setVisibility(View.VISIBLE);
        } else {
            this.clickListener.activity.logoutButton.setVisibility(View.GONE);
        }
        // The main sliding menu is toggled after the state is cleared.
        this.clickListener.activity.mainSlidingMenu.toggle();
    }
}
