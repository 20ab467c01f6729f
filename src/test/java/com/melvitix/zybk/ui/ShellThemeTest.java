/*
 * Opens ThemeChangeActivity with bgId 2 already saved and checks that option 2 is marked. It then
 * picks option 4 and reads back the saved id, the static theme index and the drawables applied to
 * the title, side page, nav cursor and first tab. background returns the resource id a view's
 * background was loaded from. It is package-visible so ShellMainTest can use it too.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.AppGlobals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Theme change (ThemeChangeActivity): six options, the current one marked, the choice saved and applied. */
@RunWith(RobolectricTestRunner.class)
public class ShellThemeTest {

	static int background(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void chosenThemeIsMarkedSavedAndApplied() {
		AppGlobals.currentTab = 0;
		Activity app = Robolectric.buildActivity(Activity.class).get();
		// Saved before the screen is built, because the screen reads bgId on creation to mark the
		// current option. commit writes at once, so the value is there in time.
		app.getSharedPreferences("app_config", 0).edit().putInt("bgId", 2).commit();
		ActivityController<ThemeChangeActivity> controller = Robolectric.buildActivity(ThemeChangeActivity.class).setup();
		ThemeChangeActivity theme = controller.get();
		assertEquals(View.VISIBLE, theme.bgOption2Image.getVisibility());
		assertEquals(View.INVISIBLE, theme.bgOption4Image.getVisibility());
		// The fifth option must fit inside the window's width.
		assertTrue(theme.findViewById(R.id.bg_option_5_layout).getRight() <= theme.getWindow().getDecorView().getWidth());

		theme.findViewById(R.id.bg_option_4_layout).performClick();
		assertEquals(View.VISIBLE, theme.bgOption4Image.getVisibility());
		assertEquals(View.INVISIBLE, theme.bgOption2Image.getVisibility());
		assertEquals(4, theme.getSharedPreferences("app_config", 0).getInt("bgId", -1));
		// Choice 4 applies theme_title_bg_3, theme_page_bg_4, nav_cursor_2 and tab_one_sel_2, so
		// each drawable set is numbered separately from bgId.
		assertEquals(R.drawable.theme_title_bg_3, background(theme, R.id.logolayout));
		assertEquals(R.drawable.theme_page_bg_4, background(theme, R.id.left_layout));
		assertEquals(R.drawable.nav_cursor_2, background(theme, R.id.nav_bg_g));
		assertEquals(R.drawable.tab_one_sel_2, background(theme, R.id.im_one));

		// Every BaseLastActivity screen re-applies the theme on resume: it stays the chosen one.
		controller.pause().resume();
		assertEquals(4, AppGlobals.themeIndex);
		assertEquals(R.drawable.theme_title_bg_3, background(theme, R.id.logolayout));
	}
}
