/*
 * Terminates the process when the user taps the button on the communication-error message that
 * checkUpdate shows after parsing fails.
 */
package com.melvitix.zybk.util;

import android.os.Process;
import android.view.View;

final class NetworkErrorExitListener implements View.OnClickListener
{
  final AppUpdater updater;
  
  NetworkErrorExitListener(AppUpdater appupdater)
  {
    updater = appupdater;
  }

  @Override
  public final void onClick(View view)
  {
    Process.killProcess(Process.myPid());
  }
}
