/*
 * Runs MainZybkActivity under Robolectric and checks the banner rotation, the menu pages and tabs,
 * the options bar and theme, the sliding header, the side menu, exit and both logout routes.
 * AppGlobals is shared by every test in the process, so startMain sets each flag the screen reads
 * before building it. It then idles the main looper once so work posted during start-up runs. The
 * helpers find views, locate the favourites page as the ListView child of the main pager, and
 * click a favourites tile. The logout tests start the test server through TestSupport and wait
 * until loggedIn turns false.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.TestSupport;
import com.melvitix.zybk.util.AppGlobals;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** Main screen (MainZybkActivity): menu pages, tabs, banner, options bar, header, side menu, logout, exit. */
@RunWith(RobolectricTestRunner.class)
public class ShellMainTest {
	private MainZybkActivity main;

	@Before
	public void startMain() {
		AppGlobals.loggedIn = false;
		AppGlobals.themeIndex = 0;
		AppGlobals.currentTab = 0;
		AppGlobals.barsShowing = false;
		AppGlobals.showWaiguLayout = true;
		main = Robolectric.buildActivity(MainZybkActivity.class).setup().get();
		// Duration.ZERO runs only work that is already due, not the banner's delayed steps.
		idle(Duration.ZERO);
	}

	private static void idle(Duration time) {
		shadowOf(Looper.getMainLooper()).idleFor(time);
	}

	private View find(int id) {
		return main.findViewById(id);
	}

	private ListView favourites() {
		ViewGroup pages = (ViewGroup) find(R.id.mainpager);
		// The pager's children are searched because the favourites page is not found at a fixed
		// child index.
		for (int i = 0; i < pages.getChildCount(); i++) {
			if (pages.getChildAt(i) instanceof ListView) {
				return (ListView) pages.getChildAt(i);
			}
		}
		throw new AssertionError("no favourites page");
	}

	private void clickTile(int position) throws InterruptedException {
		Thread.sleep(2000); // past AppUtils.isFastClick's wall-clock window of any earlier click
		ListAdapter tiles = favourites().getAdapter();
		// A tile's clickable part is menu_panel. getView builds a new view each time, and only the
		// listener attached to it matters here.
		tiles.getView(position, null, favourites()).findViewById(R.id.menu_panel).performClick();
	}

