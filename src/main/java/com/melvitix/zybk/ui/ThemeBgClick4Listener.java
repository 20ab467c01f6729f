/*
 * Click listener for background option 4. It only acts while its own marker is INVISIBLE: it shows
 * that marker, hides the other five, stores 4 in AppGlobals.themeIndex, applies it with changeBg
 * and saves it under "bgId" in appConfigPrefs.
 */
package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ThemeBgClick4Listener implements View.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeBgClick4Listener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Tapping the current choice fails this check and changes nothing, which avoids a needless
        // redraw and write.
        if (this.activity.bgOption4Image.getVisibility() == View.INVISIBLE) {
            this.activity.bgOption4Image.setVisibility(View.VISIBLE);
            this.activity.bgOption1Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption2Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption0Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption3Image.setVisibility(View.INVISIBLE);
            this.activity.bgOption5Image.setVisibility(View.INVISIBLE);
            AppGlobals.themeIndex = 4;
            this.activity.changeBg(AppGlobals.themeIndex);
            SharedPreferences.Editor editor = this.activity.appConfigPrefs.edit();
            editor.putInt("bgId", AppGlobals.themeIndex);
            // Synchronous commit, so the saved bgId matches the global index once onClick returns.
            editor.commit();
        }
    }
}
