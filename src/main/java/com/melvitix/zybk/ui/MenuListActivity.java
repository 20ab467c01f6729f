/*
 * Shows a navigation menu whose entries come from JSON passed in the launching intent, with a
 * header title and a slide animation that collapses or expands the list. setCurrentView inflates
 * the layout and then calls init, which builds the adapter from the parsed menu array and wires up
 * the header views. The first window-focus change measures the slide distance, which showMenu and
 * hideMenu then use to move the list and update menuCollapsed. Result codes 1 and 10 coming back
 * from child screens are passed up to this screen's caller.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.MenuAdapter;
import com.melvitix.zybk.net2.DisplayListLoader;
import com.melvitix.zybk.util.JsonUtil;
import com.nineoldandroids.animation.ObjectAnimator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 导航页
 *
 */
public class MenuListActivity extends BaseLastActivity {
	private Intent intent;
	private JSONObject menuJson = null;
	private String title = "";
	private JSONArray menuArray = null;

	/**
	 * 菜单的展示和收起效果
	 */
	int offsetY;
	private int baseTop;
	ListView menuListView;
	/** 菜单是否收起 */
	boolean menuCollapsed = false;
	private LinearLayout headerLayout;
	ImageView toggleImage;
	ImageView backButton;

	/**
	 * 展开菜单
	 */
	protected final void showMenu() {
		// Moves the list from offsetY back to 0 over 300 ms; while offsetY is still 0 the
		// animation has nothing to move.
		ObjectAnimator expandAnimator = ObjectAnimator.ofFloat(menuListView, "y", offsetY, 0).setDuration(300);
		expandAnimator.addListener(new MenuExpandAnimatorListener(this));
		expandAnimator.start();
		// The flag flips as soon as the animation starts, not when it ends.
		menuCollapsed = false;
	}

	/**
	 * 收缩菜单
	 */
	protected final void hideMenu() {
		ObjectAnimator collapseAnimator = ObjectAnimator.ofFloat(menuListView, "y", 0, offsetY).setDuration(300);
		collapseAnimator.addListener(new MenuCollapseAnimatorListener(this));
		collapseAnimator.start();
		// Marks the menu collapsed immediately, before the 300 ms slide finishes.
		menuCollapsed = true;
	}

	MenuAdapter adapter = null;

	public void init() {
		intent = getIntent();
		if (intent.getExtras() != null) {
			String jsonData =  intent.getStringExtra("ActionData");
			// Kind "1" means ActionData is a bare JSON array and the title comes from its own
			// extra; if parsing fails, menuArray stays null and the adapter is built with null.
			if("1".equals(intent.getStringExtra("kind"))){
				title = intent.getStringExtra("titleStr");
				try {
					menuArray = new JSONArray(jsonData);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				// Any other kind treats ActionData as an object, taking the title from ActionName
				// and the entries from MenuList.
				menuJson =JsonUtil.parseObject(jsonData);
				if (menuJson != null) {
					title = JsonUtil.getString(menuJson, "ActionName");
					menuArray = JsonUtil.getJSONArray(menuJson, "MenuList");
				}
			}
		}
		helper = new DisplayListLoader(this);
		adapter = new MenuAdapter(this, menuArray);
		menuListView = (ListView) findViewById(R.id.menulist);
		setHeadTitle(title);

		menuListView.setAdapter(adapter);

		headerLayout = (LinearLayout) findViewById(R.id.headerLayout);
		toggleImage = (ImageView) findViewById(R.id.toggleMenu);
		backButton = (ImageView) findViewById(R.id.backButton);
		backButton.setOnClickListener(new MenuToggleClickListener(this));
		
	}

	private DisplayListLoader helper;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Codes 1 and 10 are handed to this screen's caller and this screen closes, so a stack of
		// menus unwinds together; any other code leaves it open.
		switch (resultCode) {
		case 1:
			setResult(1);
			finish();
			break;
		case 10:
			setResult(10);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		notShow();
		isShow();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Measured only while offsetY is 0, since views have positions once the window has focus;
		// for example, a header top of 0 and a menu top of 400 give offsetY 200.
		if (offsetY == 0) {
			this.baseTop = headerLayout.getTop();
			this.offsetY = (findViewById(R.id.menu).getTop() - baseTop) / 2;
		}
	}

	@Override
	protected void resetView(int index) {
		super.resetView(index);
		// Reports code 10 to the caller after the base reset.
		setResult(10);
	}
	
	@Override
	protected void setCurrentView() {
		setContentView(R.layout.menu);
		this.initTitleView(this);
		setShowLogin();
		// Runs after setContentView because init looks up views by id.
		init();
	}


}
