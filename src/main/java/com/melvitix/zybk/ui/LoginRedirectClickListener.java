/*
 * Click listener, created by UpdatePasswordSuccessCallback, that reaches the FristPasswordActivity
 * through the callback's request field and swaps it for the login activity.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.util.LoginLargeActivity;
import com.melvitix.zybk.util.TransitionUtil;

final class LoginRedirectClickListener implements View.OnClickListener {
    final UpdatePasswordSuccessCallback successCallback;

    LoginRedirectClickListener(UpdatePasswordSuccessCallback callback) {
        this.successCallback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent(this.successCallback.request.activity, LoginLargeActivity.class);
        this.successCallback.request.activity.startActivity(intent);
        // finish() follows startActivity(), so the password screen is closed once login has been
        // launched and is not left behind it.
        this.successCallback.request.activity.finish();
        TransitionUtil.applyTransition(this.successCallback.request.activity, 0, 0);
    }
}
