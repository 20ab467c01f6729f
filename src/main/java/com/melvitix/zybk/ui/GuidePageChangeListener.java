/*
 * Tracks which guide page is showing and shows the start button only on the last one.
 * onPageSelected stores the position in guideActivity.currentPage and compares it with the length
 * of guideActivity.imageResources, while the scroll callbacks do nothing.
 */
package com.melvitix.zybk.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
	final GuideActivity guideActivity;

	private GuidePageChangeListener(GuideActivity guideActivity) {
		this.guideActivity = guideActivity;
	}

	/**
	 * The byte argument is ignored; this constructor only forwards to the private one.
	 */
	GuidePageChangeListener(GuideActivity guideActivity, byte unused) {
		this(guideActivity);
	}

	@Override
	public final void onPageSelected(int position) {
		// 更改当前页码
		guideActivity.currentPage = position;
		// 如果是最后一页，那么显示按钮以供点击
		if (position == guideActivity.imageResources.length - 1) {
			// Example: with 4 image resources only position 3 shows the button, and positions 0 to
			// 2 hide it with GONE, which also frees its layout space.
			guideActivity.startButton.setVisibility(View.VISIBLE);
		} else {
			guideActivity.startButton.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public final void onPageScrollStateChanged(int arg0) {
	}

}
