/*
 * Attached to the download progress dialog; it consumes every key, so the back key cannot dismiss
 * it.
 */
package com.melvitix.zybk.util;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class DownloadDialogKeyListener implements DialogInterface.OnKeyListener
{
  final AppUpdater updater;

  DownloadDialogKeyListener(AppUpdater appupdater)
  {
    updater = appupdater;
  }

  @Override
  public final boolean onKey(DialogInterface dialoginterface, int i, KeyEvent keyevent)
  {
    return true;
  }
}
