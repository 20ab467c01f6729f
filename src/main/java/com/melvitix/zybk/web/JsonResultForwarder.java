/*
 * Does the same as JsonResultCallback: the JSON result text and callback index go into a Bundle
 * under result and start, sent to the activity's handler as message 20.
 */
package com.melvitix.zybk.web;

import android.os.Bundle;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppUtils;

import org.json.JSONObject;

/**
 * 把返回的JSON结果和回调下标放入Bundle，并通过Message发送
 */
final class JsonResultForwarder implements JsonCallback {
	/**
	 * 对应的MyJavaScriptInterface实例
	 */
	final MyJavaScriptInterface bridge;
	
	/**
	 * Callback slot fixed at construction.
	 */
	private final int callbackId;

	JsonResultForwarder(
			MyJavaScriptInterface parent, int index) {
		this.bridge = parent;
		this.callbackId = index;
	}

	@Override
	public final void onResult(JSONObject json) {
		String result = json.toString();
		Bundle data = new Bundle();
		data.putInt("start", callbackId);
		data.putString("result", result);
		bridge.activity.handler.sendMessage(AppUtils
				.createMessage(
						20,
						data));
	}
}
