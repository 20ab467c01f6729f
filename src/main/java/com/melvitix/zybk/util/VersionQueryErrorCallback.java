/*
 * Error callback of the version query; the message shown and the button's effect depend on
 * launchMode.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class VersionQueryErrorCallback implements JsonCallback {
  final AppUpdater updater;

  VersionQueryErrorCallback(AppUpdater appupdater) {
    updater = appupdater;
  }

  @Override
  public final void onResult(JSONObject responseObj) throws JSONException {
   
   // Empty when the reply has no jsonError; it is shown only in launchMode 0, together with an
   // exit button.
   String jsonError = responseObj.optString("jsonError");
   
   if(updater.launchMode == 0){
     UiUtil.showMessageWithButton(updater.activity,
    		 jsonError,
         new ServerErrorExitListener(this));
   }else{
     // In other modes the text comes from AppGlobals.jsonErrorKey, and getString throws
     // JSONException if that key is missing.
     UiUtil.showMessageWithButton(updater.activity,
         responseObj.getString(AppGlobals.jsonErrorKey),null);
   }
   
  }
}
