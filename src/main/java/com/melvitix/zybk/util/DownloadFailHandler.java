/*
 * On any message, whatever its what value, shows a "download failed" ConfirmDialog. The dialog is
 * stored in failDialog so that its listener can dismiss it.
 */
package com.melvitix.zybk.util;

import android.os.Handler;
import android.os.Message;

final class DownloadFailHandler extends Handler
{
  final AppUpdater updater;

  DownloadFailHandler(AppUpdater appupdater)
  {
    updater = appupdater;
  }

  @Override
  public final void handleMessage(Message message)
  {
    super.handleMessage(message);
    updater.failDialog = new ConfirmDialog(updater.activity, "下载失败！！", new DownloadFailRetryListener(this), null);
    updater.failDialog.show();
  }
}
