/*
 * Packs a JSON result, as text under key result, together with its callback index under key start,
 * into a Bundle and sends it to the activity's handler as message 20.
 */
package com.melvitix.zybk.web;

import android.os.Bundle;

import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.util.AppUtils;

import org.json.JSONObject;

/**
 * 把返回的JSON结果和回调下标放入Bundle，并通过Message发送
 */
final class JsonResultCallback implements JsonCallback {
	/**
	 * 对应的MyJavaScriptInterface实例
	 */
	final MyJavaScriptInterface bridge;
	/**
	 * Index of the page callback that will receive this result.
	 */
	private final int callbackId;

	JsonResultCallback(MyJavaScriptInterface myJavaScriptInterface,
			int index) {
		this.bridge = myJavaScriptInterface;
		this.callbackId = index;
	}

	@Override
	public final void onResult(JSONObject json) {
		String result = json.toString();
		Bundle data = new Bundle();
		data.putInt("start", callbackId);
		data.putString("result", result);
		bridge.activity.handler.sendMessage(AppUtils.createMessage(
				20, data));
	}
}
