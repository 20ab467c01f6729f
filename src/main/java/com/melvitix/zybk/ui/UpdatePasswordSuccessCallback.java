/*
 * Success callback for UpdatePassword.do that shows a message saying the password was changed and
 * the user must log in again, with a button that opens the login screen.
 */
package com.melvitix.zybk.ui;

import org.json.JSONObject;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.UiUtil;

final class UpdatePasswordSuccessCallback implements JsonCallback {
    final UpdatePasswordRequestCallback request;

    UpdatePasswordSuccessCallback(UpdatePasswordRequestCallback request) {
        this.request = request;
    }

    @Override // com.melvitix.zybk.net2.JsonCallback
    public final void onResult(JSONObject json) {
        UiUtil.showMessageWithButton(this.request.activity, "密码修改成功！请重新登录。", new LoginRedirectClickListener(this));
    }
}
