/*
 * Loads the menu assets into AppGlobals.dataArray with a plain Activity as host, then opens items
 * through MenuNavigator and MenuLauncher and checks which screen each one starts and with what
 * extras. The tree holds four top entries, and item(top, index) picks entry index of MenuList
 * under top entry top. Logged-in state is set in @Before; the second test clears it to check that
 * the login gate keeps the target in AppGlobals.afterLoginIntent.
 */
package com.melvitix.zybk.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.ui.LoginPwdModifyActivity;
import com.melvitix.zybk.ui.MainZybkActivity;
import com.melvitix.zybk.ui.financial.wetsite.map.MapAtmActivity;
import com.melvitix.zybk.ui.financial.wetsite.map.MapWebsiteActivity;
import com.melvitix.zybk.ui.nofinancial.shakeintegral.ShakeIntegralActivity;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.LoginActivity;
import com.melvitix.zybk.web.NewWebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Opening a menu item (MenuNavigator / MenuLauncher) from the menu assets that DisplayListLoader loads. */
@RunWith(RobolectricTestRunner.class)
public class MenuNavigatorTest {
	private Activity activity;
	private ShadowActivity shadow;

	@Before
	public void load() {
		// These globals are static, so each test sets the state it needs before anything is built.
		AppGlobals.loggedIn = true;
		AppGlobals.themeIndex = 0;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		shadow = shadowOf(activity);
		// The loader fills AppGlobals.dataArray, which item reads.
		new DisplayListLoader(activity).loadDisplayList();
	}

	private static JSONObject item(int top, int index) {
		// Example: item(1, 0) is the first entry of MenuList under the second top entry.
		return JsonUtil.getObjectAt(JsonUtil.getJSONArray(JsonUtil.getObjectAt(AppGlobals.dataArray, top), "MenuList"), index);
	}

	private Class<?> opened() throws ClassNotFoundException {
		// Native screens must be started for result with request code 1;
		// getNextStartedActivityForResult consumes the start it returns.
		ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
		assertEquals(1, started.requestCode);
		return Class.forName(started.intent.getComponent().getClassName());
	}

	@Test
	public void webItemsOpenTheContainerAndNativeItemsTheirScreens() throws Exception {
		assertEquals(4, AppGlobals.dataArray.length());
		MenuNavigator navigator = new MenuNavigator(activity);
		// A web item opens NewWebViewActivity; both ActionId and PrdId carry the item's ActionId.
		navigator.openMenuItem(new MenuItem(item(1, 0)));
		Intent web = shadow.getNextStartedActivityForResult().intent;
		assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("账户查询", web.getStringExtra("ActionName"));
		assertEquals("ActInfoQry", web.getStringExtra("ActionId"));
		assertEquals("ActInfoQry", web.getStringExtra("PrdId"));

		// The favourite at item(2, 6) is native and opens its screen directly.
		navigator.openFavorite(new MenuItem(item(2, 6)));
		assertEquals(LoginPwdModifyActivity.class, opened());
		JSONArray services = JsonUtil.getJSONArray(JsonUtil.getObjectAt(AppGlobals.dataArray, 3), "MenuList");
		Class<?>[] screens = {MapWebsiteActivity.class, MapAtmActivity.class, ShakeIntegralActivity.class};
		for (int i = 0; i < screens.length; i++) {
			// MenuLauncher lives in the net package, hence the qualified name; the first three
			// service entries map in order to the three screens.
			new com.melvitix.zybk.net.MenuLauncher(activity).openLocalMenu(new MenuItem(services.getJSONObject(i)));
			assertEquals(screens[i], opened());
		}

		// an unknown native ActionId: a toast, nothing opens
		shadow.clearNextStartedActivities();
		navigator.openNativeMenu(new MenuItem(new JSONObject().put("ActionId", "99999999")));
		// Because earlier starts were cleared first, null here means this call started nothing.
		assertNull(shadow.getNextStartedActivity());
		assertEquals("该功能暂未开通", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loggedOutTheLoginGateKeepsTheTarget() throws Exception {
		// With loggedIn false, the login screen is started with plain startActivity and the real
		// target waits in afterLoginIntent.
		AppGlobals.loggedIn = false;
		new MenuNavigator(activity).openFavorite(new MenuItem(item(2, 6)));
		assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		assertEquals(LoginPwdModifyActivity.class.getName(), AppGlobals.afterLoginIntent.getComponent().getClassName());

		// a favourite tile as the main screen builds it (util.UserInfo under its other names)
		MainZybkActivity main = Robolectric.buildActivity(MainZybkActivity.class).get();
		new MenuNavigator(activity).openMenuFavorite(main.getFavoritesItem(item(2, 0)));
		assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		Intent web = AppGlobals.afterLoginIntent;
		assertEquals("SavToSav", web.getStringExtra("ActionId"));
		assertEquals("转账汇款", web.getStringExtra("ActionName"));
		assertEquals("SavToSav", web.getStringExtra("PrdId"));
		// Still logged out, yet this item opens its screen for result without the login gate.
		new MenuNavigator(activity).openFavoriteItem(main.getFavoritesItem(item(3, 2)));
		assertSame(ShakeIntegralActivity.class.getName(), opened().getName());
	}
}
