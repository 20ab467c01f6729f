/*
 * Runs when the logout request fails and still clears loggedIn, sexType and accountInfo, sets
 * logoutDone and finishes the activity, so local state ends logged out either way.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class LogoutFailureCallback implements JsonCallback {
    final LogoutClickListener listener;

    LogoutFailureCallback(LogoutClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(JSONObject json) {
        AppGlobals.loggedIn = false;
        AppGlobals.logoutDone = true;
        AppGlobals.sexType = 0;
        AppGlobals.accountInfo = null;
        this.listener.activity.finish();
        // Type 0 matches no case in applyTransition, so no animation override is applied.
        TransitionUtil.applyTransition(this.listener.activity, 0, 1);
    }
}
