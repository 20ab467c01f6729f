/*
 * Shared base for screens with a four-tab bottom bar and a sliding cursor. initTitleView sets the
 * bar up: it sizes the cursor to a quarter of the screen width, adds the activity to
 * AppGlobals.activityStack, creates the DisplayListLoader and opens the app_config preferences.
 * When a tab is clicked, startAnim slides the cursor from AppGlobals.currentTab to that tab.
 * refrushMain then sets result 1, finishes the host activity and calls resetView, which repaints
 * the icons and stores the new tab. onResume applies the global theme and tab again, and the
 * toggle helpers read and write the shared preferences.
 */
package com.melvitix.zybk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.net2.DisplayListLoader;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.TransitionUtil;

import java.util.ArrayList;

/**
 * Base for screens with a four-tab bottom bar and a sliding cursor. The selected tab lives in
 * AppGlobals.currentTab, so the choice carries over to every screen built on this class.
 */
public abstract class BaseLastActivity extends BaseActivity implements
		View.OnClickListener {

	/**
	 * Pixel width of one tab, set to a quarter of the display width by initTabCursor; it is 0
	 * until then.
	 */
	private int tabWidth = 0;
	/**
	 * These run while tabWidth is still 0, so all three offsets start at 0 until initTabCursor
	 * recomputes them.
	 */
	int offsetOne = tabWidth;
	int offsetTwo = tabWidth * 2;
	int offsetThree = tabWidth * 3;
	private ImageView tabIconOne, tabIconTwo, tabIconThree, tabIconFour;
	private ImageView cursorImage;
	private FrameLayout tabFrame;
	Animation animation;
	/**
	 * Created once in initTitleView and used by getData; onDestroy sets it to null.
	 */
	private DisplayListLoader sessionInit;
	private ViewGroup leftLayout2;

	public Context appContext2;
	/**
	 * The activity passed to initTitleView; refrushMain finishes it and goBack applies its
	 * transition to it.
	 */
	private Activity hostActivity2;
	protected SharedPreferences prefs;

	/**
	 * 初始化下面导航条
	 */
	private void initTabCursor() {

		// The view lookup needs the content view to contain nav_bg_g, so setContentView must run
		// before initTitleView.
		cursorImage = (ImageView) findViewById(R.id.nav_bg_g);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);// 获得分辨率
		// Example: a 1080-pixel-wide display gives tabWidth 270, so the offsets become 270, 540
		// and 810.
		tabWidth = dm.widthPixels / 4;
		Matrix matrix = new Matrix();
		matrix.postTranslate(tabWidth, 0);
		cursorImage.setImageMatrix(matrix);// 初始化下面bg位置
		offsetOne = tabWidth;// 两个图标之间的水平间隙值
		offsetTwo = tabWidth * 2;
		offsetThree = tabWidth * 3;
	}

	private void init() {
	}

	private void initLast() {
		// Binds the frame and the four icons and makes this activity their click listener;
		// resetView and onClick use these fields, so this must run first.
		tabFrame = (FrameLayout) findViewById(R.id.nav_frame);
		tabIconOne = (ImageView) findViewById(R.id.im_one);
		tabIconFour = (ImageView) findViewById(R.id.im_four);
		tabIconTwo = (ImageView) findViewById(R.id.im_two);
		tabIconThree = (ImageView) findViewById(R.id.im_three);

		tabIconOne.setOnClickListener(this);
		tabIconFour.setOnClickListener(this);
		tabIconTwo.setOnClickListener(this);
		tabIconThree.setOnClickListener(this);
	}

	/**
	 * 返回
	 */
	@Override
	protected void goBack() {
		super.goBack();
		finish();
		// The transition runs after finish and is applied to hostActivity2 with arguments 0 and 1.
		TransitionUtil.applyTransition(hostActivity2, 0, 1);
	}

	@Override
	protected void resetLayout() {
		super.resetLayout();
	}

	/**
	 * 切换背景
	 */
	@Override
	protected void changeBg(int index) {
		// Reloads the display list before the parent applies the background. The bar is then
		// repainted for the stored tab using AppGlobals.themeIndex, not the index argument.
		getData();
		super.changeBg(index);
		resetView(AppGlobals.currentTab);
	}

	protected void refrushMain(int i) {
		// Result code 1 is set before the host activity finishes. resetView still repaints the
		// icons and stores i as the current tab.
		setResult(1);
		hostActivity2.finish();
		resetView(i);
	}

	protected void refrushMain1(int i) {
		// The same repaint as refrushMain, without setting a result or finishing; onResume uses
		// it.
		resetView(i);
	}

	/**
	 * Index i matches onClick: 0 im_one, 1 im_two, 2 im_three, 3 im_four. The selected tab takes
	 * its tab...SelectedIds array and the rest their tab...NormalIds arrays. Any other value
	 * changes no icon but is still stored. themeIndex must be a valid index into every array.
	 */
	protected void resetView(int i) {
		AppGlobals.currentTab = i;
		switch (i) {
		case 0:
			tabIconOne.setBackgroundResource(AppGlobals.tabOneSelectedIds[AppGlobals.themeIndex]);
			tabIconFour.setBackgroundResource(AppGlobals.tabFourNormalIds[AppGlobals.themeIndex]);
			tabIconTwo.setBackgroundResource(AppGlobals.tabTwoNormalIds[AppGlobals.themeIndex]);
			tabIconThree.setBackgroundResource(AppGlobals.tabThreeNormalIds[AppGlobals.themeIndex]);
			// Every branch gives the cursor and the frame the same themed resources; only the four
			// icon states differ.
			cursorImage.setBackgroundResource(AppGlobals.navCursorIds[AppGlobals.themeIndex]);
			tabFrame.setBackgroundResource(AppGlobals.navFrameIds[AppGlobals.themeIndex]);
			break;
		case 1:
			tabIconOne.setBackgroundResource(AppGlobals.tabOneNormalIds[AppGlobals.themeIndex]);
			tabIconFour.setBackgroundResource(AppGlobals.tabFourNormalIds[AppGlobals.themeIndex]);
			tabIconTwo.setBackgroundResource(AppGlobals.tabTwoSelectedIds[AppGlobals.themeIndex]);
			tabIconThree.setBackgroundResource(AppGlobals.tabThreeNormalIds[AppGlobals.themeIndex]);
			cursorImage.setBackgroundResource(AppGlobals.navCursorIds[AppGlobals.themeIndex]);
			tabFrame.setBackgroundResource(AppGlobals.navFrameIds[AppGlobals.themeIndex]);
			break;
		case 2:
			tabIconOne.setBackgroundResource(AppGlobals.tabOneNormalIds[AppGlobals.themeIndex]);
			tabIconFour.setBackgroundResource(AppGlobals.tabFourNormalIds[AppGlobals.themeIndex]);
			tabIconTwo.setBackgroundResource(AppGlobals.tabTwoNormalIds[AppGlobals.themeIndex]);
			tabIconThree.setBackgroundResource(AppGlobals.tabThreeSelectedIds[AppGlobals.themeIndex]);
			cursorImage.setBackgroundResource(AppGlobals.navCursorIds[AppGlobals.themeIndex]);
			tabFrame.setBackgroundResource(AppGlobals.navFrameIds[AppGlobals.themeIndex]);
			break;
		case 3:
			tabIconOne.setBackgroundResource(AppGlobals.tabOneNormalIds[AppGlobals.themeIndex]);
			tabIconFour.setBackgroundResource(AppGlobals.tabFourSelectedIds[AppGlobals.themeIndex]);
			tabIconTwo.setBackgroundResource(AppGlobals.tabTwoNormalIds[AppGlobals.themeIndex]);
			tabIconThree.setBackgroundResource(AppGlobals.tabThreeNormalIds[AppGlobals.themeIndex]);
			cursorImage.setBackgroundResource(AppGlobals.navCursorIds[AppGlobals.themeIndex]);
			tabFrame.setBackgroundResource(AppGlobals.navFrameIds[AppGlobals.themeIndex]);
			break;
		}
	}

	@Override
	public void onClick(View view) {
		// Set on every click, including ids that match no case below.
		AppGlobals.showWaiguLayout = true;
		switch (view.getId()) {
		case R.id.im_one:
			// startAnim reads currentTab as the cursor's start position, so it must run before
			// refrushMain overwrites it.
			startAnim(0);
			refrushMain(0);
			break;
		case R.id.im_two:
			startAnim(1);
			refrushMain(1);
			break;
		case R.id.im_three:
			startAnim(2);
			refrushMain(2);
			break;
		case R.id.im_four:
			startAnim(3);
			refrushMain(3);
			break;
		}
	}

	/**
	 * 滑动特效
	 * 
	 * @param index
	 */
	public void startAnim(int index) {
		// The cursor slides from the current tab's offset to the target's. For example, going from
		// tab 1 to tab 3 with tabWidth 270 slides from 270 to 810 px. If currentTab or index is
		// outside 0-3, animation stays null and the calls below throw NullPointerException.
		animation = null;
		switch (index) {
		case 0:
			if (AppGlobals.currentTab == 1) {
				animation = new TranslateAnimation(offsetOne, 0, 0, 0);
			} else if (AppGlobals.currentTab == 2) {
				animation = new TranslateAnimation(offsetTwo, 0, 0, 0);
			} else if (AppGlobals.currentTab == 3) {
				animation = new TranslateAnimation(offsetThree, 0, 0, 0);
			} else if (AppGlobals.currentTab == 0) {
				animation = new TranslateAnimation(0, 0, 0, 0);
			}
			break;
		case 1:
			if (AppGlobals.currentTab == 0) {
				animation = new TranslateAnimation(0, offsetOne, 0, 0);
			} else if (AppGlobals.currentTab == 2) {
				animation = new TranslateAnimation(offsetTwo, offsetOne, 0, 0);
			} else if (AppGlobals.currentTab == 3) {
				animation = new TranslateAnimation(offsetThree, offsetOne, 0, 0);
			} else if (AppGlobals.currentTab == 1) {
				animation = new TranslateAnimation(offsetOne, offsetOne, 0, 0);
			}
			break;
		case 2:
			if (AppGlobals.currentTab == 0) {
				animation = new TranslateAnimation(0, offsetTwo, 0, 0);
			} else if (AppGlobals.currentTab == 1) {
				animation = new TranslateAnimation(offsetOne, offsetTwo, 0, 0);
			} else if (AppGlobals.currentTab == 3) {
				animation = new TranslateAnimation(offsetThree, offsetTwo, 0, 0);
			} else if (AppGlobals.currentTab == 2) {
				animation = new TranslateAnimation(offsetTwo, offsetTwo, 0, 0);
			}

			break;
		case 3:
			if (AppGlobals.currentTab == 0) {
				animation = new TranslateAnimation(0, offsetThree, 0, 0);
			} else if (AppGlobals.currentTab == 1) {
				animation = new TranslateAnimation(offsetOne, offsetThree, 0, 0);
			} else if (AppGlobals.currentTab == 2) {
				animation = new TranslateAnimation(offsetTwo, offsetThree, 0, 0);
			} else if (AppGlobals.currentTab == 3) {
				animation = new TranslateAnimation(offsetThree, offsetThree, 0,
						0);
			}
			break;
		}
		// Fill-after keeps the cursor drawn at the end offset after the 300 ms slide, because a
		// TranslateAnimation moves only the drawing, not the view.
		animation.setFillAfter(true);
		animation.setDuration(300);
		cursorImage.startAnimation(animation);
	}

	@Override
	public void isLogin() {
		super.isLogin();
		if (AppGlobals.loggedIn == true) {
		}
	}

	@Override
	protected void show() {
		super.show();
		// After the parent's show, setName runs; here it is an empty hook.
		setName();
	}

	/**
	 * Empty here; it is called from show and from toLoginOn1 after a successful login.
	 */
	public void setName() {
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, getData and the toggle helpers have no loader or preferences, so they must
		// not run after destroy.
		sessionInit = null;
		prefs = null;
	}

	protected void getData() {
		sessionInit.loadDisplayList();
	}

	protected void setToggleInt(String key, int value) {
		// commit writes the value synchronously before returning, the same as the other setters
		// below.
		prefs.edit().putInt(key, value).commit();
	}

	protected int getToggleInt(String key) {
		// Returns -1 when the key is absent.
		return prefs.getInt(key, -1);
	}

	protected void setToggleState(String key, boolean state) {
		prefs.edit().putBoolean(key, state).commit();
	}

	protected boolean getToggleState(String key) {
		// Returns false when the key is absent.
		return prefs.getBoolean(key, false);
	}

	protected void setToggleString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}

	protected String getToggleString(String key) {
		return prefs.getString(key, "");
	}

	protected SharedPreferences.Editor getToggleEdit() {
		// Changes made on the returned editor are kept only after the caller commits or applies
		// it.
		return prefs.edit();
	}

	/**
	 * 标题初始化入口
	 */

	@Override
	protected void initTitleView(BaseActivity activity) {
		// Order matters: the view lookups need the content view already set, and the loader and
		// preferences must exist before getData and the flag read below.
		super.initTitleView(activity);
		initTabCursor();
		leftLayout2 = getLeftLayout();
		appContext2 = activity.getApplicationContext();
		hostActivity2 = activity;
		// One list shared by every screen, created on first use. Each call adds the activity again
		// without checking for duplicates.
		if (AppGlobals.activityStack == null) {
			AppGlobals.activityStack = new ArrayList<Activity>();
		}
		// new一个acitvity时，将它添加到栈内
		AppGlobals.activityStack.add(activity);
		// An existing loader is kept, so one passed to setSessionInit before this call is the one
		// used.
		if (sessionInit == null) {
			sessionInit = new DisplayListLoader(activity);
		}
		getData();
		// 获取SharedPreferences对象
		if (prefs == null) {
			prefs = getSharedPreferences("app_config", Context.MODE_PRIVATE);
		}
		// A missing flag key reads as true.
		AppGlobals.seedFavorites = prefs.getBoolean("flag", true);
		init();
		initLast();
	}

	public DisplayListLoader getSessionInit() {
		return sessionInit;
	}

	public void setSessionInit(DisplayListLoader sessionInit) {
		this.sessionInit = sessionInit;
	}

	@Override
	protected void show1() {
		super.show1();
	}

	@Override
	protected void show2() {
		super.show2();
	}

	public void toLoginOn(boolean b) {
		// Records the login state and maps the account's sex code: "M" gives sexType 1, "F" gives
		// 2, any other value gives 1, and logging out gives 0. accountInfo must be non-null when b
		// is true. Unlike toLoginOn1, it does not call setName.
		super.toLoginOn1(b);
		AppGlobals.loggedIn = b;
		if (b == true) {
			if("M".equals(AppGlobals.accountInfo.getSex())){
				AppGlobals.sexType=1;
			} else if("F".equals(AppGlobals.accountInfo.getSex())){
				AppGlobals.sexType=2;
			} else{
				//未知默认男
				AppGlobals.sexType=1;
			}
		} else {
			AppGlobals.sexType=0;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// changeBg runs both before and after the cursor and icon reset, and each call also
		// reloads the display list through getData.
		isLogin();
		changeBg(AppGlobals.themeIndex);
		// currentTab is both start and target, so the cursor is placed on the current tab with zero
		// travel and stays there through fill-after.
		startAnim(AppGlobals.currentTab);
		refrushMain1(AppGlobals.currentTab);
		changeBg(AppGlobals.themeIndex);
	}

	@Override
	protected void toLoginOn1(boolean b) {
		// Uses the same sex mapping as toLoginOn, but calls setName after a successful login.
		super.toLoginOn1(b);
		AppGlobals.loggedIn = b;
		if (b == true) {
			if("M".equals(AppGlobals.accountInfo.getSex())){
				AppGlobals.sexType=1;
			} else if("F".equals(AppGlobals.accountInfo.getSex())){
				AppGlobals.sexType=2;
			} else{
				//未知默认男
				AppGlobals.sexType=1;
			}
			setName();
		} else {
			AppGlobals.sexType=0;
		}
	}


}
