package com.melvitix.zybk.ui;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;

final class LoginPwdTokenCallback implements JsonCallback {
	final LoginPwdModifyActivity activity;

	LoginPwdTokenCallback(LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}

	/**
	 * Stores the _tokenName value. optString returns "" rather than null when the key is missing.
	 */
	@Override
	public final void onResult(JSONObject getToken) {
		// 从json 中取token
		activity.otpCode = getToken.optString("_tokenName");
	}
}
