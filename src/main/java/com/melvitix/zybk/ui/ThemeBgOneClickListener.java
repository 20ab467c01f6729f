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
        // A tap on the already marked option is ignored. Otherwise marker 1 is shown, every other
        // marker set INVISIBLE, and bgId 1 applied and stored.
        if (this.activity.bgOption1Image.getVisibility() == 4) {
            this.activity.bgOption1Image.setVisibility(0);
            this.activity.bgOption0Image.setVisibility(4);
            this.activity.bgOption2Image.setVisibility(4);
            this.activity.bgOption3Image.setVisibility(4);
            this.activity.bgOption4Image.setVisibility(4);
            this.activity.bgOption5Image.setVisibility(4);
            AppGlobals.themeIndex = 1;
            this.activity.changeBg(AppGlobals.themeIndex);
            SharedPreferences.Editor editor = this.activity.prefs3.edit();
            editor.putInt("bgId", AppGlobals.themeIndex);
            editor.commit();
        }
    }
}
