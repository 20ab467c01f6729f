/*
 * Posts the client version query when signature loading finishes. Its replies go to
 * VersionQueryCallback on success and to VersionQueryErrorCallback on error.
 */
package com.melvitix.zybk.util;

import android.os.Handler;
import android.os.Message;

import com.melvitix.zybk.net2.RequestHelper;

import java.util.HashMap;
import java.util.Map;

final class VersionQueryHandler extends Handler {
  final AppUpdater updater;

  VersionQueryHandler(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void handleMessage(Message msg) {
	  
	  Map<String, String> requestParams = new HashMap<String, String>();
	  String clientType="0";
	  // Read from packageInfo, which loadPackageSignatures fills.
	  String versionId=updater.packageInfo.versionCode+"";
	  requestParams.put("ClientType", clientType);// 客户端类型，传0
	  requestParams.put("VersionId", versionId);
	  String ClientSignature="";
	  // Plain concatenation: hashes "ab" and "cd" give "abcd". If either hash is still "", only
	  // the other one is sent.
	  ClientSignature=AppUpdater.signatureHash+AppUpdater.apkMd5;
	  requestParams.put("ClientSignature", ClientSignature);// 客户端签名
	  // 查询客户端版本
	  RequestHelper.postSilently(updater.activity,
			  "ClientVersionQry.do", requestParams,
			  new VersionQueryCallback(updater),
			  new VersionQueryErrorCallback(updater));

  }
}
