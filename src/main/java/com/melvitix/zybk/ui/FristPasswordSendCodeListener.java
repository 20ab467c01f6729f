/*
 * Passes the SMS code view's send-code tap to FristPasswordActivity. The countdown on smsCodeView
 * starts first, and then the code request goes out for that same activity.
 */
package com.melvitix.zybk.ui;

import com.melvitix.zybk.view.OnSendCodeListener;

final class FristPasswordSendCodeListener implements OnSendCodeListener {
    final FristPasswordActivity activity;

    FristPasswordSendCodeListener(FristPasswordActivity activity) {
        this.activity = activity;
    }

    @Override // com.melvitix.zybk.view.OnSendCodeListener
    public final void onSendCodeClick() {
        // The countdown starts on click, before and regardless of the code request's outcome.
        this.activity.smsCodeView.startCountdown();
        // This is a static method that takes the activity as its argument, so the request runs
        // against the instance whose view is counting down.
        FristPasswordActivity.sendOtpAuthenticate(this.activity);
    }
}
