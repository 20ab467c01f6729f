package com.melvitix.zybk.web;

import android.view.animation.Animation;

/**
 * 页面动画结束通知，设置动画时使用
 */
final class AnimationEndListener implements Animation.AnimationListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	AnimationEndListener(NewWebViewActivity parent) {
		this.activity = parent;
	}

	/**
	 * Notifies the end of the animation. This callback is not invoked for
	 * animations with repeat count set to INFINITE. {@inheritDoc}
	 */
	@Override
	public final void onAnimationEnd(Animation animation) {
		// The handler receives code 18 with no payload. Start and repeat events are ignored, and
		// an animation that repeats forever never sends this.
		activity.handler.sendEmptyMessage(18);// 动画结束，通知UIHandler处理
	}

	/**
	 * Callback called on the UI thread when the animation repeats. This
	 * callback is not invoked for animations with repeat count set to 0.
	 * {@inheritDoc}
	 */
	@Override
	public final void onAnimationRepeat(Animation animation) {}

	/**
	 * Called on the UI thread when the animation starts. {@inheritDoc}
	 */
	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
