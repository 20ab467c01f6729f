/*
 * Success handler for the logout request. It clears loggedIn, sexType and accountInfo, and sets
 * logoutDone.
 */
package com.melvitix.zybk.ui;

import android.view.View;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppGlobals;

final class LogoutSuccessCallback implements JsonCallback {
    final LogoutClickListener clickListener;

    LogoutSuccessCallback(LogoutClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onResult(JSONObject object) {
        AppGlobals.loggedIn = false;
        AppGlobals.logoutDone = true;
        AppGlobals.sexType = 0;
        AppGlobals.accountInfo = null;
        // loggedIn is false at this point, so the logout button is always set to GONE.
        if (AppGlobals.loggedIn) {
            this.clickListener.activity.logoutButton.setVisibility(View.VISIBLE);
        } else {
            this.clickListener.activity.logoutButton.setVisibility(View.GONE);
        }
        // The menu toggle comes last, after the button state is updated.
        this.clickListener.activity.mainSlidingMenu.toggle();
    }
}
