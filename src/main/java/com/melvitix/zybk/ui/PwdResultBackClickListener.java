/*
 * Back button on the password-change result screen. It sets result code 10 for the caller,
 * finishes the activity, then applies TransitionUtil's transition with arguments 0 and 1.
 * setResult has to come before finish for the caller to receive 10.
 */
package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.util.TransitionUtil;

final class PwdResultBackClickListener implements View.OnClickListener {
    final PwdModifyResultActivity activity;

    PwdResultBackClickListener(PwdModifyResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.setResult(10);
        this.activity.finish();
        TransitionUtil.applyTransition(this.activity, 0, 1);
    }
}
