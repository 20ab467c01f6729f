/*
 * Stores the reply's OTPPassword on the activity, falling back to the literal key name, then sends
 * what 1 to timestampHandler.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

final class OtpPasswordCallback implements JsonCallback {
  final PasswordActivity activity;

  OtpPasswordCallback(PasswordActivity passwordActivity) {
    activity = passwordActivity;
  }

  @Override
  public final void onResult(JSONObject responseObj) {
    activity.otpPassword = responseObj.optString("OTPPassword",
        "OTPPassword");
    activity.timestampHandler.sendEmptyMessage(1);
  }
}
