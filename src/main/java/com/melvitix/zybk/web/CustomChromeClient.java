/*
 * Customises how the WebView's chrome events are handled for the activity: storage quota overruns
 * are met by growing the quota, console messages are swallowed, and JavaScript alerts are shown as
 * the app's own message dialog whose button confirms the result.
 */
package com.melvitix.zybk.web;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.melvitix.zybk.util.UiUtil;

/**
 * 重载WebChromeClient，自定义与加载页面视觉效果，各种监听
 */
final class CustomChromeClient extends WebChromeClient {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	private CustomChromeClient(NewWebViewActivity parent) {
		this.activity = parent;
	}

	CustomChromeClient(NewWebViewActivity parent, byte unused) {
		this(parent);
	}

	/**
	 * 数据库容量超出时扩大容量. {@inheritDoc}
	 */
	@Override
	public final void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota, long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
		// The new quota is twice the estimate, e.g. an estimated 5,000,000 bytes gives 10,000,000;
		// currentQuota is not used.
		super.onExceededDatabaseQuota(url, databaseIdentifier, currentQuota, estimatedSize, totalUsedQuota, quotaUpdater);
		// 设置Web容量为估值的2倍
		quotaUpdater.updateQuota(estimatedSize * 2);
	}
	
	/**
	 * 屏蔽页面的控制台输出. {@inheritDoc}
	 */
	@Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
		return true;
    }
	
	/**
	 * Tell the client to display a JavaScript alert dialog. {@inheritDoc}
	 */
	@Override
	public final boolean onJsAlert(WebView view, final String url, String message,
			final JsResult result) {
		UiUtil.showMessageWithButton(activity, message,
        		new AlertDismissListener(this, result));
		// Returning true marks the alert as handled here; the page waits until the dialog's button
		// confirms it.
		return true;
	}
}
