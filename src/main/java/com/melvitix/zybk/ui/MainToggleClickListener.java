package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.R;
import com.melvitix.zybk.util.AppGlobals;

final class MainToggleClickListener implements View.OnClickListener {
	final MainZybkActivity activity;

	MainToggleClickListener(MainZybkActivity mainZybkActivity) {
		activity = mainZybkActivity;
	}

	@Override
	public final void onClick(View view) {
		MainZybkActivity.updateBgIndicators(activity);
		// barsShowing true means the top dots and bottom bar are showing. Each tap runs
		// updateBgIndicators, then flips the flag, both views and the logo image together.
		if (AppGlobals.barsShowing) {
			activity.bgOptionsLayout.setVisibility(View.GONE);
			activity.menuImage.setImageResource(R.drawable.yy_top_logo_n);
			activity.bottomBar.setVisibility(View.GONE);
			AppGlobals.barsShowing = false;
		} else {
			activity.bgOptionsLayout.setVisibility(View.VISIBLE);
			activity.menuImage.setImageResource(R.drawable.yy_top_logo);
			activity.bottomBar.setVisibility(View.VISIBLE);
			AppGlobals.barsShowing = true;
		}
	}
}
