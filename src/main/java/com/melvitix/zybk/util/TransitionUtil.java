/*
 * Applies an activity transition by type. Only type 1 overrides it, with the same from-right pair
 * for direction 0 or 1; any other type or direction leaves the default.
 */
package com.melvitix.zybk.util;

import android.app.Activity;

import com.melvitix.zybk.R;

public final class TransitionUtil {
    public static void applyTransition(Activity activity, int type, int direction) {
        switch (type) {
        case 1:
            if (direction == 0) {
                activity.overridePendingTransition(R.anim.from_right, R.anim.out_from_left);
            } else if (direction == 1) {
                activity.overridePendingTransition(R.anim.from_right, R.anim.out_from_left);
            }
            break;
        default:
            break;
        }
    }
}
