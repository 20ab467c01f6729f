package com.melvitix.zybk.ui;

import com.slidingmenu.lib.SlidingMenu;

/**
 * 菜单关闭事件监听器
 */
final class MainMenuClosedListener implements SlidingMenu.OnClosedListener {
	final MainZybkActivity activity;

	MainMenuClosedListener(MainZybkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClosed() {
		// Navigation to pickedMenuPosition waits for the menu to close and happens only when a click
		// is pending.
		if (activity.menuItemPicked) {
			MainZybkActivity.onMenuItemSelected(activity, activity.pickedMenuPosition);
		}
	}
}
