/*
 * Handles a successful password update by opening PwdModifyResultActivity with the whole response
 * JSON as a string under "result", inside a Bundle passed as the "bundle" extra. It then applies
 * TransitionUtil with both arguments 0 and stops the auth code countdown.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.TransitionUtil;

final class LoginPwdUpdateSuccessCallback implements JsonCallback {
	final LoginPwdUpdateRequestCallback requestListener;

	LoginPwdUpdateSuccessCallback(
			LoginPwdUpdateRequestCallback loginPwdUpdateRequestCallback) {
		requestListener = loginPwdUpdateRequestCallback;
	}

	@Override
	public final void onResult(JSONObject json) {
		Intent intent = new Intent(requestListener.activity,
				PwdModifyResultActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("result", json.toString());
		// 将Bundle对象assign给Intent
		intent.putExtra("bundle", bundle);
		// Whatever the result screen returns comes back to the activity's onActivityResult with
		// request code 1.
		requestListener.activity.startActivityForResult(intent, 1);
		TransitionUtil.applyTransition(requestListener.activity, 0, 0);
		requestListener.activity.authCodeView.stopCountdown();
	}
}
