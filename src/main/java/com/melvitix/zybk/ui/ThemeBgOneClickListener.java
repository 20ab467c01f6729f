/*
 * Selects background option 1 on the theme screen. If its marker image is not yet shown, it shows
 * that marker and hides the other five, sets AppGlobals.themeIndex to 1, and applies it with
 * changeBg.
 */
package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ThemeBgOneClickListener implements View.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeBgOneClickListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only an INVISIBLE marker counts as unselected. Tapping the option that is already
        // selected does nothing, and a marker set to GONE would be skipped as well.
        if (this.activity.bgOption1Image.getVisibility() == View.INVISIBLE) {
            this.activity.bgOption1Image.setVisibility(View.VISIBLE);
            this.activity.bgOption0Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption2Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption3Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption4Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption5Image.setVisibility(View.INVISIBLE);
            AppGlobals.themeIndex = 1;
            this.activity.changeBg(AppGlobals.themeIndex);
            // The chosen index is saved under bgId in appConfigPrefs, after the in-memory value is
            // set.
            SharedPreferences.Editor editor = this.activity.appConfigPrefs.edit();
            editor.putInt("bgId", AppGlobals.themeIndex);
            // commit writes to storage before it returns, so the choice is saved by the time
            // onClick ends.
            editor.commit();
        }
    }
}
