/*
 * Attached to the single-button new-version dialog in checkUpdate, so the user cannot leave it
 * except through its OK button, which starts the download.
 */
package com.melvitix.zybk.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class UpdateDialogKeyListener implements DialogInterface.OnKeyListener {
  final AppUpdater updater;

  UpdateDialogKeyListener(AppUpdater appupdater) {
    updater = appupdater;
  }

  /**
   * @param dialog 被按键拦截的对话框
   * @param keyCode 按下的keycode
   * @param event 按键事件
   * @return true（强制更新时不允许返回和菜单键）
   */
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode,
      KeyEvent event) {
    //强制更新时不允许返回和菜单键
    return true;
  }

}
