package com.melvitix.zybk.web;

import android.view.View;

/**
 * alert弹框按钮的点击监听器
 */
final class AlertDismissListener implements View.OnClickListener {
	/**
	 * CustomChromeClient实例
	 */
	final CustomChromeClient chromeClient;

	/**
	 * Keeps the chrome client, but a click uses nothing from it.
	 */
	AlertDismissListener(CustomChromeClient chromeClient) {
		this.chromeClient = chromeClient;
	}

	/**
	 * 空实现，点击时不做处理. {@inheritDoc}
	 */
	@Override
	public final void onClick(View v) {}
}
