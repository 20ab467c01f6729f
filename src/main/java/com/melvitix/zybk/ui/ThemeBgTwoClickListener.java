package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ThemeBgTwoClickListener implements View.OnClickListener {
    final ThemeChangeActivity activity;

    ThemeBgTwoClickListener(ThemeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Same flow for option 2. commit writes synchronously, so the choice is stored before the
        // click returns and survives the next start.
        if (this.activity.bgOption2Image.getVisibility() == 4) {
            this.activity.bgOption2Image.setVisibility(0);
            this.activity.bgOption1Image.setVisibility(4);
            this.activity.bgOption0Image.setVisibility(4);
            this.activity.bgOption3Image.setVisibility(4);
            this.activity.bgOption4Image.setVisibility(4);
            this.activity.bgOption5Image.setVisibility(4);
            AppGlobals.themeIndex = 2;
            this.activity.changeBg(AppGlobals.themeIndex);
            SharedPreferences.Editor editor = this.activity.prefs3.edit();
            editor.putInt("bgId", AppGlobals.themeIndex);
            editor.commit();
        }
    }
}
