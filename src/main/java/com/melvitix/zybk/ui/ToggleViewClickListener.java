package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class ToggleViewClickListener implements View.OnClickListener {
    final MainZybkActivity activity;

    ToggleViewClickListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainZybkActivity.updateBgIndicators(this.activity);
        // barsShowing says whether the dots layout and bottom bar are showing; each tap flips both
        // views, the icon and the flag together.
        if (AppGlobals.barsShowing) {
            this.activity.bgOptionsLayout.setVisibility(8);
            this.activity.bottomBar.setVisibility(8);
            this.activity.menu_img2.setImageResource(2130837667);
            AppGlobals.barsShowing = false;
        } else {
            this.activity.bgOptionsLayout.setVisibility(0);
            this.activity.menu_img2.setImageResource(2130837668);
            this.activity.bottomBar.setVisibility(0);
            AppGlobals.barsShowing = true;
        }
    }
}
