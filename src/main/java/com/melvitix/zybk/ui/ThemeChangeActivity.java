/*
 * Lets the user pick one of six theme backgrounds. setCurrentView loads the saved index, attaches
 * a separate click listener to each option layout and shows the check image for the current index.
 * Result code 10 is passed along: resetView sets it, and a child screen that returns 10 makes this
 * screen set 10 and finish too. onResume calls notShow and then isShow.
 */
package com.melvitix.zybk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.AppGlobals;

public class ThemeChangeActivity extends BaseLastActivity {

	private RelativeLayout bgOption0Layout;
	private RelativeLayout bgOption1Layout;
	private RelativeLayout bgOption2Layout;
	private RelativeLayout bgOption3Layout;
	private RelativeLayout bgOption4Layout;
	private RelativeLayout bgOption5Layout;

	/**
	 * These are the check images, one per option. After setCurrentView exactly one is VISIBLE when
	 * themeIndex is 0 to 5.
	 */
	ImageView bgOption0Image;
	ImageView bgOption1Image;
	ImageView bgOption2Image;
	ImageView bgOption3Image;
	ImageView bgOption4Image;
	ImageView bgOption5Image;
	/**
	 * Opened from "app_config" in setCurrentView; its "bgId" entry holds the chosen index that the
	 * option listeners can reach.
	 */
	SharedPreferences appConfigPrefs;

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode 10 is acted on, whatever the requestCode; any other result leaves this
		// screen open.
		switch (resultCode) {
		case 10:
			// 设置结果，并进行传送
			this.setResult(10);
			// finish comes after setResult, so the 10 reaches whichever screen started this one.
			this.finish();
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
	protected void resetView(final int index) {
		// After the base reset, result 10 is set so the caller receives it when this screen
		// finishes.
		super.resetView(index);
		this.setResult(10);
	}

	@Override
	protected void setCurrentView() {
		this.setContentView(R.layout.activity_theme);
		appConfigPrefs = getSharedPreferences("app_config", Context.MODE_PRIVATE);
		// The stored index is copied into the shared AppGlobals.themeIndex. It defaults to 0 when
		// "bgId" was never saved.
		AppGlobals.themeIndex = appConfigPrefs.getInt("bgId", 0);
		initTitleView(this);
		this.setHeadTitle("更换主题");
		bgOption0Layout = (RelativeLayout) findViewById(R.id.bg_option_0_layout);
		bgOption0Image = (ImageView) findViewById(R.id.bg_option_0_image);
		bgOption1Layout = (RelativeLayout) findViewById(R.id.bg_option_1_layout);
		bgOption1Image = (ImageView) findViewById(R.id.bg_option_1_image);
		bgOption2Layout = (RelativeLayout) findViewById(R.id.bg_option_2_layout);
		bgOption2Image = (ImageView) findViewById(R.id.bg_option_2_image);
		bgOption3Layout = (RelativeLayout) findViewById(R.id.bg_option_3_layout);
		bgOption3Image = (ImageView) findViewById(R.id.bg_option_3_image);
		bgOption4Layout = (RelativeLayout) findViewById(R.id.bg_option_4_layout);
		bgOption4Image = (ImageView) findViewById(R.id.bg_option_4_image);
		bgOption5Layout = (RelativeLayout) findViewById(R.id.bg_option_5_layout);
		bgOption5Image = (ImageView) findViewById(R.id.bg_option_5_image);
		// Each listener gets this activity, giving it access to the package-visible check images
		// and appConfigPrefs.
		bgOption0Layout.setOnClickListener(new ThemeDefaultClickListener(this));
		bgOption1Layout.setOnClickListener(new ThemeBgOneClickListener(this));
		bgOption2Layout.setOnClickListener(new ThemeBgTwoClickListener(this));
		bgOption3Layout.setOnClickListener(new ThemeBgClick3Listener(this));
		bgOption4Layout.setOnClickListener(new ThemeBgClick4Listener(this));
		bgOption5Layout.setOnClickListener(new ThemeBgClick5Listener(this));
		// Example: a saved bgId of 4 makes bgOption4Image VISIBLE and the other five INVISIBLE. A
		// value outside 0 to 5 matches no case and leaves every image as the layout set it.
		switch (AppGlobals.themeIndex) {
		case 0:
			bgOption0Image.setVisibility(View.VISIBLE);
			bgOption1Image.setVisibility(View.INVISIBLE);
			bgOption2Image.setVisibility(View.INVISIBLE);
			bgOption3Image.setVisibility(View.INVISIBLE);
			bgOption4Image.setVisibility(View.INVISIBLE);
			bgOption5Image.setVisibility(View.INVISIBLE);
			break;
		case 1:
			bgOption1Image.setVisibility(View.VISIBLE);
			bgOption0Image.setVisibility(View.INVISIBLE);
			bgOption2Image.setVisibility(View.INVISIBLE);
			bgOption3Image.setVisibility(View.INVISIBLE);
			bgOption4Image.setVisibility(View.INVISIBLE);
			bgOption5Image.setVisibility(View.INVISIBLE);
			break;
		case 2:
			bgOption2Image.setVisibility(View.VISIBLE);
			bgOption1Image.setVisibility(View.INVISIBLE);
			bgOption0Image.setVisibility(View.INVISIBLE);
			bgOption3Image.setVisibility(View.INVISIBLE);
			bgOption4Image.setVisibility(View.INVISIBLE);
			bgOption5Image.setVisibility(View.INVISIBLE);
			break;
		case 3:
			bgOption3Image.setVisibility(View.VISIBLE);
			bgOption1Image.setVisibility(View.INVISIBLE);
			bgOption2Image.setVisibility(View.INVISIBLE);
			bgOption0Image.setVisibility(View.INVISIBLE);
			bgOption4Image.setVisibility(View.INVISIBLE);
			bgOption5Image.setVisibility(View.INVISIBLE);
			break;
		case 4:
			bgOption4Image.setVisibility(View.VISIBLE);
			bgOption1Image.setVisibility(View.INVISIBLE);
			bgOption2Image.setVisibility(View.INVISIBLE);
			bgOption0Image.setVisibility(View.INVISIBLE);
			bgOption3Image.setVisibility(View.INVISIBLE);
			bgOption5Image.setVisibility(View.INVISIBLE);
			break;
		case 5:
			bgOption5Image.setVisibility(View.VISIBLE);
			bgOption1Image.setVisibility(View.INVISIBLE);
			bgOption2Image.setVisibility(View.INVISIBLE);
			bgOption0Image.setVisibility(View.INVISIBLE);
			bgOption4Image.setVisibility(View.INVISIBLE);
			bgOption3Image.setVisibility(View.INVISIBLE);
			break;
		}
	}
}
