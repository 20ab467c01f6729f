/*
 * Drives the sub-menu screen under Robolectric: a display list is loaded into AppGlobals, one menu
 * entry from it is passed to MenuListActivity as intent extras, and the test checks the title, the
 * rows, what a row click starts and the back button's slide. The open helper builds the intent
 * from the three extras the screen reads. The icon helper reports which drawable resource an
 * ImageView was loaded from, so the collapsed and expanded back icons can be told apart. The
 * loader must run before open, because the menu JSON is taken from AppGlobals.dataArray, which the
 * loader fills.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.DisplayListLoader;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.web.NewWebViewActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sub-menu list (MenuListActivity) opened from a menu entry that has children. */
@RunWith(RobolectricTestRunner.class)
public class MenuListTest {

	/**
	 * Kind "0" passes one menu object whose own MenuList holds the rows. Kind "1" passes a bare
	 * array and takes its title from titleStr, as the end of the test shows.
	 */
	private static MenuListActivity open(String kind, String data, String title) {
		Intent intent = new Intent().putExtra("ActionData", data).putExtra("kind", kind).putExtra("titleStr", title);
		return Robolectric.buildActivity(MenuListActivity.class, intent).setup().get();
	}

	/**
	 * Drawables cannot be compared directly, so the check compares resource ids:
	 * getCreatedFromResId is the id the Robolectric shadow recorded when the drawable was loaded.
	 */
	private static int icon(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheChildrenOpensARowAndSlidesTheList() {
		// These are statics shared by every test in the process, so they are set here before
		// loading rather than left from an earlier test.
		AppGlobals.loggedIn = true;
		AppGlobals.themeIndex = 0;
		new DisplayListLoader(Robolectric.buildActivity(Activity.class).get()).loadDisplayList();
		// Takes entry 1 of dataArray, then entry 1 of its MenuList: the menu titled 账户服务, which
		// has two children.
		JSONObject services = JsonUtil.getObjectAt(JsonUtil.getJSONArray(JsonUtil.getObjectAt(AppGlobals.dataArray, 1), "MenuList"), 1);
		MenuListActivity list = open("0", services.toString(), null);

		assertEquals("账户服务", ((TextView) list.findViewById(R.id.mid_titletext)).getText().toString());
		ListView rows = (ListView) list.findViewById(R.id.menulist);
		assertEquals(2, rows.getAdapter().getCount());
		View row = rows.getAdapter().getView(0, null, rows);
		assertEquals("账户挂失", ((TextView) row.findViewById(R.id.menu_name)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.action_icon)).getDrawable());
		// The clickable area is group_layout, not the row view itself. The click starts the web
		// screen for a result, with the row's ActionId as an extra.
		row.findViewById(R.id.group_layout).performClick();
		Intent web = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals(NewWebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("PAccountLost", web.getStringExtra("ActionId"));

		ImageView back = (ImageView) list.findViewById(R.id.backButton);
		back.performClick();
		// The slide is animated, so one second of main-looper time lets it finish before
		// menuCollapsed and the icon are read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(list.menuCollapsed);
		assertEquals(R.drawable.menu_back_collapsed, icon(back));
		// A second click reverses the slide and brings back the expanded icon.
		back.performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(R.drawable.menu_back_expanded, icon(back));

		// a favourite tile's list comes as a bare array with its title apart
		MenuListActivity tile = open("1", JsonUtil.getJSONArray(services, "MenuList").toString(), "我的服务");
		assertEquals("我的服务", ((TextView) tile.findViewById(R.id.mid_titletext)).getText().toString());
		assertEquals(2, ((ListView) tile.findViewById(R.id.menulist)).getAdapter().getCount());
	}
}
