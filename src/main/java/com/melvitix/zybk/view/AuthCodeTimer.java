/*
 * Drives the send button countdown of an SMSAuthCode: sixty seconds with one tick per second, each
 * tick and the finish reported through updateCountdown.
 */
package com.melvitix.zybk.view;

import android.os.CountDownTimer;

final class AuthCodeTimer extends CountDownTimer {
    final SMSAuthCode owner;
    
    AuthCodeTimer(SMSAuthCode owner) {
        super(60 * 1000, 1000);
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        owner.updateCountdown(true, 0);
    }
    
    @Override
    public void onTick(long millisUntilFinished) {
        owner.updateCountdown(false, millisUntilFinished);
    }
}
