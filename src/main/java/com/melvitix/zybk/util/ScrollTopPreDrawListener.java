package com.melvitix.zybk.util;

import android.view.ViewTreeObserver;

final class ScrollTopPreDrawListener implements
		ViewTreeObserver.OnPreDrawListener {
	final LoginActivity activity;

	ScrollTopPreDrawListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreDraw() {
		// Records the scroll view's top once, while scrollViewTop is still zero or less. Returning
		// true lets drawing go on.
		if (activity.scrollViewTop <= 0)
			activity.scrollViewTop = activity.scrollView.getTop();          //滚动视图上边缘y轴值
		return true;
	}
}
