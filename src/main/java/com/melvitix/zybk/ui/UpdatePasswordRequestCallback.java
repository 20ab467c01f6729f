/*
 * Callback that takes a Timestamp from its response and uses it to build and post the password
 * change. All three password fields are encoded with that timestamp, the SMS code is trimmed, and
 * the activity's tokenValue is added before posting to UpdatePassword.do with success and error
 * callbacks.
 */
package com.melvitix.zybk.ui;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.net2.RequestHelper;

final class UpdatePasswordRequestCallback implements JsonCallback {
    final FristPasswordActivity activity;

    UpdatePasswordRequestCallback(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // com.melvitix.zybk.net2.JsonCallback
    public final void onResult(JSONObject json) {
        // A missing Timestamp becomes an empty string, which is still passed to every
        // getSecurityText call.
        String timestamp = json.optString("Timestamp", "");
        Map<String, String> params = new HashMap<>();
        params.put("Password", this.activity.oldPwdInput.getSecurityText(timestamp));
        params.put("NewPassword", this.activity.newPwdInput.getSecurityText(timestamp));
        params.put("ConfirmPassword", this.activity.repeatPwdInput.getSecurityText(timestamp));
        params.put("OTPPassword", this.activity.smsCodeView.getCode().trim());
        params.put("_tokenName", this.activity.tokenValue);
        // Both callbacks receive this object so they can reach the activity through its activity
        // field.
        RequestHelper.postWithFallback(this.activity, "UpdatePassword.do", params, new UpdatePasswordSuccessCallback(this), new UpdatePasswordErrorCallback(this));
    }
}
