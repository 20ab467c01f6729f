/*
 * Selects background pattern 2. Only when bgId2Img is INVISIBLE does a click make it the single
 * visible check image, set AppGlobals.themeIndex to 2, pass it to changeBg and save it under
 * "bgId". A repeat click on the selected option has no effect.
 */
package com.melvitix.zybk.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppGlobals;

final class MainBgOption2ClickListener implements View.OnClickListener {
	final MainZybkActivity activity;

	MainBgOption2ClickListener(MainZybkActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (activity.bgId2Img.getVisibility() == View.INVISIBLE) {
			activity.bgId2Img.setVisibility(View.VISIBLE);
			activity.bgId1Img.setVisibility(View.INVISIBLE);
			activity.bgId0Img.setVisibility(View.INVISIBLE);
			activity.bgId3Img.setVisibility(View.INVISIBLE);
			// 更换底纹
			AppGlobals.themeIndex = 2;
			activity.changeBg(AppGlobals.themeIndex);
			// 将设定存入Preferences
			SharedPreferences.Editor editor = activity.appConfigPrefs.edit();
			// Index 2 goes to AppGlobals.themeIndex, changeBg and "bgId" in prefs2 together.
			// commit writes synchronously.
			editor.putInt("bgId", AppGlobals.themeIndex);
			editor.commit();
		}
	}
}
