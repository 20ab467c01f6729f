/*
 * Ends the first-run instruction flow. A click clears the "first" preferences file, stores false
 * under "first", starts MainZybkActivity and finishes the instruction screen, so Back does not
 * return to it.
 */
package com.melvitix.zybk.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.melvitix.zybk.util.AppUtils;

final class StartExperienceClickListener implements View.OnClickListener {
	final InstructionPageActivity activity;

	StartExperienceClickListener(InstructionPageActivity instructionPageActivity) {
		activity = instructionPageActivity;
	}

	@Override
	public final void onClick(View v) {
		// 将首次启动变量设为FALSE
		AppUtils.logDebug("点击体验按钮了吗？？");
		activity.prefs = activity.getSharedPreferences("first",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = activity.prefs.edit();
		// clear takes effect before the put at commit, so "first" is the only entry left in that
		// file.
		editor.clear().putBoolean("first", false);
		editor.commit();
		Intent intent = new Intent(activity,MainZybkActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
