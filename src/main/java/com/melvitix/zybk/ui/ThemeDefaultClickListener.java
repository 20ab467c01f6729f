package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ThemeDefaultClickListener implements View.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeDefaultClickListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while this option's marker is INVISIBLE (4), so tapping the selected option
        // does nothing. Otherwise it marks this option, hides the others, then applies and saves
        // bgId.
        if (this.activity.bgOption0Image.getVisibility() == 4) {
            this.activity.bgOption0Image.setVisibility(0);
            this.activity.bgOption1Image.setVisibility(4);
            this.activity.bgOption2Image.setVisibility(4);
            this.activity.bgOption3Image.setVisibility(4);
            this.activity.bgOption4Image.setVisibility(4);
            this.activity.bgOption5Image.setVisibility(4);
            AppGlobals.themeIndex = 0;
            this.activity.changeBg(AppGlobals.themeIndex);
            SharedPreferences.Editor editor = this.activity.prefs3.edit();
            editor.putInt("bgId", AppGlobals.themeIndex);
            editor.commit();
        }
    }
}
