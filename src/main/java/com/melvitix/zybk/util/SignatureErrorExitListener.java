/*
 * Terminates the process when the user taps the button on checkUpdate's digital-signature error
 * message.
 */
package com.melvitix.zybk.util;

import android.os.Process;
import android.view.View;

final class SignatureErrorExitListener implements View.OnClickListener {
  final AppUpdater updater;

  SignatureErrorExitListener(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void onClick(View v) {
    Process.killProcess(Process.myPid());
  }
}
