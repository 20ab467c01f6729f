/*
 * Click listener for background option 3. When its marker image is INVISIBLE, it shows that
 * marker, hides the other five, sets AppGlobals.themeIndex to 3, redraws the background through
 * changeBg and saves the choice under "bgId".
 */
package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ThemeBgClick3Listener implements View.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeBgClick3Listener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Only an INVISIBLE marker starts the switch, so tapping the option that is already
        // selected redraws and writes nothing.
        if (this.activity.bgOption3Image.getVisibility() == View.INVISIBLE) {
            this.activity.bgOption3Image.setVisibility(View.VISIBLE);
            this.activity.bgOption1Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption2Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption0Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption4Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption5Image.setVisibility(View.INVISIBLE);
            AppGlobals.themeIndex = 3;
            this.activity.changeBg(AppGlobals.themeIndex);
            SharedPreferences.Editor editor = this.activity.appConfigPrefs.edit();
            // commit is synchronous, so the stored bgId matches AppGlobals.themeIndex before the
            // click handler returns.
            editor.putInt("bgId", AppGlobals.themeIndex);
            editor.commit();
        }
    }
}
