/*
 * Handler that builds the password login request for each message and posts it to login.do. The
 * JSON reply goes to LoginResponseCallback and failures go to LoginErrorCallback.
 */
package com.melvitix.zybk.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;
import java.util.Map;

final class LoginPasswordHandler extends Handler {
    final LoginLargeActivity activity;

    LoginPasswordHandler(LoginLargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj carries the timestamp and must be non-null, or toString throws; it is handed to
        // getSecurityText to produce the password value sent.
        String timestamp = msg.obj.toString();
        Map<String, Object> params = new HashMap();
        params.put("LoginType", "R");
        params.put("LoginId", this.activity.userName);
        params.put("Password", this.activity.passwordInput.getSecurityText(timestamp));
        params.put("PreLoginMode", "Login");
        params.put("TransName", "LoginAll");
        // The cast requires the activity's context to be an Activity.
        RequestHelper.postWithFallback((Activity) this.activity.context, "login.do", params,
                new LoginResponseCallback(this), new LoginErrorCallback(this));
    }
}
