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
	public final void onClick(View arg0) {
		// This acts only when option 3 is not already selected. updateIndicator is the mark for
		// background index 3.
		if (activity.updateIndicator.getVisibility() == View.INVISIBLE) {
			activity.updateIndicator.setVisibility(View.VISIBLE);
			activity.passwordIndicator.setVisibility(View.INVISIBLE);
			activity.serviceIndicator.setVisibility(View.INVISIBLE);
			activity.themeIndicator.setVisibility(View.INVISIBLE);
			// 更换底纹
			AppGlobals.visitCount = 3;
			activity.changeBg(AppGlobals.visitCount);
			// 将设定存入Preferences
			SharedPreferences.Editor editor = activity.prefs2.edit();
			// Index 3 goes to AppGlobals.visitCount, changeBg and "bgId" in prefs2 together.
			// commit writes synchronously.
			editor.putInt("bgId", AppGlobals.visitCount);
			editor.commit();
		}
	}
}
