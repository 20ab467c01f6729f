/*
 * "Later" button of the optional update prompt. Outside startup (launchMode other than 0) it only
 * dismisses the prompt. At startup it continues to the guide or the main screen, the same way
 * checkUpdate's up-to-date branch does.
 */
package com.melvitix.zybk.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.melvitix.zybk.ui.GuideActivity;
import com.melvitix.zybk.ui.MainZybkActivity;

final class UpdateLaterListener implements DialogInterface.OnClickListener {
  final AppUpdater updater;

  UpdateLaterListener(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    if (updater.launchMode != 0) {
      return;
    }
    // The file and key names must match checkUpdate exactly, including the spelling. MODE_PRIVATE
    // is 0, the mode used there.
    SharedPreferences preferences = updater.activity.getSharedPreferences(
        "APPOpenedPrefrence", Context.MODE_PRIVATE);
    // A missing or false isOpened flag means GuideActivity; otherwise MainZybkActivity is opened.
    if (!preferences.getBoolean("isOpened", false)) {
      Intent intent = new Intent(updater.activity, GuideActivity.class);
      updater.activity.startActivity(intent);
      updater.activity.finish();
    } else {
      Intent intent = new Intent(updater.activity, MainZybkActivity.class);
      updater.activity.startActivity(intent);
      // The stored theme id is loaded before the activity finishes, with 0 when none is saved.
      AppGlobals.themeId = updater.activity.getSharedPreferences(
          "CsiiThemePreference", Context.MODE_PRIVATE).getInt("themeid", 0);
      updater.activity.finish();
    }
  }
}
