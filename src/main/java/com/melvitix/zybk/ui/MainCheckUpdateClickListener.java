/*
 * Opens UpdateActivity from the main screen with request code 1, so its result returns to the main
 * screen's onActivityResult, and applies TransitionUtil with both arguments 0 right after starting
 * it.
 */
package com.melvitix.zybk.ui;

import android.content.Intent;
import android.view.View;

import com.melvitix.zybk.util.TransitionUtil;

final class MainCheckUpdateClickListener implements View.OnClickListener {
	final MainZybkActivity activity;

	MainCheckUpdateClickListener(MainZybkActivity mainZybkActivity) {
		activity = mainZybkActivity;
	}

	@Override
	public final void onClick(View view) {
		// 跳转至版本检查界面
		Intent intent = new Intent();
		intent.setClass(activity, UpdateActivity.class);
		activity.startActivityForResult(intent, 1);
		// 过渡动画
		TransitionUtil.applyTransition(activity, 0, 0);
	}
}
