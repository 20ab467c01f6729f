/*
 * Posts a logout request to "logout.do" with an empty parameter map through
 * RequestHelper.postWithFallback. It passes one success callback and one failure callback, and
 * both reset the local login state.
 */
package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;

final class LogoutClickListener implements View.OnClickListener {
    final MainZybkActivity activity;

    LogoutClickListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RequestHelper.postWithFallback(this.activity, "logout.do", new HashMap<>(), new LogoutSuccessCallback(this), new LogoutFailureCallback(this));
    }
}
