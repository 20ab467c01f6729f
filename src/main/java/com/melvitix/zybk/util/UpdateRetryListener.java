/*
 * OK button of checkUpdate's single-button new-version dialog; it follows the same steps as
 * UpdateConfirmListener.
 */
package com.melvitix.zybk.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvitix.zybk.R;

final class UpdateRetryListener implements DialogInterface.OnClickListener {
  final AppUpdater updater;

  UpdateRetryListener(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    AppGlobals.updateChecked = false;
    AlertDialog.Builder builder = new AlertDialog.Builder(updater.activity);
    builder.setTitle(R.string.u_update_title);
    LayoutInflater inflater = LayoutInflater.from(updater.activity);
    View dialogView = inflater.inflate(R.layout.progress, null);
    // descriptionView and progressBar are set on the updater before the thread starts, so
    // DownloadProgressHandler has a progress bar to update.
    updater.descriptionView = (TextView) dialogView.findViewById(R.id.u_desc);
    updater.descriptionView.setText(updater.versionInfo.get("desc"));
    updater.progressBar = (ProgressBar) dialogView.findViewById(R.id.u_progress);
    builder.setView(dialogView);
    builder.setNegativeButton(R.string.u_btn_cancel, new DownloadCancelListener(updater));
    updater.downloadDialog = builder.create();
    updater.downloadDialog.setCanceledOnTouchOutside(false);
    // Outside touches are ignored and DownloadDialogKeyListener consumes keys, so only the cancel
    // button, which kills the process, leaves this dialog.
    updater.downloadDialog.show();
    updater.downloadDialog.setOnKeyListener(new DownloadDialogKeyListener(updater));
    // Started only after the dialog fields are in place.
    DownloadThread downloadThread = new DownloadThread(updater);
    downloadThread.start();
  }
}
