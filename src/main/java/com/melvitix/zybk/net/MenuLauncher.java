/*
 * Adds openLocalMenu, which only forwards to openNativeMenu and so reaches the native screen
 * chosen by ActionId, or a toast.
 */
package com.melvitix.zybk.net;

import android.app.Activity;

import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.net2.MenuNavigator;

/** MenuNavigator under the name the login-success screen uses. */
public class MenuLauncher extends MenuNavigator {
	public MenuLauncher(Activity activity) {
		super(activity);
	}

	public void openLocalMenu(MenuItem item) {
		openNativeMenu(item);
	}
}
