/*
 * After a successful logout, clears loggedIn, sexType and accountInfo, sets logoutDone and
 * finishes the activity, the same steps as the failure path.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class LogoutSuccessCallback implements JsonCallback {
    final LogoutClickListener listener;

    LogoutSuccessCallback(LogoutClickListener listener) {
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
