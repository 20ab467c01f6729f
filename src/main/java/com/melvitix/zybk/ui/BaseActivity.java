/*
 * Base for the app's screens: onCreate records the device id and has the subclass set its layout
 * through setCurrentView. It then attaches a right-hand SlidingMenu whose four-row list opens the
 * theme, password, support and update screens. Subclasses must call initTitleView once their
 * layout is set, because onResume, onPause and the title helpers use the views it binds. Theme,
 * login state and sex type live in AppGlobals, so a change made on one screen reaches every other
 * screen when it next resumes. The set* and notShow helpers are presets that choose which
 * title-bar controls are visible.
 */
package com.melvitix.zybk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.MenuItem;
import com.melvitix.zybk.net2.MenuNavigator;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.DeviceInfo;
import com.melvitix.zybk.util.JsonUtil;
import com.melvitix.zybk.util.TransitionUtil;
import com.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends Activity {

	/** 关于顶栏 */
	private FrameLayout newsLayout;
	private ImageView newsIcon;
	public Button finishButton;
	public Button quickButton; // 快捷键按钮
	public Button loggedInButton;
	private TextView titleText;
	private ImageView titleIcon;
	TextView countText; // 新消息数量
	private ImageView loginImage;
	private RelativeLayout backgroundLayout;
	private ViewGroup leftLayout;

	/** 底栏 */
	SlidingMenu slidingMenu; // 底层滑动菜单
	private LinearLayout menuLayout; // 底栏布局
	private ListView menuList; // 底层列表

	/** 其他 */
	boolean listSelected = false;
	/**
	 * Set by initTitleView from the host activity and null before that call.
	 */
	public Context appContext; // 应用上下文
	/**
	 * One request code shared by every screen started from the side menu.
	 */
	final int REQUEST_CODE = 1;
	/**
	 * The activity passed to initTitleView; back and goCaidan finish this one rather than the
	 * current instance.
	 */
	private Activity hostActivity;
	int pickedPosition = 0;
	/**
	 * Measured width of the menu layout, copied to the SlidingMenu on each focus change.
	 */
	private int behindWidth;

	private void initList() {
		menuLayout = (LinearLayout) findViewById(R.id.leftlayout);
		menuList = (ListView) findViewById(R.id.leftlistView);
		setListAdapter();
		// The list is filled before clicks are wired, and the clicked row positions are what
		// listToActivity switches on.
		menuList.setOnItemClickListener(new BaseItemClickListener(this));
	}

	/**
	 * Maps a list row to its screen. The positions follow the row order built in setListAdapter,
	 * and any other position does nothing. listSelected is cleared first.
	 */
	final void listToActivity(int position) {
		listSelected = false;
		Intent intent;
		switch (position) {
		case 0:
			// 主题切换
			intent = new Intent(BaseActivity.this, ThemeChangeActivity.class);
			startActivityForResult(intent, REQUEST_CODE);
			TransitionUtil.applyTransition(BaseActivity.this, 0, 0);
			break;
		case 1:
			// 密码修改
			JSONArray jsonArray = JsonUtil.getJSONArray(JsonUtil.getObjectAt(AppGlobals.dataArray, 2), "MenuList");
			try {
				JSONObject json = jsonArray.getJSONObject(6);
				String entryType = json.optString("EntryType");
				MenuItem item = new MenuItem(json);
				// An EntryType of "web" goes through openMenuItem; every other type, including a
				// missing one (read as ""), goes through openFavorite.
				if ("web".equals(entryType)) {
					new MenuNavigator(this).openMenuItem(item);
				} else {
					new MenuNavigator(this).openFavorite(item);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 2:
			// 联系客服
			intent = new Intent(BaseActivity.this, KefuActivity.class);
			startActivityForResult(intent, REQUEST_CODE);
			TransitionUtil.applyTransition(BaseActivity.this, 0, 0);
			break;
		case 3:
			// 检查更新
			intent = new Intent();
			intent.setClass(BaseActivity.this, UpdateActivity.class);
			startActivityForResult(intent, REQUEST_CODE);
			TransitionUtil.applyTransition(BaseActivity.this, 0, 0);
		default:
			break;
		}
	}

	/**
	 * The row order here fixes the positions that listToActivity handles: 0 theme, 1 password, 2
	 * support, 3 update. Each map's keys bind in order to the icon, label and arrow views of
	 * menu_item.
	 */
	private void setListAdapter() {
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		Map<String, Object> map = new HashMap<String, Object>();

		map.put("img", R.drawable.menu_style);
		map.put("text", "主题切换");
		map.put("arrows", R.drawable.menu_arrow);
		data.add(map);

		map = new HashMap<String, Object>();
		map.put("img", R.drawable.menu_about);
		map.put("text", "密码修改");
		map.put("arrows", R.drawable.menu_arrow);
		data.add(map);

		map = new HashMap<String, Object>();
		map.put("img", R.drawable.menu_help);
		map.put("text", "联系客服");
		map.put("arrows", R.drawable.menu_arrow);
		data.add(map);

		map = new HashMap<String, Object>();
		map.put("img", R.drawable.menu_check);
		map.put("text", "检查更新");
		map.put("arrows", R.drawable.menu_arrow);
		data.add(map);

		SimpleAdapter adapter = new SimpleAdapter(this, data, R.layout.menu_item, new String[] { "img", "text", "arrows" }, new int[] { R.id.menupic, R.id.menutext, R.id.menuarrow });
		menuList.setAdapter(adapter);
	}

	/**
	 * Themes 0 and 1 both make the four title texts blue; any other value leaves their colours
	 * unchanged.
	 */
	private void setTextColor(int theme) {
		if (theme == 0) {
			titleText.setTextColor(getResources().getColor(R.color.myblue));
			loggedInButton.setTextColor(getResources().getColor(R.color.myblue));
			finishButton.setTextColor(getResources().getColor(R.color.myblue));
			quickButton.setTextColor(getResources().getColor(R.color.myblue));
		} else if (theme == 1) {
			titleText.setTextColor(getResources().getColor(R.color.myblue));
			loggedInButton.setTextColor(getResources().getColor(R.color.myblue));
			finishButton.setTextColor(getResources().getColor(R.color.myblue));
			quickButton.setTextColor(getResources().getColor(R.color.myblue));
		}
	}

	/**
	 * The text is replaced, but the counter is set GONE first, so it stays hidden.
	 */
	public void SetNewCount(String msg) {
		countText.setVisibility(View.GONE);
		countText.setText(msg);
	}

	/**
	 * Sets result 101 on the current activity but finishes hostActivity, which is the same
	 * activity only when a subclass passed itself to initTitleView.
	 */
	protected void back() {
		this.setResult(101);
		hostActivity.finish();
		TransitionUtil.applyTransition(hostActivity, 0, 1);
	}

	protected void btnFinishShow(boolean show) {
		if (show)
			finishButton.setVisibility(View.VISIBLE);
		else
			finishButton.setVisibility(View.GONE);
	}

	/**
	 * Stores the theme globally before applying it, so other screens pick it up in their onResume.
	 * The theme must be a valid index into all four AppGlobals theme arrays.
	 */
	protected void changeBg(int theme) {
		AppGlobals.themeIndex = theme;
		setTextColor(AppGlobals.themeIndex);
		leftLayout.setBackgroundResource(AppGlobals.themeLeftBgIds[AppGlobals.themeIndex]);
		backgroundLayout.setBackgroundResource(AppGlobals.themeTitleBgIds[AppGlobals.themeIndex]);
		quickButton.setBackgroundResource(AppGlobals.themeQuickBgIds[AppGlobals.themeIndex]);
		titleIcon.setImageResource(AppGlobals.themeTitleIconIds[AppGlobals.themeIndex]);
	}

	protected ViewGroup getLeftLayout() {
		return leftLayout;
	}

	/**
	 * Unlike back, this finishes the current activity itself; the back key is routed here.
	 */
	protected void goBack() {
		this.setResult(101);
		this.finish();
		TransitionUtil.applyTransition(hostActivity, 0, 1);
	}

	/**
	 * Works like back but sets result 1, so the caller can tell the two exits apart.
	 */
	protected void goCaidan() {
		this.setResult(1);
		hostActivity.finish();
		TransitionUtil.applyTransition(hostActivity, 0, 1);
	}

	protected void goSave() {

	}

	/**
	 * Call this after the subclass sets its layout and before onResume, since onResume's changeBg
	 * and setShowLogin use the views bound here. Each title control gets its own listener, and the
	 * login image's listener also receives the host activity.
	 */
	protected void initTitleView(BaseActivity activity) {
		hostActivity = activity;
		appContext = hostActivity.getApplicationContext();
		leftLayout = (ViewGroup) findViewById(R.id.left_layout);
		titleIcon = (ImageView) findViewById(R.id.mid_titleicon);
		titleText = (TextView) findViewById(R.id.mid_titletext);
		backgroundLayout = (RelativeLayout) this.findViewById(R.id.logolayout);
		// 标题区域登录触发
		loginImage = (ImageView) findViewById(R.id.top_login);
		loginImage.setOnClickListener(new LoginRouteClickListener(this, activity));
		// 关于处理逻辑
		newsLayout = (FrameLayout) findViewById(R.id.bank_news);
		newsIcon = (ImageView) findViewById(R.id.bank_iconnews);
		countText = (TextView) findViewById(R.id.NewTitle);
		countText.setVisibility(View.GONE);
		newsLayout.setOnClickListener(new BaseHideClickListener(this));
		loggedInButton = (Button) findViewById(R.id.btn_login);
		loggedInButton.setOnClickListener(new BaseBackClickListener(this));
		// 确定按钮处理
		finishButton = (Button) findViewById(R.id.right_btnFinish);
		finishButton.setOnClickListener(new BaseCaidanClickListener(this));
		// 快捷键处理
		quickButton = (Button) findViewById(R.id.right_btnSave);
		quickButton.setOnClickListener(new BaseSaveClickListener(this));
	}

	public void isLogin() {
		boolean b = AppGlobals.loggedIn;
	}

	protected void isShow() {
		loggedInButton.setVisibility(View.VISIBLE);
		finishButton.setVisibility(View.VISIBLE);
	}

	protected void notShow() {
		countText.setVisibility(View.GONE);
		newsLayout.setVisibility(View.GONE);
		loggedInButton.setVisibility(View.GONE);
		finishButton.setVisibility(View.GONE);
		quickButton.setVisibility(View.GONE);
		loginImage.setVisibility(View.GONE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设备唯一标识
		DeviceInfo deviceInfo = new DeviceInfo(this);
		// The + "" turns the id into a String.
		AppGlobals.deviceId = deviceInfo.getDeviceId() + "";
		// The subclass layout is set before the SlidingMenu attaches to this activity's content,
		// so its views are in place when the menu wraps them.
		setCurrentView();
		slidingMenu = new SlidingMenu(this);
		// The menu slides in from the right, and swipes over the content never open it, so it
		// opens only from code.
		slidingMenu.setMode(SlidingMenu.RIGHT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
		slidingMenu.setShadowDrawable(R.drawable.shadow);
		slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
		slidingMenu.setFadeDegree(0.35f);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMenu(R.layout.left);
		slidingMenu.setOnClosedListener(new BaseActivityMenuClosedListener(this));
		// initList runs after setMenu, so the list and its layout are looked up once the menu
		// layout is in place.
		initList();
	}

	/** 响应回退按钮 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and sent to goBack; other keys return false without reaching
		// super.onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			goBack();
			return true;
		}
		return false;
	}

	/** 切换输入焦点时，软键盘处理 */
	@Override
	protected void onPause() {
		super.onPause();
		// Hides the soft keyboard on every pause using titleText's window token, which requires
		// initTitleView to have run.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(titleText.getWindowToken(), 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		isLogin();
		// The global theme and the default login preset are applied again on every resume,
		// replacing any preset set earlier. A subclass that wants a different preset must apply it
		// after calling super.onResume.
		changeBg(AppGlobals.themeIndex);
		setShowLogin();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The menu's width is known only after layout, so it is read here on each focus change and
		// given to the SlidingMenu as its behind width.
		behindWidth = menuLayout.getWidth();
		slidingMenu.setBehindWidth(behindWidth);
	}

	/**
	 * Applies only the side and title backgrounds for the current global theme; colours, the quick
	 * button and the icon stay as they are.
	 */
	protected void resetLayout() {
		leftLayout.setBackgroundResource(AppGlobals.themeLeftBgIds[AppGlobals.themeIndex]);
		backgroundLayout.setBackgroundResource(AppGlobals.themeTitleBgIds[AppGlobals.themeIndex]);
	}

	/**
	 * Subclasses set their content view here; onCreate calls it before the menu is attached.
	 */
	protected abstract void setCurrentView();

	/**
	 * Shows the title text in place of the title icon.
	 */
	protected void setHeadTitle(String title) {
		titleText.setText(title);
		titleIcon.setVisibility(View.GONE);
		titleText.setVisibility(View.VISIBLE);
	}

	protected void setShowKuaijie() {
		finishButton.setVisibility(View.GONE);// 确定按钮
		quickButton.setVisibility(View.VISIBLE);// 快捷菜单
		loginImage.setVisibility(View.GONE);// 头像
	}

	/**
	 * Shows the finish button and, depending on AppGlobals.loggedIn, either the logged-in button
	 * or the login image, never both.
	 */
	protected void setShowLogin() {
		finishButton.setVisibility(View.VISIBLE);
		quickButton.setVisibility(View.GONE);
		if (AppGlobals.loggedIn) {
			loginImage.setVisibility(View.GONE);
			loggedInButton.setVisibility(View.VISIBLE);
		} else {
			loginImage.setVisibility(View.VISIBLE);
			loggedInButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Shows only the login image among these controls, whatever the login state.
	 */
	protected void setShowLoginMain() {
		finishButton.setVisibility(View.GONE);// 确定按钮
		quickButton.setVisibility(View.GONE);// 快捷菜单
		loginImage.setVisibility(View.VISIBLE);// 头像
		loggedInButton.setVisibility(View.GONE);
	}

	protected void setShowNews() {
		countText.setVisibility(View.GONE);// 新消息数量
		newsLayout.setVisibility(View.VISIBLE);// 关于
		loggedInButton.setVisibility(View.GONE);
	}

	/**
	 * Unlike setShowLogin, this leaves loggedInButton as it was.
	 */
	protected void setShownoLogin() {
		finishButton.setVisibility(View.VISIBLE);// 确定按钮
		quickButton.setVisibility(View.GONE);// 快捷菜单
		loginImage.setVisibility(View.GONE);// 头像
	}

	protected void show() {

	}

	protected void show1() {

	}

	protected void show2() {

	}

	protected void showNews() {

	}

	/**
	 * sexType becomes 2 for "F", 1 for "M" or anything else, and 0 when logged out.
	 * accountInfo must be non-null when state is true.
	 */
	public void toLoginOn(boolean state, TextView textview) {
		AppGlobals.loggedIn = state;
		if (state) {
			// 设置登录用户信息
			String sex = AppGlobals.accountInfo.getSex();
			if ("M".equals(sex)) {
				AppGlobals.sexType = 1;
			} else if ("F".equals(sex)) {
				AppGlobals.sexType = 2;
			} else {
				AppGlobals.sexType = 1;
			}
		} else {
			AppGlobals.sexType = 0;
		}
	}

	/**
	 * Same global update as toLoginOn, without the TextView parameter.
	 */
	protected void toLoginOn1(boolean state) {

		AppGlobals.loggedIn = state;
		if (state) {
			// 设置登录用户信息
			String sex = AppGlobals.accountInfo.getSex();
			if ("M".equals(sex)) {
				AppGlobals.sexType = 1;
			} else if ("F".equals(sex)) {
				AppGlobals.sexType = 2;
			} else {
				AppGlobals.sexType = 1;
			}
		} else {
			AppGlobals.sexType = 0;
		}
	}
}
