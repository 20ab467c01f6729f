/*
 * Copies the _tokenName value from a JSON response into activity.tokenValue, where
 * LoginPwdUpdateRequestCallback later reads it into the update request. optString does not throw
 * when the key is missing.
 */
package com.melvitix.zybk.ui;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;

final class LoginPwdTokenCallback implements JsonCallback {
	final LoginPwdModifyActivity activity;

	LoginPwdTokenCallback(LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}

	@Override
	public final void onResult(JSONObject json) {
		// 从json 中取token
		activity.tokenValue = json.optString("_tokenName");
	}
}
