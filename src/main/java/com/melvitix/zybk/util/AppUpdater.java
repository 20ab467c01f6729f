/*
 * Runs the startup version check and its outcome for the given activity. loadPackageSignatures
 * must be called first: it reads the signing data and starts SignatureLoaderThread, which fills
 * the static hashes and messages versionQueryHandler. That handler posts the query, and
 * VersionQueryCallback stores the reply in serverResponse and calls checkUpdate. checkUpdate then
 * shows an error, moves on to the next screen, or reports that an update should be offered. The
 * listeners and handlers in this package keep a back-reference and read and write these
 * package-private fields directly, so the instance is the shared state of the whole flow.
 */
package com.melvitix.zybk.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvitix.zybk.R;
import com.melvitix.zybk.ui.GuideActivity;
import com.melvitix.zybk.ui.MainZybkActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

  public final class AppUpdater {
    /**
     * Written by SignatureLoaderThread and read by VersionQueryHandler. Both are static, so every
     * instance shares them, and both are "" until the loader thread sets them.
     */
    public static String signatureHash = "";
    public static String apkMd5 = "";
    /**
     * Built by checkUpdate from the server reply. Keys are version (used as the download file
     * name), url, forceupgrade, desc (shown in the progress dialog) and versioncode.
     */
    HashMap<String, String> versionInfo;
    String apkFileName;
    /**
     * Read by DownloadProgressHandler whenever it gets a what-1 message.
     */
    int downloadProgress;
    PackageInfo packageInfo;
    /**
     * Kept so that DownloadFailRetryListener can dismiss the dialog that DownloadFailHandler
     * opened.
     */
    Dialog failDialog;
    /**
     * String form of the signing certificate's public key. SignatureLoaderThread sets it, and
     * checkUpdate compares it with the server's Fingerprint.
     */
    String publicKey;
    /**
     * VersionQueryCallback assigns this before calling checkUpdate; checkUpdate dereferences it
     * without a null check.
     */
    JSONObject serverResponse;
    ProgressBar progressBar;
    TextView descriptionView;
    Dialog downloadDialog;
    /**
     * Set by DownloadCancelListener.
     */
    boolean exitConfirmed = false;
    /**
     * Device parameters plus Signature_1 and Signature_2, filled by SignatureLoaderThread.
     */
    Map<String, String> fileInfo = null;
    /**
     * These handlers are created during construction, so they bind to the constructing thread's
     * Looper. The constructor must therefore run on a thread that has one, such as the main
     * thread, and the handlers' work runs there.
     */
    Handler versionQueryHandler = new VersionQueryHandler(this);
    Handler downloadFailHandler = new DownloadFailHandler(this);
    Handler downloadProgressHandler = new DownloadProgressHandler(this);
    android.app.Activity activity;
    
	/**
     * 为0时检查完成后进入引导页或主页，为1时提示已是最新版本
     */
    int launchMode;
    
    public AppUpdater(android.app.Activity activity, Handler resultHandler, int launchMode) {
      this.activity = activity;
      this.resultHandler = resultHandler;
      this.launchMode = launchMode;
    }

    //获取版本号   
    private static String getVersionCode(Context context) {
        String versioncode = "";
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versioncode=pi.versionCode+"";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versioncode;
    } 

    /**
     * Returns true only when the local and server version ids differ and ForceUpdate is not "0";
     * the caller then shows the optional update prompt. Every other outcome is handled here,
     * through an error message, the single-button update dialog or navigation, and returns false.
     */
    final boolean checkUpdate() {
      // A reply whose interpolatedFlag is exactly "0" fails at once with the application-error
      // message.
      if (!serverResponse.optString("interpolatedFlag").equals("0")) {
        String certification = serverResponse.optString("Certification", "");
        AppUtils.logDebug("---certification ---------" + AppGlobals.recentNames.toString());
        int iv = 0;
        // Sets iv when any entry of recentNames equals Certification and Certification equals
        // certFingerprint, all ignoring case. Example: recentNames ["A","B"], certFingerprint "b",
        // Certification "B" gives a match at i=1, so iv becomes 1.
        for (int i = 0; i < AppGlobals.recentNames.size(); i++) {
          if ((AppGlobals.recentNames.get(i)).equalsIgnoreCase(certification) && certification.equalsIgnoreCase(AppGlobals.certFingerprint) && (AppGlobals.recentNames.get(i)).equalsIgnoreCase(AppGlobals.certFingerprint)) {
                iv = 1;
          }
        }
        if (iv == 0) {
          UiUtil.showMessageWithButton(activity, "服务器证书异常,请确认网络是否安全！", new CertErrorExitListener(this));
          return false;
        } else {
          // All three keys must agree ignoring case: the global RSA key, the server Fingerprint
          // and the public key read from this APK's certificate.
          if (AppGlobals.rsaPublicKey.equalsIgnoreCase(serverResponse.optString("Fingerprint")) && publicKey.equalsIgnoreCase(serverResponse.optString("Fingerprint")) && AppGlobals.rsaPublicKey.equalsIgnoreCase(publicKey)) {
            String version = getVersionCode(activity);
            try {
              JSONObject responseData = serverResponse;
              String extStorage = Environment.getExternalStorageDirectory() + "/";
              versionInfo = new HashMap<String, String>();
              String versionName = responseData.optString("VersionName", "VersionName");
              String downloadUrl = responseData.optString("VersionURL", "VersionURL");
              String forceUpdate = responseData.optString("ForceUpdate", "ForceUpdate");
              String description = responseData.optString("Description", "");
              // The null fallback means a missing VersionId leaves versioncode null, which leads
              // to the communication-error branch below.
              String versionId = responseData.optString("VersionId", null);
              versionInfo.put("version", versionName);
              versionInfo.put("url", downloadUrl);
              versionInfo.put("forceupgrade", forceUpdate);
              versionInfo.put("desc", description);
              versionInfo.put("versioncode", versionId);
              AppGlobals.serverVersionCode = versionInfo.get("versioncode");
              AppUtils.logDebug("执行更新拿到集合" + versionInfo.toString());
            } catch (Exception e) {
              UiUtil.showMessageWithButton(activity, "通讯异常，请稍后再试！", new NetworkErrorExitListener(this));
              e.printStackTrace();
            }
            if (versionInfo != null) {
              String serviceVersionId = (String) versionInfo.get("versioncode");
              AppUtils.logDebug("serviceCode====" + serviceVersionId);
              if (serviceVersionId != null) {
                // Compared as floats, so "12" and "12.0" count as equal. Any difference, including
                // a server id lower than the local one, counts as a new version.
                if (Float.parseFloat(version) != Float.parseFloat(serviceVersionId)) {
                  // ForceUpdate "0" shows a dialog with only an OK button and keys blocked, and
                  // returns false so that the caller adds no second prompt.
                  if (((String) versionInfo.get("forceupgrade")).equals("0")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle("版本更新");
                    builder.setMessage("发现新版本，请您下载安装哦");
                    builder.setPositiveButton(R.string.u_btn_ok, new UpdateRetryListener(this));
                    Dialog noticeDialog = builder.create();
                    noticeDialog.setCanceledOnTouchOutside(false);
                    noticeDialog.show();
                    noticeDialog.setOnKeyListener(new UpdateDialogKeyListener(this));
                    return false;
                  } else {
                    AppUtils.logDebug("===稍后更新====");
                    return true;
                  }
                } else {
                  // launchMode 1 only reports "up to date"; launchMode 0 moves on to the guide or
                  // the main screen; any other value does neither.
                  if (launchMode == 1) {
                    UiUtil.showMessage(activity, "已经是最新版本！");
                  } else if (launchMode == 0) {
                    SharedPreferences preferences = activity.getSharedPreferences("APPOpenedPrefrence", 0);
                    // A missing or false isOpened flag sends the user to GuideActivity; otherwise
                    // they go to MainZybkActivity.
                    if (!preferences.getBoolean("isOpened", false)) {
                      Intent intent = new Intent(activity, GuideActivity.class);
                      activity.startActivity(intent);
                      activity.finish();
                    } else {
                      Intent intent = new Intent(activity, MainZybkActivity.class);
                      activity.startActivity(intent);
                      // Loads the saved theme id before leaving, with 0 when none is stored.
                      AppGlobals.themeId = activity.getSharedPreferences("CsiiThemePreference", 0).getInt("themeid", 0);
                      activity.finish();
                    }
                  }
                  // Set in the same-version branch for every launchMode.
                  AppGlobals.updateChecked = true;
                  return false;
                }
              } else {
                UiUtil.showMessageWithButton(activity, "通讯异常，请稍后再试！", new NoOpClickListener(this));
                return false;
              }
            } else {
              return false;
            }
          } else {
            UiUtil.showMessageWithButton(activity, "数字签名异常,请重新下载客户端！", new SignatureErrorExitListener(this));
            return false;
          }
        }
      } else {
        UiUtil.showMessageWithButton(activity, "应用程序异常,请重新下载客户端！", new AppErrorExitListener(this));
        return false;
      }
    }

    // 判断sdcard是否挂载
    static boolean isExternalStorageMounted() {
      String externalStorageState = Environment.getExternalStorageState();
      // "mounted" is the value of Environment.MEDIA_MOUNTED.
      if (externalStorageState.equals("mounted")) {
        return true;
      } else {
        return false;
      }
    }

    // 读取包含签名信息的PackageInfo，然后在后台线程中计算签名并查询版本
    public final void loadPackageSignatures() {
      try {
        PackageManager manager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        // GET_SIGNATURES is needed so that packageInfo.signatures is filled for
        // SignatureLoaderThread. versionCode from the same object is later sent by
        // VersionQueryHandler.
        packageInfo = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        
        // Started only after packageInfo is assigned, because the thread reads it. If the lookup
        // throws, the error is only logged, no thread starts and no version query is made.
        SignatureLoaderThread signatureThread = new SignatureLoaderThread(this);
        signatureThread.start();
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    
    private Handler resultHandler;
    
  }
