/*
 * Forwards the server Timestamp, or "" when it is missing, to timestampHandler as a what-2 message
 * with the value in obj, the form PasswordResultHandler's case 2 reads.
 */
package com.melvitix.zybk.util;

import android.os.Message;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class TimestampCallback implements JsonCallback {
  final PasswordActivity activity;

  TimestampCallback(PasswordActivity passwordActivity) {
    activity = passwordActivity;
  }

  @Override
  public final void onResult(JSONObject responseObj) {
    String timestamp = responseObj.optString("Timestamp", "");
    Message message = new Message();
    message.what = 2;
    message.obj = timestamp;
    activity.timestampHandler.sendMessage(message);
  }
}
