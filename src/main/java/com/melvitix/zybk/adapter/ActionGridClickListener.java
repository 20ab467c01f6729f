/*
 * Handles a tap on one cell of a paged action grid with 16 cells per page, so position 3 on page 2
 * reads data entry 35. Taps within isFastClick's window are dropped. A real entry is routed by its
 * MenuList and EntryType to the adapter's actionHandler or to MenuListActivity, while the cell one
 * past the data acts on actionId and asks to log out when it is "000001".
 */
package com.melvitix.zybk.adapter;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.ui.MenuListActivity;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.MessageDialog;
import com.melvitix.zybk.util.TransitionUtil;

/**
 * Opens the action at index page*16 plus position. The index equal to the data length is handled
 * as a special entry.
 */
final class ActionGridClickListener implements View.OnClickListener {
	final ActionGridAdapter adapter;
	private final int position;
	private final String actionId;

	ActionGridClickListener(ActionGridAdapter adapter, int position,final String actionId) {
		this.adapter = adapter;
		this.position = position;
		this.actionId = actionId;
	}

	@Override
	public final void onClick(View v) {
		if (!AppUtils.isFastClick()) {// 防止重复点击
			if (position + adapter.page * 16 != adapter.data.length()) {// 不是末尾项
				// A missing MenuList opens the item directly; a non-empty one opens
				// MenuListActivity with the action passed as JSON text.
				if (JsonUtil.getJSONArray(JsonUtil.getObjectAt(adapter.data, position + adapter.page * 16),
						"MenuList") == null) {// 判断是否包含菜单
					adapter.actionHandler.openMenuItem(new MenuItem(JsonUtil.getObjectAt(adapter.data,
							position + adapter.page * 16)));
				} else if (JsonUtil.getJSONArray(JsonUtil.getObjectAt(adapter.data, position + adapter.page * 16),
						"MenuList").length() > 0) {// 判断点击的菜单有子项，就展开
					Intent intent = new Intent(adapter.activity, MenuListActivity.class);
					intent.putExtra("ActionData", JsonUtil.getObjectAt(adapter.data, position + adapter.page * 16).toString());
					intent.putExtra("kind", "0");
					adapter.activity.startActivity(intent);
					TransitionUtil.applyTransition(adapter.activity, 0, 0);
				} else if (JsonUtil.getString(JsonUtil.getObjectAt(adapter.data, position + adapter.page * 16), "EntryType")
						.equals("web")) {// 判断是否是网页跳转
					// An empty MenuList falls through to this test, so such an entry is routed by
					// EntryType rather than opened as a submenu.
					adapter.actionHandler.openMenuItem(new MenuItem(JsonUtil.getObjectAt(adapter.data,
							position + adapter.page * 16)));
				} else {// 单个点击的跳转
					// Every other entry with an empty MenuList goes to the handler's openFavorite
					// instead of openMenuItem.
					adapter.actionHandler.openFavorite(new MenuItem(JsonUtil.getObjectAt(adapter.data,
							position + adapter.page * 16)));
				}
			} else {
				// 判断点击的快捷服务是否是退出按钮
					if (actionId.equalsIgnoreCase("000001")) {// 退出按钮
						// Only the confirm action is wired here; it reaches the adapter's callback
						// through ActionGridLogoutListener.
						MessageDialog cfDialog = new MessageDialog(adapter.activity, "是否退出登录?", new ActionGridLogoutListener(this),
								2);
						cfDialog.show();
	
					} else if (JsonUtil.getJSONArray(JsonUtil.getObjectAt(adapter.data, position + adapter.page * 16),
							"MenuList") == null) {// 判断是否包含菜单
	
					} else if (JsonUtil.getJSONArray(JsonUtil.getObjectAt(adapter.data, position + adapter.page * 16),
							"MenuList").length() > 0) {// 判断点击的菜单有子项
	
					}
			}
		}

	}
}
