/*
 * Builds and sends the LoginPasswordUpdate.do request when a response carrying a Timestamp
 * arrives. Each password field's getSecurityText gets that timestamp, and the auth code and the
 * stored token are added. RequestHelper.postWithFallback then routes the reply to
 * LoginPwdUpdateSuccessCallback or LoginPwdUpdateErrorCallback, and both reach the activity
 * through this object.
 */
package com.melvitix.zybk.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.net2.RequestHelper;

final class LoginPwdUpdateRequestCallback implements JsonCallback {

	final LoginPwdModifyActivity activity;

	LoginPwdUpdateRequestCallback(LoginPwdModifyActivity loginPwdModifyActivity) {
		activity = loginPwdModifyActivity;
	}
	
	@Override
	public final void onResult(JSONObject result) {
		String timestamp = result.optString("Timestamp", "");
		Map params = new HashMap<String, String>();
		params.put("OldPassword", activity.loginPwdEdit.getSecurityText(timestamp));
		params.put("NewPassword", activity.newPwdEdit.getSecurityText(timestamp));
		params.put("ConfirmPassword", activity.repeatPwdEdit.getSecurityText(timestamp));
		// trim drops surrounding whitespace, so an entry of " 123456 " is sent as "123456".
		params.put("OTPPassword", activity.authCodeView.getCode().trim());
		// _tokenName carries activity.tokenValue, the token stored earlier by LoginPwdTokenCallback.
		params.put("_tokenName", activity.tokenValue);
		RequestHelper.postWithFallback(activity, "LoginPasswordUpdate.do", params, 
				new LoginPwdUpdateSuccessCallback(this),
				new LoginPwdUpdateErrorCallback(this));
	}

}
