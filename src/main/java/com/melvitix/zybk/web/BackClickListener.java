/*
 * Closes the page behind the JavaScript bridge when clicked: it logs, finishes the bridge's
 * activity, then applies the page transition with arguments 0 and 1.
 */
package com.melvitix.zybk.web;

import android.view.View;

import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.TransitionUtil;

/**
 * 点击后结束当前页面的监听器
 */
final class BackClickListener implements View.OnClickListener {
	/**
	 * 对应的MyJavaScriptInterface实例
	 */
	final MyJavaScriptInterface bridge;

	BackClickListener(MyJavaScriptInterface myJavaScriptInterface) {
		this.bridge = myJavaScriptInterface;
	}

	@Override
	public final void onClick(View v) {
		AppUtils.logDebug("==CanGoBack====flag==");
		bridge.activity.finish();
		// The transition is applied only after finish() has been requested.
		TransitionUtil.applyTransition(bridge.activity, 0, 1);
	}

}
