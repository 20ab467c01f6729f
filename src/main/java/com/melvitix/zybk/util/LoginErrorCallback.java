/*
 * Handles a failed login request by clearing the typed password, resetting LoginLargeActivity's
 * shared state and showing the server's error text in a dialog.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginErrorCallback implements JsonCallback {
    final LoginPasswordHandler handler;

    LoginErrorCallback(LoginPasswordHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(JSONObject json) throws JSONException {
        this.handler.activity.passwordEdit.setText("");
        LoginLargeActivity.resetState();
        // getString throws if the error key is missing, but only after the field and state have
        // already been reset.
        UiUtil.showMessage(this.handler.activity.context, json.getString(AppGlobals.jsonErrorKey));
    }
}
