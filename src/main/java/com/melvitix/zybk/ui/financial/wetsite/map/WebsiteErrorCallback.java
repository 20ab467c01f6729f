/*
 * Second callback of the city-list request in MapWebsiteActivity. It shows the reply's text under
 * AppGlobals.jsonErrorKey, and getString throws JSONException when that key is missing.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.UiUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class WebsiteErrorCallback implements JsonCallback {
    final MapWebsiteActivity activity;

    WebsiteErrorCallback(MapWebsiteActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onResult(JSONObject json) throws JSONException {
		UiUtil.showMessageWithButton(activity, json.getString(AppGlobals.jsonErrorKey),
				new ErrorDismissClickListener(this));
	}

}
