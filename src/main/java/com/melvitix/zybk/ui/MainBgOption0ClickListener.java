package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

/**
 * 选择底纹
 */
final class MainBgOption0ClickListener implements View.OnClickListener {
	final MainZybkActivity activity;

	MainBgOption0ClickListener(MainZybkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// This acts only when option 0 is not already selected, so repeated taps rewrite nothing.
		// Afterwards exactly one of the four indicators is visible.
		if (activity.bgId0Img.getVisibility() == View.INVISIBLE) {
			activity.bgId0Img.setVisibility(View.VISIBLE);
			activity.bgId1Img.setVisibility(View.INVISIBLE);
			activity.bgId2Img.setVisibility(View.INVISIBLE);
			activity.bgId3Img.setVisibility(View.INVISIBLE);
			// 更换底纹
			AppGlobals.themeIndex = 0;
			activity.changeBg(AppGlobals.themeIndex);
			// 将设定存入Preferences
			SharedPreferences.Editor editor = activity.appConfigPrefs.edit();
			// Index 0 is kept in three places at once: AppGlobals.themeIndex, changeBg and "bgId"
			// in prefs2. commit writes before onClick returns.
			editor.putInt("bgId", AppGlobals.themeIndex);
			editor.commit();
		}
	}
}
