/*
 * Negative button of the download dialog: tapping cancel kills the process, finishes the activity
 * and calls System.exit.
 */
package com.melvitix.zybk.util;

import android.content.DialogInterface;
import android.os.Process;

final class DownloadCancelListener implements DialogInterface.OnClickListener
{
  final AppUpdater updater;

  DownloadCancelListener(AppUpdater appupdater)
  {
    updater = appupdater;
  }

  @Override
  public final void onClick(DialogInterface dialoginterface, int i)
  {
    Process.killProcess(Process.myPid());
    updater.activity.finish();
    System.exit(0);
    dialoginterface.dismiss();
    updater.exitConfirmed = true;
  }
}
