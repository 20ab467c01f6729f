/*
 * Consumes every key on the dialog it is attached to; search and menu presses are also logged.
 */
package com.melvitix.zybk.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

// 手机屏幕有搜索和菜单键的监控
final class SearchMenuKeyListener implements DialogInterface.OnKeyListener {
	@Override
	public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_MENU) {
            AppUtils.logDebug("===按下了搜索键/菜单键===");
        }
		return true;
	}
}
