/*
 * Opens the chosen top-right menu item through the activity's loading helper, then finishes the
 * activity with a transition.
 */
package com.melvitix.zybk.web;

import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.util.TransitionUtil;

/**
 * 右上角菜单项选中后的跳转监听器
 */
final class MenuItemSelectListener implements com.melvitix.zybk.view.MenuItemSelectListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	MenuItemSelectListener(NewWebViewActivity parent) {
		this.activity = parent;
	}

	/**
	 * 控制右上角的Menulist中选择后的跳转
	 */
	@Override
	public final void onMenuItemSelected(MenuItem item) {
		// When the item is this page's own action, it takes the activity's current action name
		// before being opened.
		if (item.getActionId().equals(activity.actionId)) {
			item.setActionName(activity.actionName);
		}
		// 启动对应的操作。
		activity.loadingHelper.openMenuItem(item);

		activity.finish();
		TransitionUtil.applyTransition(activity, 0, 1);
	}
}
