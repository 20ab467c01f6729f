/*
 * Handles a failed password update by asking the activity for a new token through requestToken,
 * stopping the auth code countdown, and then showing the server's error text stored under
 * AppGlobals.jsonErrorKey. If that key is absent, getString throws JSONException after the first
 * two steps have already run.
 */
package com.melvitix.zybk.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.UiUtil;

final class LoginPwdUpdateErrorCallback implements JsonCallback {
	final LoginPwdUpdateRequestCallback requestListener;

	LoginPwdUpdateErrorCallback(
			LoginPwdUpdateRequestCallback loginPwdUpdateRequestCallback) {
		requestListener = loginPwdUpdateRequestCallback;
	}

	@Override
	public final void onResult(JSONObject error) throws JSONException {
		requestListener.activity.requestToken();
		requestListener.activity.authCodeView.stopCountdown();
		UiUtil.showMessage(requestListener.activity,
				error.getString(AppGlobals.jsonErrorKey));
	}
}
