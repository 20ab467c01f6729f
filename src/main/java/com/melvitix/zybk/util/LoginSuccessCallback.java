/*
 * Handles a successful login reply by saving the remembered user name to preferences before any
 * reply field is read, then filling AppGlobals from the reply.
 */
package com.melvitix.zybk.util;

import android.content.SharedPreferences;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.parse.UserParser;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginSuccessCallback implements JsonCallback {
	final LoginHandler handler;

	LoginSuccessCallback(LoginHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onResult(JSONObject json) throws JSONException {
		SharedPreferences.Editor editor = handler.activity.prefs.edit();
		if (handler.activity.rememberCheck.isChecked()) {
			AppUtils.logDebug("====isChecked====");
			editor.putString("uname", handler.activity.userNameEdit.getText().toString().trim());
		} else {
			// With remembering off, stores the four-character string "null" rather than a null
			// value.
			editor.putString("uname", "null");
		}
		// commit writes synchronously before the reply is examined, so the name is stored even if
		// a later JSON read throws.
		editor.commit();
		// A missing IsPasModf becomes "test". Any value but empty parses the user and requests
		// TimestampJson.do, leading to loginSucceed. An empty value stores the account list and the
		// reply in AppGlobals.
		String IsPasModf = json.optString("IsPasModf", "test");
		String UserId = json.optString("UserId", "UserId");
		String MobilePhone = json.optString("MobilePhone", "MobilePhone");
		
		if (!"".equals(IsPasModf)) {
			JSONObject param = null;
			final UserParser parser=new UserParser();
			AppGlobals.accountInfo = parser.parseUser(json);
			// accountInfo is assigned before the timestamp request is posted.
			RequestHelper.postSilently(handler.activity, "TimestampJson.do", param, new LoginSucceedTimestampCallback(LoginSuccessCallback.this));
		}
		
     	if ("".equals(IsPasModf)) {
			// getJSONArray throws JSONException when TransferAcList is missing, before userJson
			// and accountInfo are assigned.
			AppGlobals.transferAccounts = json.getJSONArray("TransferAcList");
			AppGlobals.userJson = json;
			UserParser parser=new UserParser();
			AppGlobals.accountInfo = parser.parseUser(json);
		}
		if ("".equals(IsPasModf)) {
			AppGlobals.transferAccounts = json.getJSONArray("TransferAcList");
			AppGlobals.userJson = json;
			UserParser parser=new UserParser();
			AppGlobals.accountInfo = parser.parseUser(json);
		}
	}
}
