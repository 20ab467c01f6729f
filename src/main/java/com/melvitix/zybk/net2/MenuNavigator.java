/*
 * Every open path ends in start. start either launches the Intent for result with request code 1,
 * or, for an item needing login while AppGlobals.loggedIn is false, keeps the Intent in
 * AppGlobals.afterLoginIntent and opens LoginActivity instead. Web items carry ActionName,
 * ActionId and PrdId as extras; native items carry none. openMenuFavorite and openFavoriteItem
 * first rebuild a MenuItem from a util.UserInfo.
 */
package com.melvitix.zybk.net2;

import android.app.Activity;
import android.content.Intent;

import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.ui.LoginPwdModifyActivity;
import com.melvitix.zybk.ui.financial.wetsite.map.MapAtmActivity;
import com.melvitix.zybk.ui.financial.wetsite.map.MapWebsiteActivity;
import com.melvitix.zybk.ui.nofinancial.shakeintegral.ShakeIntegralActivity;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.LoginActivity;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UiUtil;
import com.melvitix.zybk.util.UserInfo;
import com.melvitix.zybk.web.NewWebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opens a menu item: a "web" item in NewWebViewActivity, any other item in the native screen of
 * its ActionId. An item with IsLogin "true" goes through the small login screen first while
 * nobody is logged in.
 */
public class MenuNavigator {
	protected final Activity activity;

	public MenuNavigator(Activity activity) {
		this.activity = activity;
	}

	public void openMenuItem(MenuItem item) {
		Intent intent = new Intent(activity, NewWebViewActivity.class);
		intent.putExtra("ActionName", item.getActionName());
		intent.putExtra("ActionId", item.getActionId());
		intent.putExtra("PrdId", item.getPrdId());
		start(item, intent);
	}

	public void openWebMenu(MenuItem item) {
		openMenuItem(item);
	}

	public void openFavorite(MenuItem item) {
		// Unknown ids, and a null ActionId, give null here, so the user sees a toast and nothing
		// starts.
		Class<?> screen = nativeScreen(item.getActionId());
		if (screen == null) {
			UiUtil.showToast(activity, "该功能暂未开通");
			return;
		}
		start(item, new Intent(activity, screen));
	}

	public void openNativeMenu(MenuItem item) {
		openFavorite(item);
	}

	public void openMenuFavorite(UserInfo favorite) {
		openMenuItem(toMenuItem(favorite));
	}

	public void openFavoriteItem(UserInfo favorite) {
		openFavorite(toMenuItem(favorite));
	}

	/** The native screens by ActionId (the ids of the menu assets). */
	private static Class<?> nativeScreen(String actionId) {
		if ("30000107".equals(actionId)) {
			return LoginPwdModifyActivity.class;
		} else if ("40000101".equals(actionId)) {
			return MapWebsiteActivity.class;
		} else if ("40000102".equals(actionId)) {
			return MapAtmActivity.class;
		} else if ("40000103".equals(actionId)) {
			return ShakeIntegralActivity.class;
		}
		return null;
	}

	private void start(MenuItem item, Intent intent) {
		// Only the exact string "true" counts; "TRUE" or a null value opens the screen directly.
		if ("true".equals(item.getIsLogin()) && !AppGlobals.loggedIn) {
			AppGlobals.afterLoginIntent = intent;
			activity.startActivity(new Intent(activity, LoginActivity.class));
		} else {
			activity.startActivityForResult(intent, 1);
		}
		// Applied after either branch, so the transition also covers the switch to the login
		// screen.
		TransitionUtil.applyTransition(activity, 0, 0);
	}

	/** A favourite tile keeps its menu keys under util.UserInfo's other names. */
	private static MenuItem toMenuItem(UserInfo favorite) {
		JSONObject json = new JSONObject();
		try {
			json.put("ActionId", favorite.getCustName());
			json.put("ActionName", favorite.getAccountName());
			json.put("ActionImage", favorite.getBranchName());
			json.put("EntryType", favorite.getAmount());
			json.put("PrdId", favorite.getPrdId());
			json.put("IsLogin", favorite.getIsLogin());
		} catch (JSONException e) {
			// A failing put is only printed; the MenuItem is still built from the keys put so far.
			e.printStackTrace();
		}
		return new MenuItem(json);
	}
}
