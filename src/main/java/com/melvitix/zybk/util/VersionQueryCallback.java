/*
 * Success callback of the version query. It stores the reply, runs checkUpdate, and shows the
 * optional "update now / later" prompt only when checkUpdate returns true.
 */
package com.melvitix.zybk.util;

import android.app.AlertDialog;
import android.app.Dialog;

import com.melvitix.zybk.R;

import org.json.JSONObject;

final class VersionQueryCallback implements com.melvitix.zybk.net2.JsonCallback {
  final AppUpdater updater;

  VersionQueryCallback(AppUpdater appupdater) {
    updater = appupdater;
  }

  /**
   * 更新下载提示框回调方法
   * 
   * @param obj 请求返回的结果
   */
  @Override
  public final void onResult(JSONObject obj) {
    // Must be assigned before checkUpdate runs, since checkUpdate reads only this field.
    updater.serverResponse = obj;
    AppUtils.logDebug(".....updatesample....." + obj);
    boolean isUpdateCheckTrue = updater.checkUpdate();
    if (isUpdateCheckTrue) {
      AlertDialog.Builder builder = new AlertDialog.Builder(updater.activity);
      builder.setMessage("发现新版本，建议您及时更新");
      builder.setTitle("版本更新");
      builder.setPositiveButton(R.string.u_btn_ok, new UpdateConfirmListener(
          updater));
      builder.setNegativeButton(R.string.u_btn_later,
          new UpdateLaterListener(updater));

      Dialog dialog = builder.create();
      dialog.setCanceledOnTouchOutside(false);
      dialog.show();
      // The key listener is set after show and consumes every key, so the user must choose with a
      // button.
      dialog.setOnKeyListener(new ForceUpdateKeyListener(updater));

    }
  }
}
