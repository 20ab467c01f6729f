package com.melvitix.zybk.util;

import android.content.SharedPreferences;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.parse.AccountParser;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseCallback implements JsonCallback {
    final LoginPasswordHandler handler;

    LoginResponseCallback(LoginPasswordHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(JSONObject json) throws JSONException {
        // The username is saved only when "remember" is checked. Otherwise the literal text "null"
        // is stored instead of removing the key, so readers must compare against "null".
        SharedPreferences.Editor editor = this.handler.activity.prefs.edit();
        if (this.handler.activity.rememberCheck.isChecked()) {
            AppUtils.logDebug((Object) "====isChecked====");
            editor.putString("uname", this.handler.activity.userNameEdit
                    .getText().toString().trim());
        } else {
            editor.putString("uname", "null");
        }
        // commit writes synchronously before the response is acted on.
        editor.commit();
        // "test" is returned when IsPasModf is absent. In that case the user is parsed and a fresh
        // timestamp is fetched. An empty value needs TransferAcList, and getJSONArray throws if it
        // is missing. Any other value does nothing here.
        String status = json.optString("IsPasModf", "test");
        json.optString("UserId", "UserId");
        json.optString("MobilePhone", "MobilePhone");
        if ("test".equals(status)) {
            new AccountParser();
            AppGlobals.accountInfo = AccountParser.parseUser(json);
        }
        if ("test".equals(status)) {
            RequestHelper.postWithActivity(this.handler.activity,
                    "TimestampJson.do", null, new LoginRetryCallback(this));
        }
        if ("".equals(status)) {
            AppGlobals.listArray = json.getJSONArray("TransferAcList");
            AppGlobals.jsonData = json;
            new AccountParser();
            AppGlobals.accountInfo = AccountParser.parseUser(json);
        }
    }
}
