/*
 * JSON callback that holds a FristPasswordActivity reference but has an empty onResult, so any
 * response passed to it has no effect.
 */
package com.melvitix.zybk.ui;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;

final class FristPasswordEmptyCallback implements JsonCallback {
    final FristPasswordActivity activity;

    FristPasswordEmptyCallback(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // com.melvitix.zybk.net2.JsonCallback
    public final void onResult(JSONObject json) {
    }
}
