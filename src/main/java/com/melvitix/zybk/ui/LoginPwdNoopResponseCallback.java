/*
 * A JsonCallback bound to LoginPwdModifyActivity whose onResult ignores the JSON it is given, so
 * any response it receives changes nothing.
 */
package com.melvitix.zybk.ui;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;

final class LoginPwdNoopResponseCallback implements JsonCallback {
	final LoginPwdModifyActivity activity;

	LoginPwdNoopResponseCallback(LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}

	@Override
	public final void onResult(JSONObject json) {

	}
}
