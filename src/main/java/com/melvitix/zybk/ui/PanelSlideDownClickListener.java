/*
 * Reverses the slide-up of the main activity's header. It hides the right arrow and starts a
 * TranslateAnimation on title_layout. That animation's listener clears expanded and shows the left
 * arrow when it ends.
 */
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
        // Acts only while expanded. The title bar is shown before the header slides from
        // -menuTopHeight back to 0 over 500 ms.
        if (this.activity.expanded) {
            TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, -this.activity.menuTopHeight, 0.0F);
            animation.setDuration(500L);
            // Without fill-after, the header rests at its laid-out position, which matches the
            // animation's end value of 0.
            animation.setFillAfter(false);
            // expanded stays true until this animation ends, so a second tap within the 500 ms
            // starts the animation again.
            animation.setAnimationListener(new PanelSlideDownAnimationListener(this));
            this.activity.rightArrow.setVisibility(View.GONE);
            this.activity.title_user_layout.setVisibility(View.VISIBLE);
            this.activity.title_layout.startAnimation(animation);
        }
    }
}
