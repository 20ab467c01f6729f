/*
 * Forwards send-button taps from an SMSAuthCode to its listener.
 */
package com.melvitix.zybk.view;

import android.view.View;

final class SendCodeClickListener implements View.OnClickListener {
    final SMSAuthCode authCodeView;
    
    SendCodeClickListener(SMSAuthCode authCodeView) {
        this.authCodeView = authCodeView;
    }

    @Override
    public final void onClick(View v) {
        // The listener is read at click time, so one set after construction still receives taps.
        if (authCodeView.listener != null) {
            authCodeView.listener.onSendCodeClick();
        }
    }
}
