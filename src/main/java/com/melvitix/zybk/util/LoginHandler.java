/*
 * Turns a message carrying a timestamp into a login request: a map with the user name and the
 * password text that passwordInput derives from that timestamp is posted to login.do, with success
 * and failure callbacks that both hold this handler.
 */
package com.melvitix.zybk.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;
import java.util.Map;

final class LoginHandler extends Handler {
	final LoginActivity activity;

	LoginHandler(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);        
		// msg.obj must be non-null; its string form is the timestamp.
		final String timestamp = msg.obj.toString();
		final Map map = new HashMap();
		map.put("LoginType", "R");
		map.put("LoginId", activity.userName);
		map.put("Password", activity.passwordInput.getSecurityText(timestamp));
		map.put("PreLoginMode", "Login");
		map.put("TransName", "LoginAll");
		// The activity's context must be an Activity, or the cast throws ClassCastException.
		RequestHelper.postWithFallback((Activity) this.activity.context, "login.do", map,
				new LoginSuccessCallback(LoginHandler.this), new LoginFailureCallback(LoginHandler.this));
	}
}
