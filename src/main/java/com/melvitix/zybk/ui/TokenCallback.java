/*
 * JSON callback that stores the response's "_tokenName" in the activity's tokenValue, which
 * UpdatePasswordRequestCallback sends back as a request parameter.
 */
package com.melvitix.zybk.ui;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;

final class TokenCallback implements JsonCallback {
    final FristPasswordActivity activity;

    TokenCallback(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // com.melvitix.zybk.net2.JsonCallback
    public final void onResult(JSONObject json) {
        // optString returns an empty string instead of throwing when the key is missing.
        this.activity.tokenValue = json.optString("_tokenName");
    }
}
