package com.melvitix.zybk.ui;

import android.view.View;
import android.view.animation.Animation;

final class PanelSlideDownAnimationListener implements Animation.AnimationListener {
    final PanelSlideDownClickListener clickListener;

    PanelSlideDownAnimationListener(PanelSlideDownClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // expanded is cleared only when the slide-down finishes, so the slide-up listener stays
        // inactive until then.
        this.clickListener.activity.expanded = false;
        this.clickListener.activity.leftArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
