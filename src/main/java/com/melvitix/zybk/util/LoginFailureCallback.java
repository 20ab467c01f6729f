/*
 * Handles a failed login reply: clears the password field, resets LoginActivity's state and shows
 * the reply's error text.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginFailureCallback implements JsonCallback {
	final LoginHandler handler;

	LoginFailureCallback(LoginHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResult(JSONObject json) throws JSONException {
		handler.activity.passwordEdit.setText("");
		LoginActivity.resetState();
		// A reply without the error key throws JSONException out of onResult, after the password
		// has already been cleared.
		UiUtil.showMessage(handler.activity.context,
                           json.getString(AppGlobals.jsonErrorKey));
	}
}
