/*
 * selectedPhone is read when the button is tapped, not when the listener is built, and ACTION_DIAL
 * only fills in the dialler without placing the call.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Confirm button of "是否拨打客服电话?": opens the dialler with the phone number the user tapped.
 */
final class DialConfirmListener implements View.OnClickListener {
    final KefuActivity activity;

    DialConfirmListener(KefuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.selectedPhone)));
    }
}
