package com.melvitix.zybk.web;

import android.view.View;
import android.webkit.JsResult;

/**
 * alert弹框按钮的点击监听器
 */
final class AlertDismissListener implements View.OnClickListener {
	/**
	 * CustomChromeClient实例
	 */
	final CustomChromeClient chromeClient;
	private final JsResult result;

	/**
	 * Keeps the chrome client and the page's pending alert result.
	 */
	AlertDismissListener(CustomChromeClient chromeClient, JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	/**
	 * 点击时确认alert，页面脚本继续执行. {@inheritDoc}
	 */
	@Override
	public final void onClick(View v) {
		result.confirm();
	}
}
