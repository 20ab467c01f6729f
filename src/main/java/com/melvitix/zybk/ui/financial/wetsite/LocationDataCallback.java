/*
 * Receives each location fix as a JSONObject with lat and lon keys.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import org.json.JSONObject;

/**
 * 定位回调监听
 */
public interface LocationDataCallback {

	public void onLocationData(JSONObject locData);
	
}
