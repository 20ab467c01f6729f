package com.melvitix.zybk.ui;

import com.melvitix.zybk.view.OnSendCodeListener;

final class FristPasswordCompleteCallback implements OnSendCodeListener {
    final FristPasswordActivity activity;

    FristPasswordCompleteCallback(FristPasswordActivity firstpasswordactivity) {
        this.activity = firstpasswordactivity;
    }

    @Override // com.melvitix.zybk.view.OnSendCodeListener
    public final void onSendCodeClick() {
        // The countdown starts on click, before and regardless of the code request's outcome.
        this.activity.smsCodeView.startCountdown();
        FristPasswordActivity.sendOtpAuthenticate(this.activity);
    }
}
