/*
 * Selects background pattern 3. A click on an option not yet shown makes bgId3Img the only visible
 * check image among the four, sets AppGlobals.themeIndex to 3, applies it with changeBg and stores
 * it under "bgId". When it is already visible, nothing happens.
 */
package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class MainBgOption3ClickListener implements View.OnClickListener {
	final MainZybkActivity activity;

	MainBgOption3ClickListener(MainZybkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.bgId3Img.getVisibility() == View.INVISIBLE) {
			activity.bgId3Img.setVisibility(View.VISIBLE);
			activity.bgId1Img.setVisibility(View.INVISIBLE);
			activity.bgId2Img.setVisibility(View.INVISIBLE);
			activity.bgId0Img.setVisibility(View.INVISIBLE);
			// 更换底纹
			AppGlobals.themeIndex = 3;
			activity.changeBg(AppGlobals.themeIndex);
			// 将设定存入Preferences
			SharedPreferences.Editor editor = activity.appConfigPrefs.edit();
			// Index 3 goes to AppGlobals.themeIndex, changeBg and "bgId" in prefs2 together.
			// commit writes synchronously.
			editor.putInt("bgId", AppGlobals.themeIndex);
			editor.commit();
		}
	}
}
