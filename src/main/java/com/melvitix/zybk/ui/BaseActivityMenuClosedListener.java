package com.melvitix.zybk.ui;

import com.slidingmenu.lib.SlidingMenu;

/**
 * 菜单关闭事件监听器
 */
final class BaseActivityMenuClosedListener implements
		SlidingMenu.OnClosedListener {
	final BaseActivity activity;

	BaseActivityMenuClosedListener(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClosed() {
		// Navigation waits until the menu has fully closed. It happens only when a list entry was
		// picked, and goes to activity.pickedPosition.
		if (activity.listSelected) {
			activity.listToActivity(activity.pickedPosition);
		}
	}
}
