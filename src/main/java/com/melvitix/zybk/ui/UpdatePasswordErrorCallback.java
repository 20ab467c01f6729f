/*
 * Error callback for the UpdatePassword.do post: it asks the activity for a new token, stops the
 * SMS code countdown and shows the server's error text.
 */
package com.melvitix.zybk.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.UiUtil;

final class UpdatePasswordErrorCallback implements JsonCallback {
    final UpdatePasswordRequestCallback request;

    UpdatePasswordErrorCallback(UpdatePasswordRequestCallback request) {
        this.request = request;
    }

    @Override // com.melvitix.zybk.net2.JsonCallback
    public final void onResult(JSONObject json) throws JSONException {
        this.request.activity.requestToken();
        this.request.activity.smsCodeView.stopCountdown();
        // getString throws JSONException if the key named by AppGlobals.jsonErrorKey is missing;
        // by then the token request and the countdown stop have already run.
        UiUtil.showMessage(this.request.activity, json.getString(AppGlobals.jsonErrorKey));
    }
}
