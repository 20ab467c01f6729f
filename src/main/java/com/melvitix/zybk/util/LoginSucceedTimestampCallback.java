/*
 * Completes LoginActivity's login once the reply is in. The path runs from LoginSuccessCallback
 * through its handler to the activity passed to the static loginSucceed.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONObject;

/**
 * Ignores the TimestampJson.do reply and always calls loginSucceed.
 */
final class LoginSucceedTimestampCallback implements JsonCallback {
	final LoginSuccessCallback parent;

	LoginSucceedTimestampCallback(LoginSuccessCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(JSONObject json)  { 
		// The activity is looked up at reply time through the parent chain, not captured when the
		// callback was created.
		final LoginActivity activity = parent.handler.activity;       
		LoginActivity.loginSucceed(activity);
	}
}
