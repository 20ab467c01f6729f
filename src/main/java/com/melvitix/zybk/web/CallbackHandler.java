/*
 * Turns a message carrying two password strings into a JSON object and hands it to the page's
 * callback at the slot the activity last stored in authIndex. Nothing is sent once the activity is
 * no longer alive.
 */
package com.melvitix.zybk.web;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取验证信息的回调实现，回调结果以JSON形式返回
 */
final class CallbackHandler extends Handler {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	CallbackHandler(NewWebViewActivity parent) {
		this.activity = parent;
	}

	/**
	 * Subclasses must implement this to receive messages. {@inheritDoc}
	 */
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.alive) {
			Bundle bundle = msg.getData();
			JSONObject json = new JSONObject();
			try {
				json.put("Otppassword", bundle.getString("Otppassword"));
				json.put("TrsPassword", bundle.getString("password"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// 转义后放入JS单引号字符串中
			String script = json.toString().replace("\\", "\\\\").replace("'", "\\'");
			// The callback index is read when the message is handled, so a later action that
			// changes authIndex sends this result to the new slot.
			activity.webView.loadUrl("javascript:NativeCall.csii__callback["
					+ activity.authIndex + "]('" + script + "')");// Web中的回调处理
		}
	}
}
