/*
 * Single-method callback that RequestHelper uses for both accepted and rejected replies.
 */
package com.melvitix.zybk.net2;

import org.json.JSONException;
import org.json.JSONObject;

/** Receives the JSON reply of a server request, on the main thread. */
public interface JsonCallback {
	void onResult(JSONObject json) throws JSONException;
}
