/*
 * Processes a successful login reply. It first stores or blanks the remembered user name. Then,
 * depending on IsPasModf, it either parses the user and requests a timestamp, or stores the
 * transfer account list, the raw reply and the parsed user in AppGlobals.
 */
package com.melvitix.zybk.util;

import android.content.SharedPreferences;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.parse.UserParser;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginResponseCallback implements JsonCallback {
    final LoginPasswordHandler handler;

    LoginResponseCallback(LoginPasswordHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onResult(JSONObject json) throws JSONException {
        SharedPreferences.Editor editor = this.handler.activity.prefs.edit();
        if (this.handler.activity.rememberCheck.isChecked()) {
            AppUtils.logDebug("====isChecked====");
            editor.putString("uname", this.handler.activity.userNameEdit
                    .getText().toString().trim());
        } else {
            // When the box is unchecked, the literal string "null" is stored, not a null value.
            editor.putString("uname", "null");
        }
        // commit writes synchronously and runs before the JSON is read, so the name choice is kept
        // even if parsing later throws.
        editor.commit();
        // Unless IsPasModf is empty ("test" when absent), the user is parsed and a fresh timestamp
        // is fetched. An empty value needs TransferAcList, and getJSONArray throws if it is missing.
        String status = json.optString("IsPasModf", "test");
        json.optString("UserId", "UserId");
        json.optString("MobilePhone", "MobilePhone");
        if (!"".equals(status)) {
            AppGlobals.accountInfo = UserParser.parseUser(json);
        }
        if (!"".equals(status)) {
            RequestHelper.postWithActivity(this.handler.activity,
                    "TimestampJson.do", null, new LoginLargeSucceedTimestampCallback(this));
        }
        if ("".equals(status)) {
            AppGlobals.transferAccounts = json.getJSONArray("TransferAcList");
            AppGlobals.userJson = json;
            AppGlobals.accountInfo = UserParser.parseUser(json);
        }
    }
}
