/*
 * Reacts to download events on the thread that built the AppUpdater. A what-1 message refreshes
 * the progress bar; a what-2 message opens the saved APK through a VIEW intent with the
 * package-archive MIME type. Other what values are ignored.
 */
package com.melvitix.zybk.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;

final class DownloadProgressHandler extends Handler {
  final AppUpdater updater;
  

  DownloadProgressHandler(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
    case 1: {
      // Reads the shared downloadProgress field rather than the message arguments, so the bar
      // shows whatever value is current when the message is handled.
      updater.progressBar.setProgress(updater.downloadProgress);
      break;
    }
    case 2: {
      String path;
      // The file is looked up in /download on mounted external storage, otherwise in the app's
      // data directory.
      if (AppUpdater.isExternalStorageMounted()) {
        path = Environment.getExternalStorageDirectory() + "/download";
      } else {
        path = "/data/data/" + updater.activity.getPackageName();
      }
      AppUtils.logDebug(path+"");
      File dir = new File(path);
      // The file name is the server's VersionName, taken from versionInfo "version".
      File file = new File(dir, updater.versionInfo.get("version"));
      // If the file is missing, or its name resolves outside dir (for example VersionName "../x"),
      // nothing is launched and nothing is reported.
      if (isInsideDirectory(dir, file) && file.exists()) {
        // Mode 644 lets processes other than the owner read the file, which matters when it sits
        // in the private data directory. A failure of the exec is only logged.
        String[] cmd = { "chmod", "644", file.toString() };
        try {
          Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
          e.printStackTrace();
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        AppUtils.logDebug(file.toString());
        intent.setDataAndType(Uri.parse("file://" + file.toString()),
                              "application/vnd.android.package-archive");
        updater.activity.startActivity(intent);
      }
      break;
    }
    }
  }

  /**
   * Compares canonical paths with a trailing separator. For example, dir /sdcard/download and file
   * /sdcard/download2/a give the prefix "/sdcard/download/", which does not match, so the result
   * is false. An IOException also returns false.
   */
  private static boolean isInsideDirectory(File dir, File file) {
    try {
      String dirPath = dir.getCanonicalPath();
      String filePath = file.getCanonicalPath();
      return filePath.startsWith(dirPath.endsWith(File.separator)
          ? dirPath : dirPath + File.separator);
    } catch (IOException e) {
      e.printStackTrace();
      return false;
    }
  }
}