	@Test
	public void bannerMenuPagesAndTabs() throws Exception {
		ViewPager banner = (ViewPager) find(R.id.adpager21);
		// Each six-second idle moves the banner one step: first to page 2, then to page 1. The dot
		// shown is always at the page index minus one.
		idle(Duration.ofSeconds(6));
		assertEquals(2, banner.getCurrentItem());
		assertEquals(View.VISIBLE, main.dotIcons.get(1).getVisibility());
		idle(Duration.ofSeconds(6));
		assertEquals(1, banner.getCurrentItem());
		assertEquals(View.VISIBLE, main.dotIcons.get(0).getVisibility());

		ViewPager pages = (ViewPager) find(R.id.mainpager);
		// The main pager has one page for each entry of dataArray.
		assertEquals(AppGlobals.dataArray.length(), pages.getAdapter().getCount());
		// favourites: the four fixed ones, the three defaults of 100001 seeded once, the 定制 tile last
		SharedPreferences config = main.getSharedPreferences("app_config", 0);
		// The first start seeds the default tile flags into app_config and sets flag to false, so
		// the seeding is not repeated.
		assertTrue(config.getBoolean("ActInfoQry", false) && config.getBoolean("40000101", false));
		assertFalse(config.getBoolean("flag", true));
		// The count is 8: four fixed tiles, three seeded defaults and the customise tile last.
		// Index 7 opens CollectMainActivity, and index 6 is the logout tile used below.
		assertEquals(8, favourites().getAdapter().getCount());
		clickTile(7);
		assertEquals(CollectMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		// im_three selects the third page (index 2). Moving to page 1 stores 1 in
		// AppGlobals.currentTab.
		find(R.id.im_three).performClick();
		assertEquals(2, pages.getCurrentItem());
		pages.setCurrentItem(1);
		assertEquals(1, AppGlobals.currentTab);
	}

	@Test
	public void optionsBarSetsThemeAndHeaderSlides() {
		find(R.id.menu_img).performClick();
		assertEquals(View.VISIBLE, find(R.id.bgOptionsLayout).getVisibility());
		assertEquals(View.VISIBLE, find(R.id.themeIndicator).getVisibility());
		// serviceButton saves bgId 2 and applies the title background for it, theme_title_bg_1.
		// The check reuses ShellThemeTest's background helper.
		find(R.id.serviceButton).performClick();
		assertEquals(2, main.getSharedPreferences("app_config", 0).getInt("bgId", -1));
		assertEquals(R.drawable.theme_title_bg_1, ShellThemeTest.background(main, R.id.logolayout));
		// Clicking loginText closes the options bar again.
		find(R.id.loginText).performClick();
		assertEquals(View.GONE, find(R.id.bgOptionsLayout).getVisibility());

		// The header slides by animation, so one second of idling lets it finish before visibility
		// is read.
		find(R.id.leftside_arrow).performClick();
		idle(Duration.ofSeconds(1));
		assertEquals(View.GONE, find(R.id.title_user_id).getVisibility());
		find(R.id.rightside_arrow).performClick();
		idle(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, find(R.id.title_user_id).getVisibility());
		assertEquals(View.VISIBLE, find(R.id.leftside_arrow).getVisibility());
	}

	@Test
	public void sideMenuRowOpensItsScreenAndBackExits() {
		find(R.id.bank_news).performClick();
		// While logged out, the opened side menu hides its logout button.
		assertTrue(find(R.id.leftmenu).isShown());
		assertEquals(View.GONE, find(R.id.logout).getVisibility());
		ListView rows = (ListView) find(R.id.menuList3);
		// Row 2 of menuList3 closes the side menu and starts KefuActivity in a posted step, which
		// is why the looper is idled before the started intent is read.
		rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 2);
		assertFalse(find(R.id.leftmenu).isShown());
		idle(Duration.ZERO);
		assertEquals(KefuActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("确定要退出客户端吗?", ((TextView) dialog.findViewById(R.id.zybk_dialog_msg)).getText().toString());
		// Cleared so the kill check counts only this confirm.
		ShadowProcess.clearKilledProcesses();
		dialog.findViewById(R.id.zybk_dialog_right_button).performClick();
		assertTrue(main.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/** The login code sets loggedIn; the side menu showed its logout button only for flagP, which nothing set. */
	@Test
	public void loggedInSideMenuShowsLogoutWhichLogsOut() throws Exception {
		TestSupport.server();
		// Set after startMain, so the login state takes effect when the side menu opens, not at
		// start-up.
		AppGlobals.loggedIn = true;
		find(R.id.bank_news).performClick();
		assertEquals(View.VISIBLE, find(R.id.logout).getVisibility());
		find(R.id.logout).performClick();
		// Logout finishes asynchronously, so idleUntil runs until the flag clears; after that the
		// logout button is hidden again.
		TestSupport.idleUntil(() -> !AppGlobals.loggedIn);
		assertEquals(View.GONE, find(R.id.logout).getVisibility());
	}

	/** The favourites' logout tile ended in an empty logout(). */
	@Test
	public void logoutTileLogsOut() throws Exception {
		TestSupport.server();
		AppGlobals.loggedIn = true;
		// Tile 6 asks for confirmation first, and the right button confirms the logout.
		clickTile(6);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("是否退出登录?", ((TextView) dialog.findViewById(R.id.zybk_dialog_msg)).getText().toString());
		dialog.findViewById(R.id.zybk_dialog_right_button).performClick();
		TestSupport.idleUntil(() -> !AppGlobals.loggedIn);
	}
}
