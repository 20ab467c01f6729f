/*
 * Waits for the splash show set to finish, then calls SplashScreenActivity.initIfNetworkAvailable
 * on the splash activity, reached through the runnable. The cancel, repeat and start events do
 * nothing.
 */
package com.melvitix.zybk.ui;

import com.nineoldandroids.animation.Animator;

final class SplashAnimatorEndListener implements Animator.AnimatorListener {
    final SplashAnimationRunnable animationRunnable;

    SplashAnimatorEndListener(SplashAnimationRunnable animationRunnable) {
        this.animationRunnable = animationRunnable;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SplashScreenActivity.initIfNetworkAvailable(this.animationRunnable.activity);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
