/*
 * Routes taps on the logged-in screen's tiles to LoginSucceedActivity.openMenu, passing the
 * activity and a fixed index per tile. One instance can serve all six tiles because it switches on
 * the clicked view's id.
 */
package com.melvitix.zybk.util;

import android.view.View;

import com.melvitix.zybk.R;

final class SucceedMenuClickListener implements View.OnClickListener {
    final LoginSucceedActivity activity;

    SucceedMenuClickListener(LoginSucceedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The six tiles map to indices 0 to 5 in layout order. Any other view id is ignored.
        switch (v.getId()) {
        case R.id.summary_linear:
            // openMenu is static, so the activity to act on is passed explicitly.
            LoginSucceedActivity.openMenu(activity, 0);
            break;
        case R.id.reportloss_linear:
            LoginSucceedActivity.openMenu(activity, 1);
            break;
        case R.id.detail_linear:
            LoginSucceedActivity.openMenu(activity, 2);
            break;
        case R.id.map_linear:
            LoginSucceedActivity.openMenu(activity, 3);
            break;
        case R.id.transfer_linear:
            LoginSucceedActivity.openMenu(activity, 4);
            break;
        case R.id.crosstransfer_linear:
            LoginSucceedActivity.openMenu(activity, 5);
            break;
        default:
            break;
        }
    }
}
