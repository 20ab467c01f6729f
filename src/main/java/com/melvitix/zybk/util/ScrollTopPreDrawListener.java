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
		// Records the scroll view's top once, while retryCount is still zero or less. Returning
		// true lets drawing go on.
		if (activity.retryCount <= 0)
			activity.retryCount = activity.scrollView.getTop();          //滚动视图上边缘y轴值
		return true;
	}
}
