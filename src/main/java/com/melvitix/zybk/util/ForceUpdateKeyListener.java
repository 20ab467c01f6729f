/*
 * Used on the optional update prompt that VersionQueryCallback shows, so that the prompt can only
 * be closed through its "update" and "later" buttons.
 */
package com.melvitix.zybk.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class ForceUpdateKeyListener implements DialogInterface.OnKeyListener {
  final AppUpdater updater;

  ForceUpdateKeyListener(AppUpdater appupdater) {
    updater = appupdater;
  }

  /**
   * @param dialog 被按键拦截的对话框
   * @param keyCode 按下的keycode
   * @param event 按键事件
   * @return true（拦截所有按键，对话框不能通过按键关闭）
   */
  @Override
  public final boolean onKey(DialogInterface dialog, int keyCode,
      KeyEvent event) {
    //拦截所有按键
    return true;
  }

}
