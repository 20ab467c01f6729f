/*
 * Terminates the process from the exit button that VersionQueryErrorCallback shows when launchMode
 * is 0.
 */
package com.melvitix.zybk.util;

import android.os.Process;
import android.view.View;

final class ServerErrorExitListener implements View.OnClickListener {
  final VersionQueryErrorCallback callback;

  ServerErrorExitListener(VersionQueryErrorCallback callback2) {
    callback = callback2;
  }

  @Override
  public final void onClick(View v) {
    Process.killProcess(Process.myPid());
  }
}
