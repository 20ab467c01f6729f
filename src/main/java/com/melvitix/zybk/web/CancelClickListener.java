/*
 * Handles the cancel button of a confirmation popup by only writing a debug log; no callback is
 * sent to the page.
 */
package com.melvitix.zybk.web;

import android.view.View;

import com.melvitix.zybk.util.AppUtils;

/**
 * 触发确认弹出层的’取消‘动作监听器
 */
final class CancelClickListener implements View.OnClickListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	CancelClickListener(NewWebViewActivity parent) {
		this.activity = parent;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.logDebug("取消");
	}
}
