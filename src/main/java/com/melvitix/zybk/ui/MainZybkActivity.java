/*
 * Builds and drives the main screen: a right-hand sliding menu with four fixed entries and a
 * logout button, a five-page banner pager that a handler starts advancing 3000 ms after setup,
 * with dots for its three middle pages, and a menu pager with one page per entry of
 * AppGlobals.dataArray. setCurrentView wires everything in a fixed order: it reads the theme index
 * from the "app_config" preferences, resolves the current action id from the intent, sizes the
 * cursor, builds the banner and records the action ids. The entry whose ActionId is "100001"
 * becomes a favourites list, built by parseDisplayList and refreshFavorityList through the shared
 * favoriteds_list, temp_favoriteds_list, seedDepth and toggle editor; every other entry becomes a
 * grid. onResume, refrushMain and resetLayout either page the menu pager to AppGlobals.currentTab
 * or rebuild it, and the static helpers take the activity as a parameter to change its fields and
 * views.
 */
package com.melvitix.zybk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.ActionGridAdapter;
import com.melvitix.zybk.adapter.BannerPagerAdapter;
import com.melvitix.zybk.adapter.PagedGridAdapter;
import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.net2.RequestHelper;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.MessageDialog;
import com.melvitix.zybk.util.TransitionUtil;
import com.melvitix.zybk.util.UserInfo;
import com.melvitix.zybk.view.FixedDurationScroller;
import com.slidingmenu.lib.SlidingMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainZybkActivity extends BaseLastActivity {

	/**
	 * Selected-dot images, one per banner dot, filled in order by initDotIcons; showDot indexes
	 * entries 0 to 2, so the list needs pageCount - 2 = 3 entries.
	 */
	ArrayList<ImageView> dotIcons = new ArrayList<ImageView>();
	int bannerPage = 1;
	int bannerMessageCode = 131;
	/**
	 * Posted to bannerHandler 3000 ms after setCurrentView.
	 */
	Runnable autoScrollTask;
	private Intent intent;
	private Context context;

	private BannerPagerAdapter menuPagerAdapter;

	private ViewPager menuPager;

	private List<View> menuPages;

	private JSONObject actionObj;
	private ListView sideMenuList;
	private int menuWidth;
	Button logoutButton;
	private LinearLayout dotContainer;
	public AppUtils appUtils = null;
	/**
	 * Stays "" when the intent names an ActionId that no dataArray entry has; refrushMenu
	 * overwrites it with its argument.
	 */
	String currentActionId = "";
	private JSONArray dataArray = null;
	private List<UserInfo> list = new ArrayList<UserInfo>();
	private List<UserInfo> favoriteds_list = new ArrayList<UserInfo>();
	private List<UserInfo> temp_favoriteds_list = new ArrayList<UserInfo>();
	private UserInfo user_first_info = new UserInfo();
	/**
	 * Recursion depth of refreshFavorityList while seeding; only at depth 0 are the favourites
	 * sorted and the seeded items appended.
	 */
	private int seedDepth = 0;
	/**
	 * One ActionId per dataArray entry, in order, indexed by AppGlobals.currentTab; loadActionIds
	 * writes one slot per entry, so dataArray may hold at most four entries.
	 */
	private String[] actionId_array = new String[4];
	/**
	 * Toggle editor from getToggleEdit; refreshFavorityList writes its seeded toggles and indexes
	 * here and commits them once, at the end of the outermost seeding call.
	 */
	private SharedPreferences.Editor shaEdit = null;
	boolean isCreate = false;
	/**
	 * Screen width divided by pageCount, e.g. 1080 px / 5 = 216 px; it becomes both the cursor's
	 * width and its starting offset.
	 */
	private int cursorWidth = 0;
	private int offSet = 0;
	/**
	 * Banner page count, including the two edge pages; the dot count is pageCount - 2.
	 */
	int pageCount = 5;
	boolean expanded = false;
	int menuTopHeight = 0;
	boolean menuItemPicked = false;
	int pickedMenuPosition = 0;
	/**
	 * Static, and replaced by each setCurrentView call.
	 */
	static Handler bannerHandler;
	SharedPreferences appConfigPrefs;

	/**
	 * Once the base class has applied the new background, resetLayout rebuilds the menu pager from
	 * the current AppGlobals.dataArray.
	 */
	@Override
	protected void changeBg(int id) {
		super.changeBg(id);
		resetLayout();
	}

	/**
	 * The favourites' logout tile logs out as the side menu's logout button does (logout.do, then
	 * the local state cleared whatever the answer), without toggling the closed side menu.
	 */
	public void logout() {
		JsonCallback done = new JsonCallback() {
			@Override
			public void onResult(JSONObject json) {
				AppGlobals.loggedIn = false;
				AppGlobals.logoutDone = true;
				AppGlobals.sexType = 0;
				AppGlobals.accountInfo = null;
				// Hidden because the user is now logged out, the same rule show2 applies when it
				// opens the menu.
				logoutButton.setVisibility(View.GONE);
			}
		};
		RequestHelper.postWithFallback(this, "logout.do", new HashMap<String, Object>(), done, done);
	}

	/**
	 * Static layouts assigned in loadIntentState; updateView needs both to be found first, and it
	 * runs from onResume and resetView.
	 */
	public static FrameLayout waiguLayout;
	public static ScrollView neibuLayout;

	private static void updateView() {

		// Exactly one of the two layouts is visible, chosen by showWaiguLayout.
		if (AppGlobals.showWaiguLayout) {
			waiguLayout.setVisibility(View.VISIBLE);

			neibuLayout.setVisibility(View.GONE);
		} else {
			waiguLayout.setVisibility(View.GONE);
			neibuLayout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Clears the flag that refrushMain sets when it pages an existing menu pager.
	 */
	static void resetCreateFlag(MainZybkActivity activity) {
		activity.isCreate = false;
	}

	static void markMenuItemPicked(MainZybkActivity activity) {
		activity.menuItemPicked = true;
	}

	// 按广告页位置显示对应的圆点，首尾占位页不显示
	static void showDot(MainZybkActivity activity, int position) {
		// Banner page n (1 to 3) shows only dot n - 1, e.g. position 2 leaves only dotIcons.get(1)
		// visible; positions 4 and 5 hide all three, and any other position, 0 included, leaves
		// the dots unchanged.
		switch (position) {
		case 1:
			activity.dotIcons.get(0).setVisibility(View.VISIBLE);
			activity.dotIcons.get(1).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(2).setVisibility(View.INVISIBLE);
			break;
		case 2:
			activity.dotIcons.get(0).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(1).setVisibility(View.VISIBLE);
			activity.dotIcons.get(2).setVisibility(View.INVISIBLE);
			break;
		case 3:
			activity.dotIcons.get(0).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(1).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(2).setVisibility(View.VISIBLE);
			break;
		case 4:
			activity.dotIcons.get(0).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(1).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(2).setVisibility(View.INVISIBLE);
			break;
		case 5:
			activity.dotIcons.get(0).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(1).setVisibility(View.INVISIBLE);
			activity.dotIcons.get(2).setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}

	// 侧滑菜单项的点击处理
	static void onMenuItemSelected(MainZybkActivity activity, int position) {
		// The picked flag is cleared before any screen is opened.
		activity.menuItemPicked = false;
		switch (position) {
		// Cases follow the row order built in setCurrentView: theme, password, customer service,
		// update; cases 0, 2 and 3 open a screen with request code 1 and a (0, 0) transition.
		case 0:
			activity.startActivityForResult(new Intent(activity,
					ThemeChangeActivity.class), 1);
			TransitionUtil.applyTransition(activity, 0, 0);
			break;
		case 1: {
			// The password entry builds its menu descriptor here and routes it by EntryType
			// through MenuNavigator; with "native" set above, openNativeMenu is used.
			JSONObject object = new JSONObject();
			try {
				object.put("ActionName", "密码修改");
				object.put("IsLogin", "true");
				object.put("EntryType", "native");
				object.put("ActionId", "30000107");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			if ("web".equals(object.optString("EntryType"))) {
				new MenuNavigator(activity).openWebMenu(new MenuItem(object));
				break;
			}
			new MenuNavigator(activity).openNativeMenu(new MenuItem(object));
			break;
		}
		case 2:
			activity.startActivityForResult(new Intent(activity,
					KefuActivity.class), 1);
			TransitionUtil.applyTransition(activity, 0, 0);
			break;
		case 3: {
			Intent intent = new Intent();
			intent.setClass(activity, UpdateActivity.class);
			activity.startActivityForResult(intent, 1);
			TransitionUtil.applyTransition(activity, 0, 0);
			break;
		}
		default:
			break;
		}
	}

	// 按当前背景编号显示选中标记
	static void updateBgIndicators(MainZybkActivity activity) {
		// Exactly one of the four markers is shown for themeIndex values 0 to 3. Any other value
		// leaves them unchanged.
		switch (AppGlobals.themeIndex) {
		case 0:
			activity.bgId0Img.setVisibility(View.VISIBLE);
			activity.bgId1Img.setVisibility(View.INVISIBLE);
			activity.bgId2Img.setVisibility(View.INVISIBLE);
			activity.bgId3Img.setVisibility(View.INVISIBLE);
			break;
		case 1:
			activity.bgId1Img.setVisibility(View.VISIBLE);
			activity.bgId0Img.setVisibility(View.INVISIBLE);
			activity.bgId2Img.setVisibility(View.INVISIBLE);
			activity.bgId3Img.setVisibility(View.INVISIBLE);
			break;
		case 2:
			activity.bgId2Img.setVisibility(View.VISIBLE);
			activity.bgId1Img.setVisibility(View.INVISIBLE);
			activity.bgId0Img.setVisibility(View.INVISIBLE);
			activity.bgId3Img.setVisibility(View.INVISIBLE);
			break;
		case 3:
			activity.bgId3Img.setVisibility(View.VISIBLE);
			activity.bgId1Img.setVisibility(View.INVISIBLE);
			activity.bgId2Img.setVisibility(View.INVISIBLE);
			activity.bgId0Img.setVisibility(View.INVISIBLE);
			break;
		default:
			break;
		}
	}

	/**
	 * Runs before loadActionIds, which replaces context with the activity itself; the static
	 * layouts found here are the ones updateView switches between.
	 */
	private void loadIntentState() {
		appUtils = new AppUtils(this);

		dataArray = AppGlobals.dataArray;

		context = getApplicationContext();
		intent = getIntent();
		waiguLayout = (FrameLayout) findViewById(R.id.waigu_fr_id);
		neibuLayout = (ScrollView) findViewById(R.id.neibu_fr_id);

		// With extras and data present, currentActionId takes the intent's ActionId only when some
		// dataArray entry has that id, and the method returns early.
		if (intent.getExtras() != null && dataArray != null) {

			for (int i = 0; i < dataArray.length(); i++) {

				JSONObject dataObj = JsonUtil.getObjectAt(dataArray, i);
				String actionId = JsonUtil.getString(dataObj, "ActionId");

				if (actionId.equals(intent.getStringExtra("ActionId"))) {
					currentActionId = intent.getStringExtra("ActionId");
				}
			}
			currentActionId.equals(intent.getStringExtra("ActionId"));
			return;
		}
		// Reached without extras or without data, so dataArray must not be null here; an empty
		// array leaves currentActionId as "".
		if (dataArray.length() > 0) {
			currentActionId = JsonUtil.getStringFromArray(dataArray,
					"ActionId");
		}
	}

	/**
	 * Creates the menuPages list that refrushMenu clears and refills, so it must run before any
	 * menu build; it needs dataArray from loadIntentState.
	 */
	private void loadActionIds() {
		context = this;
		menuPages = new ArrayList<View>();
		menuPager = (ViewPager) findViewById(R.id.mainpager);
		menuPager.setOnPageChangeListener(new MenuPageChangeListener(this));
		for (int i = 0; i < dataArray.length(); i++) {
			actionObj = JsonUtil.getObjectAt(dataArray, i);
			String actionId = JsonUtil.getString(actionObj, "ActionId");
			actionId_array[i] = actionId;
		}
	}

	SlidingMenu mainSlidingMenu;
	ViewPager bannerPager;
	RelativeLayout title_layout;
	LinearLayout title_user_layout;
	LinearLayout bottomBar;
	LinearLayout bgOptionsLayout;
	ImageView menuImage;
	ImageView bgId0Img;
	ImageView bgId1Img;
	private ImageView loginImg;
	ImageView bgId2Img;
	ImageView bgId3Img;
	private RelativeLayout bgId0Layout;
	private RelativeLayout bgId1Layout;
	private RelativeLayout bgId2Layout;
	private RelativeLayout bgId3Layout;
	private TextView loginText;
	private TextView notificationText;
	private TextView feedbackText;
	private TextView updateText;
	private LinearLayout notificationLayout;
	private List<View> views;
	private ImageView indicator;
	ImageView leftArrow;
	ImageView rightArrow;
	private LinearLayout menuPanel;

	/**
	 * Copies nine string fields from a menu JSON object into a new UserInfo, key by key.
	 */
	public UserInfo getFavoritesItem(JSONObject menuObj) {
		UserInfo info = new UserInfo();
		info.setActionId(JsonUtil.getString(menuObj, "ActionId"));
		info.setPrdId(JsonUtil.getString(menuObj, "PrdId"));
		info.setActionImage(JsonUtil.getString(menuObj, "ActionImage"));
		info.setActionName(JsonUtil.getString(menuObj, "ActionName"));
		info.setIsLogin(JsonUtil.getString(menuObj, "IsLogin"));
		info.setIsPanduan(JsonUtil.getString(menuObj, "IsPanduan"));
		info.setDisplayType(JsonUtil.getString(menuObj, "DisplayType"));
		info.setEntryType(JsonUtil.getString(menuObj, "EntryType"));
		info.setMenuList(JsonUtil.getString(menuObj, "MenuList"));
		return info;
	}

	/**
	 * Back asks for confirmation first, and the exit is left to the dialog's listener.
	 */
	@Override
	protected void goBack() {
		MessageDialog skipdialog = new MessageDialog(this, "确定要退出客户端吗?",
				new ExitAppClickListener(this), 2);
		skipdialog.show();
	}

	@Override
	protected void setCurrentView() {
		// Configured before the menu layout is set and the closed listener is attached.
		mainSlidingMenu = new SlidingMenu(this); // 侧滑菜单
		setContentView(R.layout.activity_slidingmenu_demo);
		mainSlidingMenu.setMode(SlidingMenu.RIGHT); // 设置菜单从右侧划出
		mainSlidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE); // 设置触摸屏幕的模式
		mainSlidingMenu.setShadowWidthRes(R.dimen.shadow_width); // 自定义阴影边界宽度
		mainSlidingMenu.setShadowDrawable(R.drawable.shadow); // 自定义阴影效果
		mainSlidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset); // 侧滑菜单划出后剩余的边空宽度
		mainSlidingMenu.setFadeDegree(0.35f); // 设置渐入渐出效果的值
		mainSlidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT); // 将侧滑菜单作用于某一Activity，参数2为侧滑的效果
		mainSlidingMenu.setMenu(R.layout.leftpanel2); // 设置侧滑菜单布局
		// 设置关闭菜单监听器
		mainSlidingMenu.setOnClosedListener(new MainMenuClosedListener(this));
		//
		// 为侧滑菜单中的控件设置点击事件
		menuPanel = (LinearLayout) findViewById(R.id.leftmenu);

		logoutButton = (Button) findViewById(R.id.logout);
		logoutButton.setOnClickListener(new LogoutClickListener(this));

		sideMenuList = (ListView) findViewById(R.id.menuList3);

		// Row order fixes the positions handled in onMenuItemSelected.
		List<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		HashMap<String, Object> row = new HashMap<String, Object>();
		row.put("img", R.drawable.btn_theme_plus);
		row.put("text", "主题切换");
		row.put("arrows", R.drawable.arrow_gift);
		list.add(row);
		HashMap<String, Object> row1 = new HashMap<String, Object>();
		row1.put("img", R.drawable.btn_password_plus);
		row1.put("text", "密码修改");
		row1.put("arrows", R.drawable.arrow_gift);
		list.add(row1);

		HashMap<String, Object> row2 = new HashMap<String, Object>();
		row2.put("img", R.drawable.btn_customer_service_plus);
		row2.put("text", "联系客服");
		row2.put("arrows", R.drawable.arrow_gift);
		list.add(row2);
		HashMap<String, Object> row3 = new HashMap<String, Object>();
		row3.put("img", R.drawable.btn_update_plus);
		row3.put("text", "检查更新");
		row3.put("arrows", R.drawable.arrow_gift);
		list.add(row3);

		SimpleAdapter adapter = new SimpleAdapter(this,
				list,// 数据来源
				R.layout.item_menu,// ListItem的XML实现
				new String[] { "img", "text", "arrows" }, new int[] {
						R.id.item_img, R.id.item_text, R.id.item_arrow }

		);

		sideMenuList.setAdapter(adapter);
		sideMenuList.setOnItemClickListener(new MainItemClickListener(this));

		appConfigPrefs = getSharedPreferences("app_config", Context.MODE_PRIVATE);
		// The stored theme index defaults to 0 when "bgId" is absent; updateBgIndicators reads it
		// from AppGlobals.
		AppGlobals.themeIndex = appConfigPrefs.getInt("bgId", 0);
		initTitleView(this);
		// Must precede loadActionIds, which loops over the dataArray loaded here.
		loadIntentState();
		// Set before any menu build, since refreshFavorityList writes into this editor.
		shaEdit = getToggleEdit();
		indicator = (ImageView) findViewById(R.id.cursor);
		title_layout = (RelativeLayout) findViewById(R.id.title_layout);
		title_user_layout = (LinearLayout) findViewById(R.id.title_user_id);
		leftArrow = (ImageView) findViewById(R.id.leftside_arrow);

		PanelHideHandler panelHideHandler = new PanelHideHandler(this);
		leftArrow.setOnClickListener(new PanelSlideUpClickListener(this,
				panelHideHandler));
		rightArrow = (ImageView) findViewById(R.id.rightside_arrow);

		rightArrow.setOnClickListener(new PanelSlideDownClickListener(this));
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		cursorWidth = dm.widthPixels / pageCount;
		Matrix matrix = new Matrix(); // 创建出Matrix对象
		// The cursor starts one slot in, e.g. at 216 px on a 1080 px screen.
		matrix.postTranslate(cursorWidth, 0); // 设置初始位置
		indicator.getLayoutParams().width = cursorWidth;
		indicator.setImageMatrix(matrix);
		// Also fills dotIcons, so showDot can be used only after this call.
		initBannerPager();
		loadActionIds();
		setShowLogin();
		setShowNews();
		loginText = (TextView) findViewById(R.id.loginText);
		menuImage = (ImageView) findViewById(R.id.menu_img);
		updateText = (TextView) findViewById(R.id.updateText);
		notificationText = (TextView) findViewById(R.id.notificationText);
		feedbackText = (TextView) findViewById(R.id.feedbackText);
		loginImg = (ImageView) findViewById(R.id.loginImg);
		notificationLayout = (LinearLayout) findViewById(R.id.notificationLayout);
		menuImage.setOnClickListener(new ToggleViewClickListener(this));
		feedbackText.setOnClickListener(new MainCheckUpdateClickListener(this));
		loginText.setOnClickListener(new MainToggleClickListener(this));

		bottomBar = (LinearLayout) findViewById(R.id.bottomBar);
		bgOptionsLayout = (LinearLayout) findViewById(R.id.bgOptionsLayout);
		bgId0Layout = (RelativeLayout) findViewById(R.id.themeButton);
		// The four bgId*Img views must be assigned before updateBgIndicators runs.
		bgId0Img = (ImageView) findViewById(R.id.themeIndicator);

		bgId1Layout = (RelativeLayout) findViewById(R.id.passwordButton);
		bgId1Img = (ImageView) findViewById(R.id.passwordIndicator);

		bgId2Layout = (RelativeLayout) findViewById(R.id.serviceButton);
		bgId2Img = (ImageView) findViewById(R.id.serviceIndicator);

		bgId3Layout = (RelativeLayout) findViewById(R.id.updateButton);
		bgId3Img = (ImageView) findViewById(R.id.updateIndicator);

		bgId0Layout.setOnClickListener(new MainBgOption0ClickListener(this));
		bgId1Layout.setOnClickListener(new MainBgOption1ClickListener(this));
		bgId2Layout.setOnClickListener(new MainBgOption2ClickListener(this));
		bgId3Layout.setOnClickListener(new MainBgOption3ClickListener(this));

		bannerHandler = new BannerHandler(this);
		autoScrollTask = new BannerTickRunnable(this);
		// The first banner tick comes 3000 ms after setup.
		bannerHandler.postDelayed(autoScrollTask, 3000);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The login views and the layout switch are refreshed before the menu pager is touched.
		setShowLogin();
		setShowLoginMain();
		updateView();
		// No child pages means refrushMenu has not built the menu pages yet, so they are built
		// here instead of paged to. currentTab must stay in the range 0 to 3 to index
		// actionId_array.
		if (menuPager.getChildCount() > 0) {
			menuPager.setCurrentItem(AppGlobals.currentTab, true);
		} else {
			refrushMenu(actionId_array[AppGlobals.currentTab]);
		}
	}

	/**
	 * Widths are 0 before the first layout pass, so they are read once the window has focus; the
	 * menu is then opened exactly as wide as its panel.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		menuTopHeight = title_layout.getHeight();
		menuWidth = menuPanel.getWidth();
		mainSlidingMenu.setBehindWidth(menuWidth);
	}

	/**
	 * Walks the menu tree depth-first and skips any entry with ActionId "100001" together with its
	 * children. A leaf is added to favoriteds_list when its toggle is on or
	 * AppGlobals.actionNameMap has its id; in the second case the toggle is switched on first.
	 * Duplicates are not checked, so an id reached twice is added twice.
	 */
	public void parseDisplayList(JSONArray menuList) {
		int size = menuList.length();
		for (int m = 0; m < size; m++) {
			JSONObject menuObj1 = JsonUtil.getObjectAt(menuList, m);
			if (!"100001".equals(JsonUtil.getString(menuObj1, "ActionId"))) {
				if (JsonUtil.getJSONArray(menuObj1, "MenuList") != null) {
					// Entries with ids "300001", "200001" or "400001", and any entry with a
					// non-empty MenuList, are treated as folders and recursed into; an empty list
					// in a folder adds nothing.
					if ("300001".equals(
							JsonUtil.getString(menuObj1, "ActionId"))
							||

							"200001".equals(
									JsonUtil.getString(menuObj1, "ActionId")) ||

							"400001".equals(JsonUtil.getString(menuObj1, "ActionId"))
									||

							JsonUtil.getJSONArray(menuObj1, "MenuList")
									.length() > 0) {

						parseDisplayList(
								JsonUtil.getJSONArray(menuObj1, "MenuList"));
					} else {
						// An entry with an empty MenuList that is not one of those folders counts
						// as a leaf.
						if (getToggleState(
								JsonUtil.getString(menuObj1, "ActionId"))
								|| AppGlobals.actionNameMap.containsKey(
										JsonUtil
												.getString(menuObj1,
														"ActionId"))) {
							if (!getToggleState(
									JsonUtil.getString(menuObj1, "ActionId"))) {
								setToggleState(
										JsonUtil.getString(menuObj1,
												"ActionId"),
										true);
							}
							favoriteds_list
									.add(getFavoritesItem(menuObj1));
						}
					}

				} else {
					if (getToggleState(
							JsonUtil.getString(menuObj1, "ActionId"))
							|| AppGlobals.actionNameMap.containsKey(
									JsonUtil.getString(menuObj1,
											"ActionId"))) {
						if (!getToggleState(
								JsonUtil.getString(menuObj1, "ActionId"))) {
							setToggleState(
									JsonUtil.getString(menuObj1, "ActionId"),
									true);
						}
						favoriteds_list
								.add(getFavoritesItem(menuObj1));
					}
				}
			}

		}
	}

	/**
	 * An entry with ActionId "000000" is kept apart as user_first_info. While
	 * AppGlobals.seedFavorites is set, every other leaf is appended to temp_favoriteds_list and
	 * stored with its toggle on and an index one past the "index" counter, e.g. a counter of 4
	 * gives the leaf "_index" 5 and leaves the counter at 5.
	 */
	public List<UserInfo> refreshFavorityList(
			JSONArray menuList) {
		int size = menuList.length();
		for (int n = 0; n < size; n++) {
			JSONObject menuObj2 = JsonUtil.getObjectAt(menuList, n);

			if ("000000".equals(JsonUtil.getString(menuObj2, "ActionId"))) {
				user_first_info = getFavoritesItem(menuObj2);
			} else {
				// seedFavorites marks first-time seeding. Each leaf is stored with its toggle on and an
				// index one past the stored "index" counter.
				if (AppGlobals.seedFavorites) {
					// While seeding, every non-"000000" entry must carry a MenuList array, since
					// its length is read directly.
					if (JsonUtil.getJSONArray(menuObj2, "MenuList")
							.length() > 0) {
						seedDepth++;
						refreshFavorityList(
								JsonUtil.getJSONArray(menuObj2, "MenuList"));
						seedDepth--;
					} else {
						// sha存储
						temp_favoriteds_list
								.add(getFavoritesItem(menuObj2));
						shaEdit.putBoolean(
								JsonUtil.getString(menuObj2, "ActionId"), true);
						int state = getToggleInt("index");
						shaEdit.putInt(
								JsonUtil
										.getString(menuObj2,
												"ActionId")
										+ "_index",
								state + 1);
						shaEdit.putInt("index", state + 1);
					}

				}
			}
		}
		// A nested call only seeds its leaves; the outermost call finishes the list once.
		if (seedDepth > 0) {
			return favoriteds_list;
		}
		// Seeding is done once: the flag is stored as false and the commit also saves every toggle
		// and index written above.
		if (AppGlobals.seedFavorites) {
			AppGlobals.seedFavorites = false;
			shaEdit.putBoolean("flag", AppGlobals.seedFavorites);
			shaEdit.commit();
		}

		// 按存储的序号排序
		for (int j = 0; j < favoriteds_list.size(); j++) {
			for (int i = 0; i < favoriteds_list.size() - j - 1; i++) {

				if (getToggleInt(
						favoriteds_list.get(i).getCustName()
								+ "_index") > getToggleInt(
										favoriteds_list.get(i + 1)
												.getCustName()
												+ "_index")) {
					UserInfo temp = favoriteds_list.get(i);
					favoriteds_list.set(i,
							favoriteds_list.get(i + 1));
					favoriteds_list.set(i + 1, temp);
				}
			}
		}
		// Seeded items follow the sorted ones in the order they were found, and user_first_info
		// always comes last. It is the initial empty UserInfo when no "000000" entry has been seen
		// in this or an earlier call.
		for (int i = 0; i < temp_favoriteds_list.size(); i++) {
			favoriteds_list.add(temp_favoriteds_list.get(i));
		}
		favoriteds_list.add(user_first_info);

		return favoriteds_list;
	}

	/**
	 * Inflates a ListView, backs it with a PagedGridAdapter over the favourites, and appends it to
	 * menuPages, so page order follows dataArray order.
	 */
	public void refreshGridViewList(List<UserInfo> favorites,
			JSONArray menuArray) {
		favorites.size();
		ListView listView = (ListView) LayoutInflater.from(context).inflate(
				R.layout.favorite_list, null);
		PagedGridAdapter gridAdapter = new PagedGridAdapter(this, menuArray,
				favorites, new MainLogoutListener(this));
		gridAdapter.setPageListener(new MenuRefreshListener(this));
		listView.setAdapter(gridAdapter);
		menuPages.add(listView);
	}

	/**
	 * Grid page for a plain menu entry, appended after any pages built earlier.
	 */
	public void refreshGridViewList(JSONArray menuArray) {
		menuArray.length();
		GridView gridView = (GridView) LayoutInflater.from(context).inflate(
				R.layout.menu_grid, null);
		gridView.setAdapter(new ActionGridAdapter(this, menuArray,
				new MainLogoutConfirmListener(this)));
		menuPages.add(gridView);
	}

	/**
	 * Swaps the ViewPager's private mScroller for a FixedDurationScroller by reflection; if that
	 * fails, the exception is ignored and the default scroller stays.
	 */
	private void initBannerPager() {
		dotContainer = (LinearLayout) findViewById(R.id.dotContainer);
		bannerPager = (ViewPager) findViewById(R.id.adpager21);
		// 替换 ViewPager 内部的 Scroller
		try {
			Field mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
			FixedDurationScroller scroller = new FixedDurationScroller(
					bannerPager.getContext(), new LinearInterpolator());
			mScroller.set(bannerPager, scroller);
		} catch (NoSuchFieldException e) {

		} catch (IllegalArgumentException e) {

		} catch (IllegalAccessException e) {

		}
		views = new ArrayList<View>();
		LayoutInflater inflater = getLayoutInflater();
		for (int i = 0; i < pageCount; i++) {
			ImageView adView = (ImageView) inflater.inflate(R.layout.a_layout_temp, null);

			// With pageCount 5: pages 1 and 4 are transparent, pages 0 and 3 use the second line
			// style, and page 2 uses the plain one.
			if (i == 1 || i == pageCount - 1) {
				adView.setBackgroundResource(R.drawable.appwidget_bg_transparent_holo);//透明背景
			} else if (i == pageCount - 2 || i == 0) {
				adView.setBackgroundResource(R.drawable.list_line_btm_holo_light_leftandright2);
			} else {
				adView.setBackgroundResource(R.drawable.list_line_btm_holo_light_leftandright);
			}
			views.add(adView);

		}
		bannerPager.setAdapter(new BannerPagerAdapter(views));
		// Starting on page 1 matches initDotIcons, which shows dot 0; the offscreen limit keeps
		// all five pages alive.
		bannerPager.setCurrentItem(1);
		bannerPager.setOffscreenPageLimit(pageCount);
		bannerPager.setOnPageChangeListener(new BannerPageChangeListener(this));
		initDots();
		initDotIcons();
	}

	/**
	 * Each dot is a frame with the plain image under a hidden selected image, so child index 1 is
	 * the selected image that initDotIcons picks up; every dot after the first gets a 15 px left
	 * margin.
	 */
	private void initDots() {
		for (int i = 0; i < pageCount - 2; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			FrameLayout frameLayout = new FrameLayout(this);
			if (i != 0) {
				layoutParams.leftMargin = 15;
			}
			ImageView imageview1 = new ImageView(this);
			imageview1.setImageResource(R.drawable.icon_point_two);
			ImageView imageview2 = new ImageView(this);
			imageview2.setImageResource(R.drawable.icon_point_two_selected);
			imageview2.setVisibility(View.INVISIBLE);

			frameLayout.addView(imageview1, layoutParams2);
			frameLayout.addView(imageview2, layoutParams2);
			dotContainer.addView(frameLayout, layoutParams);
		}
	}

	/**
	 * Cleared first so that repeated calls do not pile up entries; dotContainer must already hold
	 * pageCount - 2 frames from initDots.
	 */
	private void initDotIcons() {
		dotIcons.clear();
		for (int i = 0; i < pageCount - 2; i++) {
			FrameLayout fl = (FrameLayout) dotContainer.getChildAt(i);
			ImageView iv = (ImageView) fl.getChildAt(1);
			dotIcons.add(iv);
		}
		dotIcons.get(0).setVisibility(View.VISIBLE);
	}

	/**
	 * After the base view reset, an existing pager is paged to currentTab with isCreate set; an
	 * empty pager is built instead.
	 */
	@Override
	protected void refrushMain(int position) {
		resetView(position);
		if (menuPager.getChildCount() > 0) {
			isCreate = true;
			menuPager.setCurrentItem(AppGlobals.currentTab, true);
		} else {
			refrushMenu(actionId_array[AppGlobals.currentTab]);
		}

	}

	/**
	 * Rebuilds every menu page from scratch, one per dataArray entry. For the "100001" entry, the
	 * three lists are emptied, the whole dataArray is scanned for favourites, and the entry's own
	 * MenuList is then seeded and sorted into a list page. The argument is used only to set
	 * currentActionId.
	 */
	public void refrushMenu(String actionId) {
		currentActionId = actionId;
		menuPages.clear();
		for (int a = 0; a < dataArray.length(); a++) {
			JSONObject menuObj = JsonUtil.getObjectAt(dataArray, a);
			if ("100001".equals(JsonUtil.getString(menuObj, "ActionId"))) {
				favoriteds_list.removeAll(favoriteds_list);
				temp_favoriteds_list.removeAll(temp_favoriteds_list);
				list.removeAll(list);
				// 存储关注集合 关注和全部使用同一个JsonArray
				parseDisplayList(dataArray);
				refreshGridViewList(
						refreshFavorityList(
								JsonUtil.getJSONArray(menuObj, "MenuList")),
						JsonUtil.getJSONArray(menuObj, "MenuList"));
			} else {
				refreshGridViewList(
						JsonUtil.getJSONArray(menuObj, "MenuList"));
			}
		}
		// A new adapter on each rebuild; the pager jumps to currentTab without animation, and the
		// limit of 4 keeps up to four pages live on each side.
		menuPagerAdapter = new BannerPagerAdapter(menuPages);
		menuPager.setAdapter(menuPagerAdapter);
		menuPager.setCurrentItem(AppGlobals.currentTab);
		menuPager.setOffscreenPageLimit(4);
	}

	@Override
	protected void resetLayout() {
		super.resetLayout();
		dataArray = AppGlobals.dataArray;
		refrushMenu(actionId_array[AppGlobals.currentTab]);
	}

	@Override
	protected void resetView(int i) {
		super.resetView(i);
		updateView();
	}

	/**
	 * The logout button is shown only when logged in, and then the sliding menu is toggled open or
	 * closed.
	 */
	@Override
	protected void show2() {
		if (AppGlobals.loggedIn) {

			logoutButton.setVisibility(View.VISIBLE);

		} else {
			logoutButton.setVisibility(View.GONE);
		}
		mainSlidingMenu.toggle();
	}

}
