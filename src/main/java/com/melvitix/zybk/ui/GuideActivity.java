/*
 * Shows a five-image onboarding pager and leaves it for the main screen either by the start button
 * or by a long left fling on the last page. onCreate wires the views, measures a swipe threshold
 * and builds the pages. GuidePageChangeListener keeps currentPage in step with the pager and shows
 * the button only on the last page. dispatchTouchEvent feeds every touch to the gesture detector
 * first, so onFling can act before the pager sees the motion. Both exits run through goToMain,
 * which marks the app as opened, starts MainZybkActivity, loads the saved theme and finishes this
 * screen.
 */
package com.melvitix.zybk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.adapter.BannerPagerAdapter;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.UiUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements View.OnClickListener,
		GestureDetector.OnGestureListener {

	private ViewPager viewPager;
	Button startButton;

	/**
	 * Only changed by GuidePageChangeListener; onFling reads it to tell whether the last page is
	 * showing.
	 */
	int currentPage = 0;

	/**
	 * The number of entries sets the page count, and its last index is the page that shows the
	 * start button and accepts the exit fling.
	 */
	int[] imageResources = { R.drawable.guide_img1, R.drawable.guide_img2,
			R.drawable.guide_img3, R.drawable.guide_img4, R.drawable.guide_img5 };

	private GestureDetector gestureDetector;
	/**
	 * Minimum leftward travel in pixels for the exit fling; set in onCreate to a quarter of the
	 * screen width.
	 */
	private int swipeThreshold;

	private void initPages() {
		List<View> pages = new ArrayList<View>();
		LayoutInflater mInflater = getLayoutInflater();
		for (int i = 0; i < imageResources.length; i++) {
			// Each image is inflated without a parent so the adapter can attach it to the pager
			// later.
			ImageView image = (ImageView) mInflater.inflate(R.layout.pager_item, null);
			image.setBackgroundResource(imageResources[i]);
			image.setScaleType(ImageView.ScaleType.FIT_XY);
			pages.add(image);
		}
		BannerPagerAdapter pagerAdapter = new BannerPagerAdapter(pages);
		viewPager.setAdapter(pagerAdapter);
		// The listener is attached after the adapter, so currentPage stays 0 until the user
		// changes page.
		viewPager.setOnPageChangeListener(new GuidePageChangeListener());
	}
	
	// A touch consumed by the gesture detector is cancelled before it reaches the views
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (gestureDetector.onTouchEvent(event)) {
			// Turning the event into a cancel makes the pager drop its drag, so it does not also
			// scroll after the fling has left the screen.
			event.setAction(MotionEvent.ACTION_CANCEL);
		}
		
		return super.dispatchTouchEvent(event);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Only the start button registers this listener, so any other id is ignored.
		if (id == R.id.start_save_param_button) {
			goToMain();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide_main);
		gestureDetector = new GestureDetector(this, this);
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		startButton = (Button) findViewById(R.id.start_save_param_button);
		startButton.setOnClickListener(this);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// For example, a 1080-pixel-wide screen gives a threshold of 270 pixels.
		swipeThreshold = dm.widthPixels/4;
		
		initPages();
	}

	private class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			currentPage = position;
			// With five images only position 4 shows the button; every other page hides it with
			// GONE.
			if (position == imageResources.length - 1) {
				startButton.setVisibility(View.VISIBLE);
			} else {
				startButton.setVisibility(View.GONE);
			}
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		boolean result = false;
		// Flings on earlier pages return false, so the pager handles them as normal page swipes.
		if (currentPage == imageResources.length - 1) {
			// Start x minus end x is positive when the finger moves left; from 900 to 600 gives
			// 300, which passes a 270 threshold.
			float x = e1.getX() - e2.getX();
			if (x >= swipeThreshold) {
				goToMain();
				// Returning true makes dispatchTouchEvent cancel the event.
				result = true;
			}
		}
		return result;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			UiUtil.showConfirmDialog(this, "您确定要退出程序吗？", new GuideExitConfirmListener(this), new GuideEmptyClickListener(this));
			// Returning true consumes the back key, so the activity only closes through the
			// dialog's listeners.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	private void goToMain() {
		SharedPreferences preference = getSharedPreferences("APPOpenedPrefrence", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("isOpened", true);
		// commit writes synchronously, so the opened flag is stored before the next activity
		// starts.
		editor.commit();
		startActivity(new Intent(this, MainZybkActivity.class));
		SharedPreferences themePreference = getSharedPreferences("CsiiThemePreference", Context.MODE_PRIVATE);
		// Falls back to theme id 0 when no theme has been saved yet.
		AppGlobals.themeId = themePreference.getInt("themeid", 0);
		finish();
	}

}
