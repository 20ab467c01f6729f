/*
 * On click, posts an empty parameter map to logout.do. Both the success and failure callbacks get
 * this listener so they can reach the LoginSucceedActivity.
 */
package com.melvitix.zybk.util;

import android.view.View;

import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;
import java.util.Map;

final class LogoutClickListener implements View.OnClickListener {
    final LoginSucceedActivity activity;

    LogoutClickListener(LoginSucceedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Map<String, Object> params = new HashMap<String, Object>();
        RequestHelper.postWithFallback(this.activity, "logout.do", params,
                new LogoutSuccessCallback(this), new LogoutFailureCallback(this));
    }
}
