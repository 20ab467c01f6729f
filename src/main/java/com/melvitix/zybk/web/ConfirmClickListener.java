/*
 * Answers a confirmation popup's confirm button by calling the page callback at a fixed index with
 * the string 'Yes'.
 */
package com.melvitix.zybk.web;

import android.view.View;

import com.melvitix.zybk.util.AppUtils;

/**
 * 触发确认弹出层’确认‘动作监听器
 */
final class ConfirmClickListener implements View.OnClickListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	/**
	 * Index into NativeCall.csii__callback, fixed when the listener is built.
	 */
	private final int callbackId;

	ConfirmClickListener(NewWebViewActivity parent, int index) {
		this.activity = parent;
		this.callbackId = index;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.logDebug("确认");
		activity.webView.loadUrl("javascript:NativeCall.csii__callback[" + callbackId + "]('Yes')");// 返回确认操作
	}
}
