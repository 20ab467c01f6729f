/*
 * Turns a timestamp message into the password result. On what 2 it builds a bundle according to
 * the activity's mode, sends it to activity.resultHandler and closes the activity with a slide-out
 * animation.
 */
package com.melvitix.zybk.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.R;

final class PasswordResultHandler extends Handler {
  final PasswordActivity activity;

  PasswordResultHandler(PasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
    case 2: {
      Message message = new Message();
      Bundle bundle = new Bundle();
      // obj must be non-null; TimestampCallback supplies it as a String, "" when the reply has no
      // Timestamp.
      String timestamp = msg.obj.toString();
      // Mode 1 sends the secured password with an empty Otppassword. Mode 4 also sends the typed
      // SMS code. Any other mode sends an empty bundle and still finishes the activity.
      if (activity.mode == 1) {
        String securityText = activity.passwordInput.getSecurityText(timestamp);
        bundle.putString("Otppassword", "");
        bundle.putString("password", securityText);
      } else if (activity.mode == 4) {
        String smsCode = activity.smsCodeInput.getText().toString();
        String textSecurityText = activity.passwordInput.getSecurityText(timestamp);
        bundle.putString("Otppassword", smsCode);
        bundle.putString("password", textSecurityText);
      }
      message.setData(bundle);
      activity.resultHandler.sendMessage(message);
      activity.finish();
      // Called after finish so that the slide-out animation applies to the closing activity.
      activity.overridePendingTransition(R.anim.nochange,
          R.anim.slide_out_bottom);
      break;
    }
    }
  }
}
