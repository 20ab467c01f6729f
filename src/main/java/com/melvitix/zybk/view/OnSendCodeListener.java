/*
 * Callback that SMSAuthCode fires when its send-code button is tapped.
 */
package com.melvitix.zybk.view;

public interface OnSendCodeListener {
    void onSendCodeClick();
}
