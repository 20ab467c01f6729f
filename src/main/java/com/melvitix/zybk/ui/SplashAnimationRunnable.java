/*
 * Runs the splash screen intro in two animator sets, both started from the same run call. The
 * first set makes indicator images 2 to 10 transparent almost at once. The second set moves
 * splashLayout up while image 1 fades in over 2 seconds, then fades in images 2 to 10 one by one.
 * When the second set ends, its listener passes control to
 * SplashScreenActivity.initIfNetworkAvailable.
 */
package com.melvitix.zybk.ui;

import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

final class SplashAnimationRunnable implements Runnable {
    final SplashScreenActivity activity;

    SplashAnimationRunnable(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // First hide indicator images 2..10 at once
        AnimatorSet hideSet = new AnimatorSet();
        // Animating alpha from 0 to 0 over 1 ms pins it at 0, so images 2 to 10 stay hidden until
        // the fade chain reaches them. Image 1 is not included because fadeImage1 itself starts
        // from 0.
        ObjectAnimator hideImage2 = ObjectAnimator.ofFloat(this.activity.indicatorImage2, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage3 = ObjectAnimator.ofFloat(this.activity.indicatorImage3, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage4 = ObjectAnimator.ofFloat(this.activity.indicatorImage4, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage5 = ObjectAnimator.ofFloat(this.activity.indicatorImage5, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage6 = ObjectAnimator.ofFloat(this.activity.indicatorImage6, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage7 = ObjectAnimator.ofFloat(this.activity.indicatorImage7, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage8 = ObjectAnimator.ofFloat(this.activity.indicatorImage8, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage9 = ObjectAnimator.ofFloat(this.activity.indicatorImage9, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        ObjectAnimator hideImage10 = ObjectAnimator.ofFloat(this.activity.indicatorImage10, "alpha", new float[]{0.0F, 0.0F}).setDuration(1L);
        hideImage2.setInterpolator(new LinearInterpolator());
        hideImage3.setInterpolator(new LinearInterpolator());
        hideImage4.setInterpolator(new LinearInterpolator());
        hideImage5.setInterpolator(new LinearInterpolator());
        hideImage6.setInterpolator(new LinearInterpolator());
        hideImage7.setInterpolator(new LinearInterpolator());
        hideImage8.setInterpolator(new LinearInterpolator());
        hideImage9.setInterpolator(new LinearInterpolator());
        hideImage10.setInterpolator(new LinearInterpolator());
        // playTogether starts all nine hide animators at the same moment that hideSet starts.
        hideSet.playTogether(new Animator[]{hideImage2, hideImage3, hideImage4, hideImage5, hideImage6, hideImage7, hideImage8, hideImage9, hideImage10});
        // start returns at once, and showSet is started right after in this same call. The two
        // sets therefore overlap, but the 1 ms hide is long done before image 2's fade begins at
        // 2000 ms.
        hideSet.start();
        // Then move the layout up while fading in image 1, followed by images 2..10 one after another
        AnimatorSet showSet = new AnimatorSet();
        // y goes from getTop() to half of it, so a layout whose top is 400 ends at y 200. getTop()
        // is read when run executes; if the layout has not been laid out by then, both values are
        // 0 and it does not move.
        ObjectAnimator moveLayout = ObjectAnimator.ofFloat(this.activity.splashLayout, "y", new float[]{this.activity.splashLayout.getTop(), this.activity.splashLayout.getTop() / 2.0F}).setDuration(2000L);
        ObjectAnimator fadeImage1 = ObjectAnimator.ofFloat(this.activity.indicatorImage1, "alpha", new float[]{0.0F, 1.0F}).setDuration(2000L);
        // Images 2 to 10 each fade over 200 ms, against 2000 ms for image 1 and for the move.
        ObjectAnimator fadeImage2 = ObjectAnimator.ofFloat(this.activity.indicatorImage2, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage3 = ObjectAnimator.ofFloat(this.activity.indicatorImage3, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage4 = ObjectAnimator.ofFloat(this.activity.indicatorImage4, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage5 = ObjectAnimator.ofFloat(this.activity.indicatorImage5, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage6 = ObjectAnimator.ofFloat(this.activity.indicatorImage6, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage7 = ObjectAnimator.ofFloat(this.activity.indicatorImage7, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage8 = ObjectAnimator.ofFloat(this.activity.indicatorImage8, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage9 = ObjectAnimator.ofFloat(this.activity.indicatorImage9, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        ObjectAnimator fadeImage10 = ObjectAnimator.ofFloat(this.activity.indicatorImage10, "alpha", new float[]{0.0F, 1.0F}).setDuration(200L);
        moveLayout.setInterpolator(new LinearInterpolator());
        fadeImage1.setInterpolator(new LinearInterpolator());
        fadeImage2.setInterpolator(new LinearInterpolator());
        fadeImage3.setInterpolator(new LinearInterpolator());
        fadeImage4.setInterpolator(new LinearInterpolator());
        fadeImage5.setInterpolator(new LinearInterpolator());
        fadeImage6.setInterpolator(new LinearInterpolator());
        fadeImage7.setInterpolator(new LinearInterpolator());
        fadeImage8.setInterpolator(new LinearInterpolator());
        fadeImage9.setInterpolator(new LinearInterpolator());
        fadeImage10.setInterpolator(new LinearInterpolator());
        // moveLayout and fadeImage1 both start at time 0 and both end at 2000 ms.
        showSet.play(moveLayout).with(fadeImage1);
        // Each after() chains on the fade before it. Image 2 starts at 2000 ms, image 3 at 2200 ms
        // and image 10 at 3600 ms, so the whole set ends at 3800 ms.
        showSet.play(fadeImage2).after(fadeImage1);
        showSet.play(fadeImage3).after(fadeImage2);
        showSet.play(fadeImage4).after(fadeImage3);
        showSet.play(fadeImage5).after(fadeImage4);
        showSet.play(fadeImage6).after(fadeImage5);
        showSet.play(fadeImage7).after(fadeImage6);
        showSet.play(fadeImage8).after(fadeImage7);
        showSet.play(fadeImage9).after(fadeImage8);
        showSet.play(fadeImage10).after(fadeImage9);
        // This listener reacts only when the whole showSet ends, which is after image 10's fade.
        showSet.addListener(new SplashAnimatorEndListener(this));
        showSet.start();
    }
}
