/*
 * Reacts to page changes in MainZybkActivity's pager. While isCreate is set, each change is handed
 * to resetCreateFlag. Otherwise startAnim and then resetView run for the newly selected index.
 */
package com.melvitix.zybk.ui;

import android.support.v4.view.ViewPager;

final class MenuPageChangeListener implements ViewPager.OnPageChangeListener {
	final MainZybkActivity activity;

	MenuPageChangeListener(MainZybkActivity mainZybkActivity) {
		activity = mainZybkActivity;
	}

	@Override
	public final void onPageSelected(int pageIndex) {
		// While isCreate is set, the change goes to resetCreateFlag instead. No animation or
		// view reset runs for that page.
		if (activity.isCreate) {
			MainZybkActivity.resetCreateFlag(this.activity);
		} else {
			// The animation starts before the view is reset, and both receive the index exactly as
			// the pager reports it.
			activity.startAnim(pageIndex);
			activity.resetView(pageIndex);
		}
	}

	/**
	 * Scroll progress and scroll state are ignored, so only a completed page selection has any
	 * effect.
	 */
	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}
}
