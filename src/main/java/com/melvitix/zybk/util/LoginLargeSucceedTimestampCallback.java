/*
 * Finishes the large login flow once a JSON reply arrives. It goes through the
 * LoginResponseCallback's handler to the activity and calls the static loginSucceed.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class LoginLargeSucceedTimestampCallback implements JsonCallback {
    /**
     * This is the parent callback, and its handler field leads to the LoginLargeActivity.
     */
    final LoginResponseCallback callback;

    LoginLargeSucceedTimestampCallback(LoginResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(JSONObject json) {
        // The response body is ignored. Only its arrival triggers loginSucceed.
        LoginLargeActivity.loginSucceed(this.callback.handler.activity);
    }
}
