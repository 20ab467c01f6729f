/*
 * Builds the custom-menu screen from the menu tree in AppGlobals.dataArray. For each top-level
 * entry whose ActionId is one of three codes, it walks that entry's MenuList. A child with its own
 * MenuList becomes a group titled by its ActionName, holding that child's leaf menus at any depth.
 * A child without one goes into a shared group that is added last. For each leaf, it stores the
 * boolean preference read for that ActionId in actionSelected, and the save path commits the
 * shared editor, sets result 1 and finishes.
 */
package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.GroupAdapter;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.TransitionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectMainActivity extends BaseLastActivity {

	private ListView menuListView;
	private GroupAdapter adapter;
	private JSONArray menuData = null;
	private Button leftButton;
	private Button rightButton;
	/**
	 * Editor from getToggleEdit; only goSave commits it.
	 */
	SharedPreferences.Editor editor = null;
	/**
	 * Parallel to menuTitles: addGroup appends to both, so menuGroups[i] is shown under
	 * menuTitles[i].
	 */
	private List<JSONArray> menuGroups = new ArrayList<JSONArray>();
	private List<String> menuTitles = new ArrayList<String>();
	private JSONArray otherActions; // 其他

	private Handler handler;
	/**
	 * Maps each leaf ActionId to the flag read through AppUtils.getBooleanPref; a repeated
	 * ActionId overwrites the earlier entry.
	 */
	HashMap<String,Boolean> actionSelected=new HashMap<String,Boolean>();
	private AppUtils appUtils=null;
	/**
	 * Recursion depth inside collectMenus; 0 means the outermost call.
	 */
	private int collectDepth = 0;
	@Override
	protected void setCurrentView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.collect_list);
		// initTitleView needs the content view already set, and getToggleEdit below needs the
		// preferences it opens.
		initTitleView(this);
		setHeadTitle("私人定制");
		findViewById(R.id.head_collect).setVisibility(View.GONE);
		appUtils=new AppUtils(this);
		menuListView = (ListView) findViewById(R.id.menu_list2);
		editor = getToggleEdit();
		// dataArray must be set before this screen opens, because the loop reads its length.
		menuData = AppGlobals.dataArray;
		handler = new CollectMessageHandler(this);

		leftButton = (Button) findViewById(R.id.setting_view_left_btn);
		rightButton = (Button) findViewById(R.id.setting_view_right_btn);
		leftButton.setOnClickListener(new CollectSaveClickListener(this));
		rightButton.setOnClickListener(new CollectBackClickListener(this));

		// 分组
		otherActions = new JSONArray();
		for (int i = 0; i < menuData.length(); i++) {
			JSONObject menuGroup = JsonUtil.getObjectAt(menuData, i);
			// The three codes are tested separately for each entry, so every matching entry's
			// MenuList is processed in array order.
			if ("200001".equals(JsonUtil.getString(menuGroup, "ActionId"))) {
				if (JsonUtil.getJSONArray(menuGroup, "MenuList").length() > 0) {
					addMenus(JsonUtil.getJSONArray(menuGroup, "MenuList"));

				}

			}
			if ("300001".equals(JsonUtil.getString(menuGroup, "ActionId"))) {
				if (JsonUtil.getJSONArray(menuGroup, "MenuList").length() > 0) {
					addMenus(JsonUtil.getJSONArray(menuGroup, "MenuList"));

				}

			}
			if ("400001".equals(JsonUtil.getString(menuGroup, "ActionId"))) {
				if (JsonUtil.getJSONArray(menuGroup, "MenuList").length() > 0) {
					addMenus(JsonUtil.getJSONArray(menuGroup, "MenuList"));

				}

			}

		}

		// Added after the loop, so the shared group is always the last group, even when it is
		// empty.
		addGroup(otherActions, "其他");

		adapter = new GroupAdapter(this, menuGroups, menuTitles, handler);
		menuListView.setAdapter(adapter);
	}

	/**
	 * For each child, a non-empty MenuList starts a new group through collectMenus with a fresh
	 * array, and a leaf goes into otherActions. A JSONException skips only that child.
	 */
	private void addMenus(JSONArray items) {
		for (int i = 0; i < items.length(); i++) {
			try {
				JSONObject item = items.getJSONObject(i);
				JSONArray subItems = JsonUtil.getJSONArray(item, "MenuList");

				if (subItems.length() > 0) {
					collectMenus(JsonUtil.getJSONArray(item, "MenuList"),
							new JSONArray(), item.getString("ActionName"));
				} else {
					otherActions.put(item);
					Boolean isCollected=appUtils.getBooleanPref(JsonUtil.getString(item, "ActionId"));
					actionSelected.put(JsonUtil.getString(item, "ActionId"),isCollected );
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	private void addGroup(JSONArray menu, String title) {
		this.menuGroups.add(menu);
		menuTitles.add(title);
	}

	/**
	 * 将子菜单中的叶子菜单收集到一个分组
	 */
	private void collectMenus(JSONArray items, JSONArray collectedMenus,
			String title) {
		// Example: child A holds leaf B and submenu C, which holds leaf D. This gives one group
		// titled A containing B and D; collectDepth goes from 0 to 1 and back while C is walked.
		for (int i = 0; i < items.length(); i++) {
			try {
				JSONObject item = items.getJSONObject(i);
				JSONArray subItems = JsonUtil.getJSONArray(item, "MenuList");
				if (subItems.length() > 0) {
					// Raising the depth around the nested call keeps the nested call from adding
					// the same array as a separate group.
					collectDepth++;
					collectMenus(JsonUtil.getJSONArray(item, "MenuList"),
							collectedMenus, title);
					collectDepth--;
				} else {
					collectedMenus.put(item);
					
					Boolean isCollected=appUtils.getBooleanPref(JsonUtil.getString(item, "ActionId"));
					actionSelected.put(JsonUtil.getString(item, "ActionId"),isCollected );
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// Only the outermost call adds the group; deeper calls fill the same array.
		if (collectDepth == 0) {
			addGroup(collectedMenus, title);
		}

	}

	/**
	 * 这个地方设置了back的动画
	 */
	@Override
	protected void back() {
		// Leaves without committing the editor and without setting a result.
		finish();
		TransitionUtil.applyTransition(this, 1, 1);
	}

	
	@Override
	protected void goBack() {
			finish();
			TransitionUtil.applyTransition(this, 1, 1);
	}
	@Override
	protected void goSave() {
		super.goSave();
		// Commits the edits gathered in the shared editor, then reports result 1 to the caller.
		editor.commit();

		setResult(1);
		finish();
		TransitionUtil.applyTransition(this, 1, 1);

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after the base onResume has repainted the bar, so this background on the more view
		// is applied last.
		findViewById(R.id.more).setBackgroundResource(R.drawable.more_btn_bg);

	};

	
	/** Consumes presses that land outside the window's decor view. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
		    // Coordinates of the touch event
		    int x = (int) event.getX();
		    int y = (int) event.getY();
		    // Touch slop widens the bounds. For example, with slop 16 a press at x = -10 counts as
		    // inside and one at x = -20 as outside.
		    int slop = ViewConfiguration.get(this).getScaledWindowTouchSlop();
		    final boolean isOutsideView = x < -slop || y < -slop
		            || x > this.getWindow().getDecorView().getWidth() + slop
		            || y > this.getWindow().getDecorView().getHeight() + slop;

		    if (isOutsideView) {
		        return true;
		    }
		}
		return super.onTouchEvent(event);
	}
}
