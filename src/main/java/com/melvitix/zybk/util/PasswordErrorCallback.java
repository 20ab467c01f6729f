/*
 * Error callback: stops the countdown and shows the text stored under AppGlobals.jsonErrorKey.
 */
package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class PasswordErrorCallback implements JsonCallback
{
  final PasswordActivity activity;
  
  PasswordErrorCallback(PasswordActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onResult(JSONObject json)
    throws JSONException
  {
    activity.stopCountdown();
    // getString throws JSONException when the key is missing; onResult declares it, so it reaches
    // the caller.
    UiUtil.showMessage(activity, 
      json.getString(AppGlobals.jsonErrorKey));
  }
}
