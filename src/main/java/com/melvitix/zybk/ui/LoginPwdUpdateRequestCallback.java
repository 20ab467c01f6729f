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
		// All three password fields are encoded with the same Timestamp value from this response.
		// optString gives "" when the key is absent.
		String pwdKey = result.optString("Timestamp", "");
		Map params = new HashMap<String, String>();
		params.put("OldPassword", activity.loginPwdEdit.getSecurityText(pwdKey));
		params.put("NewPassword", activity.newPwdEdit.getSecurityText(pwdKey));
		params.put("ConfirmPassword", activity.repeatPwdEdit.getSecurityText(pwdKey));
		params.put("OTPPassword", activity.authCodeView.getCode().trim());
		// _tokenName carries activity.otpCode, the token stored earlier by LoginPwdTokenCallback.
		params.put("_tokenName", activity.otpCode);
		// Success and failure get separate callbacks, which both reach the activity through this
		// callback.
		RequestHelper.postWithFallback(activity, "LoginPasswordUpdate.do", params, 
				new LoginPwdUpdateSuccessCallback(this),
				new LoginPwdUpdateErrorCallback(this));
	}

}
