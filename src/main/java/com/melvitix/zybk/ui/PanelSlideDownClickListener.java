package com.melvitix.zybk.ui;

import android.view.View;
import android.view.animation.TranslateAnimation;

final class PanelSlideDownClickListener implements View.OnClickListener {
    final MainZybkActivity activity;

    PanelSlideDownClickListener(MainZybkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while menuOpened. The title bar is shown before the header slides from
        // -headerHeight back to 0 over 500 ms.
        if (this.activity.menuOpened) {
            TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, -this.activity.headerHeight, 0.0F);
            animation.setDuration(500L);
            animation.setFillAfter(false);
            animation.setAnimationListener(new PanelSlideDownAnimationListener(this));
            this.activity.rightArrow.setVisibility(8);
            this.activity.titleBar.setVisibility(0);
            this.activity.headerLayout.startAnimation(animation);
        }
    }
}
