package com.melvitix.zybk.util;

import com.melvitix.zybk.net2.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class PasswordErrorCallback implements JsonCallback
{
  final PasswordActivity activity;
  
  PasswordErrorCallback(PasswordActivity passwordactivity)
  {
    activity = passwordactivity;
  }

  @Override
  public final void onResult(JSONObject jsonobject)
    throws JSONException
  {
    activity.stopCountdown();
    UiUtil.showMessage(activity, 
      jsonobject.getString(AppGlobals.jsonErrorKey));
  }
}
