package com.melvitix.zybk.ui;

import com.melvitix.zybk.view.OnSendCodeListener;

final class FristPasswordCompleteCallback implements OnSendCodeListener {
    final FristPasswordActivity activity;

    FristPasswordCompleteCallback(FristPasswordActivity firstpasswordactivity) {
        this.activity = firstpasswordactivity;
    }

    @Override // com.melvitix.zybk.view.OnSendCodeListener
    public final void onSendCodeClick() {
        // The countdown starts on click, before and regardless of requestImageCode's outcome.
        this.activity.smsCodeView.startCountDown();
        this.activity.requestImageCode();
    }
}
