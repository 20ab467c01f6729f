/*
 * When the header's slide-up animation ends, it sends an empty message with code 2312 to the
 * handler that PanelSlideUpClickListener supplied. The start and repeat events are ignored.
 */
package com.melvitix.zybk.ui;

import android.os.Handler;
import android.view.animation.Animation;

final class PanelSlideUpAnimationListener implements Animation.AnimationListener {
    final PanelSlideUpClickListener clickListener;
    private final Handler handler;

    PanelSlideUpAnimationListener(PanelSlideUpClickListener clickListener, Handler handler) {
        this.clickListener = clickListener;
        this.handler = handler;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // sendEmptyMessage queues the follow-up work on the handler rather than running it inside
        // this callback.
        this.handler.sendEmptyMessage(2312);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
