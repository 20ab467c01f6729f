/*
 * Button of the download-failed dialog: it dismisses the dialog and, only when launchMode is 0,
 * also kills the process.
 */
package com.melvitix.zybk.util;

import android.os.Process;
import android.view.View;

final class DownloadFailRetryListener implements View.OnClickListener
{
  final DownloadFailHandler handler;

  DownloadFailRetryListener(DownloadFailHandler downloadfailhandler)
  {
    handler = downloadfailhandler;
  }

  @Override
  public final void onClick(View view)
  {
    handler.updater.failDialog.dismiss();
    if(handler.updater.launchMode==0){
    	Process.killProcess(Process.myPid());
    }
  }
}
