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
        // The six tiles map to indices 0 to 5 in id order. Any other view id is ignored.
        switch (v.getId()) {
        case R.id.rl_menu_1:
            activity.openMenuItem(0);
            break;
        case R.id.rl_menu_2:
            this.activity.openMenuItem(1);
            break;
        case R.id.rl_menu_3:
            this.activity.openMenuItem(2);
            break;
        case R.id.rl_menu_4:
            this.activity.openMenuItem(3);
            break;
        case R.id.rl_menu_5:
            this.activity.openMenuItem(4);
            break;
        case R.id.rl_menu_6:
            this.activity.openMenuItem(5);
            break;
        default:
            break;
        }
    }
}
