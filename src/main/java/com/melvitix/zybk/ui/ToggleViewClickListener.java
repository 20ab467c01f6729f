package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.R;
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
            this.activity.bgOptionsLayout.setVisibility(View.GONE);
            this.activity.bottomBar.setVisibility(View.GONE);
            this.activity.menuImage.setImageResource(R.drawable.options_hide);
            AppGlobals.barsShowing = false;
        } else {
            this.activity.bgOptionsLayout.setVisibility(View.VISIBLE);
            this.activity.menuImage.setImageResource(R.drawable.options_show);
            this.activity.bottomBar.setVisibility(View.VISIBLE);
            AppGlobals.barsShowing = true;
        }
    }
}
