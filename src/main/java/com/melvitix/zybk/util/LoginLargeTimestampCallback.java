/*
 * Passes the Timestamp field of a JSON reply to LoginLargeActivity's loginHandler as the message
 * obj. The handler, not this callback, decides what happens next.
 */
package com.melvitix.zybk.util;

import android.os.Message;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class LoginLargeTimestampCallback implements JsonCallback {
    final LoginLargeActivity activity;

    LoginLargeTimestampCallback(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(JSONObject json) {
        // A missing field becomes an empty string, so the handler never gets a null obj. The what
        // field stays 0.
        String timestamp = json.optString("Timestamp", "");
        // The Message is created directly rather than obtained from the handler, and sendMessage
        // sets loginHandler as its target.
        Message msg = new Message();
        msg.obj = timestamp;
        this.activity.loginHandler.sendMessage(msg);
    }
}
