/*
 * Builds MainZybkActivity, finds its favourites ListView among the pager's children and reads the
 * tile names through the adapter. It checks opening a tile, long-click deletion with confirmation,
 * and the logout tile. confirm checks the latest dialog's question and presses its right button.
 * The second test nests two default favourites in a group inside dataArray and restores the flat
 * list in finally.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.net2.DisplayListLoader;
import com.melvitix.zybk.ui.financial.wetsite.map.MapWebsiteActivity;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The favourite tiles of the main screen (PagedGridAdapter, PagedGridClickListener, delete and logout). */
@RunWith(RobolectricTestRunner.class)
public class MenuFavouritesTest {
	private MainZybkActivity main;

	private ListView favourites() {
		// The pager also holds other pages, so the first ListView child is searched for.
		ViewGroup pages = (ViewGroup) main.findViewById(R.id.mainpager);
		for (int i = 0; i < pages.getChildCount(); i++) {
			if (pages.getChildAt(i) instanceof ListView) {
				return (ListView) pages.getChildAt(i);
			}
		}
		throw new AssertionError("no favourites page");
	}

	private View tile(int position) {
		// A fresh row view is built on each call, and its menu_panel is the element that takes
		// clicks and long clicks.
		return favourites().getAdapter().getView(position, null, favourites()).findViewById(R.id.menu_panel);
	}

	private String names() {
		StringBuilder names = new StringBuilder();
		// The last row is left out of the names.
		for (int i = 0; i < favourites().getAdapter().getCount() - 1; i++) {
			names.append(((TextView) tile(i).findViewById(R.id.action_name)).getText()).append(' ');
		}
		return names.toString().trim();
	}

	private static void confirm(String question) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(question, ((TextView) dialog.findViewById(R.id.zybk_dialog_msg)).getText().toString());
		dialog.findViewById(R.id.zybk_dialog_right_button).performClick();
	}

	@Test
	public void tilesOpenDeleteInOrderAndLogOut() throws Exception {
		// The server is needed for the logout request at the end.
		TestSupport.server();
		AppGlobals.loggedIn = true;
		AppGlobals.themeIndex = 0;
		AppGlobals.currentTab = 0;
		main = Robolectric.buildActivity(MainZybkActivity.class).setup().get();
		assertEquals("账户查询 账户挂失 转账汇款 生活缴费 网点查询 摇一摇 安全退出", names());

		Thread.sleep(2000); // past AppUtils.isFastClick's window of any earlier click
		// Position 4 is the fifth tile, which opens MapWebsiteActivity for result.
		tile(4).performClick();
		assertEquals(MapWebsiteActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

		// The latest dialog is kept so the test can show that a long click on a fixed tile opens
		// no dialog.
		Dialog before = ShadowDialog.getLatestDialog();
		tile(0).performLongClick(); // a fixed favourite stays
		assertEquals(before, ShadowDialog.getLatestDialog());
		// After the deletion the later tiles move up one place, so the logout tile now sits at
		// position 5.
		tile(5).performLongClick();
		confirm("是否删除?");
		assertEquals("账户查询 账户挂失 转账汇款 生活缴费 网点查询 安全退出", names());

		Thread.sleep(2000);
		tile(5).performClick();
		Dialog question = ShadowDialog.getLatestDialog();
		confirm("是否退出登录?");
		// The logout click shows a new dialog, not the earlier one.
		assertNotSame(before, question);
		// loggedIn turns false asynchronously after the logout request, so the test waits for it.
		TestSupport.idleUntil(() -> !AppGlobals.loggedIn);
	}

	@Test
	public void aGroupAmongTheDefaultsIsSeededOnce() throws Exception {
		AppGlobals.themeIndex = 0;
		AppGlobals.currentTab = 0;
		new DisplayListLoader(Robolectric.buildActivity(Activity.class).get()).loadDisplayList();
		JSONObject entry = JsonUtil.getObjectAt(AppGlobals.dataArray, 0);
		JSONArray defaults = entry.getJSONArray("MenuList");
		// The group holds the first two defaults, and MenuList becomes [group, default 2, default
		// 3].
		JSONObject group = new JSONObject().put("ActionId", "100002").put("ActionName", "便民")
				.put("MenuList", new JSONArray().put(defaults.get(0)).put(defaults.get(1)));
		entry.put("MenuList", new JSONArray().put(group).put(defaults.get(2)).put(defaults.get(3)));
		try {
			main = Robolectric.buildActivity(MainZybkActivity.class).setup().get();
			// The same seven names as the flat list show that the group's members are seeded once
			// each, with no repeats and no tile for the group itself.
			assertEquals("账户查询 账户挂失 转账汇款 生活缴费 网点查询 摇一摇 安全退出", names());
		} finally {
			// The flat defaults are put back so later code sees the loaded tree.
			entry.put("MenuList", defaults);
		}
	}
}
