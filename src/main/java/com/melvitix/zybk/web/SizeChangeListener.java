package com.melvitix.zybk.web;

import com.melvitix.zybk.R;

/**
 * 自定义布局块大小变化监听器，实际用作虚键盘弹起和隐藏时的布局变化控制
 */
final class SizeChangeListener implements SizeChangedListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	SizeChangeListener(NewWebViewActivity parent) {
		this.activity = parent;
	}
	
	@Override
	public final void onResize(int h, int oldh) {
		// visibleFlag swallows exactly one resize and then clears itself. The toggle is posted, so
		// it runs after this callback returns.
		if (activity.visibleFlag) {// 跳过一次大小变化
			activity.visibleFlag = false;
			return;
		}
		// 布局大小变化时切换顶部栏的显示状态
		activity.findViewById(R.id.ll_top).post(new ToolbarVisibilityToggle(this));
	}
}
