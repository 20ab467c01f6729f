package com.melvitix.zybk.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.TranslateAnimation;

final class PanelSlideUpClickListener implements View.OnClickListener {
    final MainZybkActivity activity;
    private final Handler handler;

    PanelSlideUpClickListener(MainZybkActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        // Acts only while the panel is closed. The header slides up by menuTopHeight over 500 ms
        // and is not held there afterwards.
        if (!this.activity.expanded) {
            TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -this.activity.menuTopHeight);
            animation.setDuration(500L);
            animation.setFillAfter(false);
            animation.setAnimationListener(new PanelSlideUpAnimationListener(this, this.handler));
            this.activity.leftArrow.setVisibility(View.GONE);
            this.activity.title_layout.startAnimation(animation);
        }
    }
}
