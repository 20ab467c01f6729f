/*
 * Exercises the first-run screens: GuideActivity's five pages with a start button on the last one,
 * its fling and back-key handling, and InstructionPageActivity's three pages. Each way out of a
 * guide writes a shared-preference flag and starts MainZybkActivity, and the tests read both back
 * through the activity's shadow. On the guide, back asks first and ends the process only on
 * confirm; ShadowProcess records that kill instead of ending the test JVM.
 */
package com.melvitix.zybk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Process;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.melvitix.zybk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** First-run guide (GuideActivity) and the instruction pages (InstructionPageActivity). */
@RunWith(RobolectricTestRunner.class)
public class ShellGuideTest {

	@Test
	public void startButtonOnLastPageSavesOpenedAndOpensMain() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewpager);
		Button start = (Button) guide.findViewById(R.id.start_save_param_button);
		assertEquals(5, pager.getAdapter().getCount());
		assertEquals(View.GONE, start.getVisibility());
		// Index 4 is the last of the five pages, and selecting it makes the start button visible.
		pager.setCurrentItem(4);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		// The preference file is named APPOpenedPrefrence, spelled as the code spells it, and the
		// key is isOpened.
		assertTrue(guide.getSharedPreferences("APPOpenedPrefrence", 0).getBoolean("isOpened", false));
		assertEquals(MainZybkActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}

	@Test
	public void flingOnLastPageOpensMain() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(4);
		long now = SystemClock.uptimeMillis();
		int width = guide.getResources().getDisplayMetrics().widthPixels;
		// Builds a right-to-left swipe: down 10 px from the right edge, up at x 10, with an x
		// velocity of -2000. Made on the last page, it leaves the guide the same way the start
		// button does.
		guide.onFling(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, width - 10, 100, 0),
				MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 100, 0), -2000, 0);
		assertEquals(MainZybkActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksAndConfirmEndsTheApp() {
		GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
		guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("您确定要退出程序吗？", ((TextView) dialog.findViewById(R.id.dialogcontent)).getText().toString());
		// Cleared before the click, so wasKilled reports only this confirm.
		ShadowProcess.clearKilledProcesses();
		dialog.findViewById(R.id.btnleft).performClick();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void instructionPagesStartButtonSavesFlagAndOpensMain() {
		InstructionPageActivity pages = Robolectric.buildActivity(InstructionPageActivity.class).setup().get();
		ViewPager pager = (ViewPager) pages.findViewById(R.id.vpager);
		Button start = (Button) pages.findViewById(R.id.startButton);
		assertEquals(3, pager.getAdapter().getCount());
		// Unlike the guide, the instruction pages hide their start button with INVISIBLE, which
		// keeps its space in the layout.
		assertEquals(View.INVISIBLE, start.getVisibility());
		pager.setCurrentItem(2);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		// The flag is stored as false under key first in the file first; true is only the default
		// returned when the key is missing.
		assertEquals(false, pages.getSharedPreferences("first", 0).getBoolean("first", true));
		assertEquals(MainZybkActivity.class.getName(), shadowOf(pages).getNextStartedActivity().getComponent().getClassName());
	}
}
