package com.melvitix.zybk.util;

import android.os.Message;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class TimestampCallbackCopy implements JsonCallback {
  final PasswordActivity activity;

  TimestampCallbackCopy(PasswordActivity passwordActivity) {
    activity = passwordActivity;
  }

  @Override
  public final void onResult(JSONObject responseObj) {
    String timestamp = responseObj.optString("Timestamp", "");
    Message timerMsg = new Message();
    timerMsg.what = 2;
    timerMsg.obj = timestamp;
    activity.timerHandler.sendMessage(timerMsg);
  }
}
