/*
 * Drives CollectMainActivity, a ListView of groups with a GridView of actions in each group, by
 * asking the adapters for views. It toggles actions and checks the app_config SharedPreferences
 * entries keyed by ActionId, then builds the main screen to see the favourites that result. The
 * second test gives one menu entry a third level in AppGlobals.dataArray and undoes that in
 * finally, since the tree is static.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.DisplayListLoader;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Customise favourites (CollectMainActivity with GroupAdapter/ActionAdapter) and the main screen's favourites after it. */
@RunWith(RobolectricTestRunner.class)
public class MenuCollectTest {
	private CollectMainActivity collect;

	/** The cell of an action in the customise screen's group. */
	private View cell(int group, int index) {
		// With a null convertView the adapters build a new view on each call, so each cell is a
		// fresh view that the test acts on directly.
		ListView groups = (ListView) collect.findViewById(R.id.menu_list2);
		GridView grid = (GridView) groups.getAdapter().getView(group, null, groups).findViewById(R.id.gridview);
		return grid.getAdapter().getView(index, null, grid);
	}

	private static int icon(View cell) {
		// The drawable's source resource id shows which icon a cell shows, so a toggle can be seen
		// as a change of resource.
		return shadowOf(((ImageView) cell.findViewById(R.id.action_icon)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void togglesAreSavedRevertRestoresAndTheMainScreenShowsTheResult() {
		AppGlobals.themeIndex = 0;
		// An activity built without setup() gives access to the app's preferences before any
		// customise screen has run.
		SharedPreferences config = Robolectric.buildActivity(CollectMainActivity.class).get()
				.getApplicationContext().getSharedPreferences("app_config", 0);
		collect = Robolectric.buildActivity(CollectMainActivity.class).setup().get();
		ListAdapter groups = ((ListView) collect.findViewById(R.id.menu_list2)).getAdapter();
		assertEquals(2, groups.getCount());
		View group = groups.getView(0, null, (ViewGroup) collect.findViewById(R.id.menu_list2));
		assertEquals("账户服务", ((TextView) group.findViewById(R.id.group_name)).getText().toString());

		View topUp = cell(1, 3);
		assertEquals("手机充值", ((TextView) topUp.findViewById(R.id.action_name)).getText().toString());
		// An unselected action shows its _c icon, and after the click its _d icon.
		assertEquals(R.drawable.menu_pay_c, icon(topUp));
		topUp.findViewById(R.id.action_icon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.menu_pay_d, icon(topUp));
		assertTrue(topUp.findViewById(R.id.action_name).isEnabled());
		assertTrue(config.getBoolean("30000103", false));
		// The toggled action's _index entry equals the running index counter, so it holds the
		// newest position.
		assertEquals(config.getInt("index", -1), config.getInt("30000103_index", -1));

		// The first action of this group is fixed: clicking it writes no preference for it.
		View fixed = cell(1, 0);
		fixed.findViewById(R.id.action_icon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(config.contains("ActInfoQry"));

		collect.findViewById(R.id.setting_view_right_btn).performClick();
		// The default of true can come back as false only if the right button wrote false, so the
		// toggle was reverted and not just left unsaved.
		assertFalse(config.getBoolean("30000103", true));
		assertTrue(collect.isFinishing());

		collect = Robolectric.buildActivity(CollectMainActivity.class).setup().get();
		cell(1, 4).findViewById(R.id.action_icon).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The left button keeps the toggle of cell(1, 4) and finishes with result code 1.
		collect.findViewById(R.id.setting_view_left_btn).performClick();
		assertEquals(1, shadowOf(collect).getResultCode());
		assertTrue(collect.isFinishing());

		MainZybkActivity main = Robolectric.buildActivity(MainZybkActivity.class).setup().get();
		ViewGroup pages = (ViewGroup) main.findViewById(R.id.mainpager);
		ListView favourites = null;
		// The last ListView child of the pager is taken as the favourites page.
		for (int i = 0; i < pages.getChildCount(); i++) {
			if (pages.getChildAt(i) instanceof ListView) {
				favourites = (ListView) pages.getChildAt(i);
			}
		}
		StringBuilder names = new StringBuilder();
		for (int i = 0; i < favourites.getAdapter().getCount(); i++) {
			TextView name = (TextView) favourites.getAdapter().getView(i, null, favourites).findViewById(R.id.action_name);
			names.append(name == null ? "定制" : name.getText()).append(' '); // the 定制 tile has its own panel
		}
		// The saved action now shows on the main screen, while the reverted one does not.
		assertTrue(names.toString(), names.toString().contains("信用卡还款"));
		assertFalse(names.toString(), names.toString().contains("手机充值"));
	}

	@Test
	public void aThirdLevelJoinsItsSecondLevelGroupOnce() throws Exception {
		AppGlobals.themeIndex = 0;
		// The loader fills dataArray, and the test then edits it in place.
		new DisplayListLoader(Robolectric.buildActivity(Activity.class).get()).loadDisplayList();
		JSONObject services = JsonUtil.getObjectAt(JsonUtil.getJSONArray(JsonUtil.getObjectAt(AppGlobals.dataArray, 1), "MenuList"), 1);
		JSONObject details = JsonUtil.getObjectAt(JsonUtil.getJSONArray(services, "MenuList"), 1);
		// Giving the second entry of the services group its own MenuList of one web action makes
		// that action third-level.
		details.put("MenuList", new JSONArray().put(new JSONObject().put("ActionId", "20000105")
				.put("ActionName", "明细下载").put("ActionImage", details.getString("ActionImage")).put("EntryType", "web")));
		try {
			collect = Robolectric.buildActivity(CollectMainActivity.class).setup().get();
			// The group count stays 2, so the third level joins its second-level group instead of
			// adding a group, and its action is the second cell of group 0.
			assertEquals(2, ((ListView) collect.findViewById(R.id.menu_list2)).getAdapter().getCount());
			assertEquals("明细下载", ((TextView) cell(0, 1).findViewById(R.id.action_name)).getText().toString());
		} finally {
			// Removing the added list leaves dataArray as the loader built it for any later
			// reader.
			details.remove("MenuList");
		}
	}
}
