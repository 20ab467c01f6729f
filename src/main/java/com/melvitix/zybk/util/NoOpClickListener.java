/*
 * Click listener that does nothing; checkUpdate uses it for the message shown when VersionId is
 * missing.
 */
package com.melvitix.zybk.util;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {
  final AppUpdater updater;

  NoOpClickListener(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void onClick(View v) {
    // no-op
  }
}
