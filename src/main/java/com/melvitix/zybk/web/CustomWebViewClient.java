package com.melvitix.zybk.web;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvitix.zybk.util.AppUtils;

/**
 * 重载WebViewClient，重写页面加载过程和加载结果
 */
final class CustomWebViewClient extends WebViewClient {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	private CustomWebViewClient(NewWebViewActivity parent) {
		this.activity = parent;
	}

	CustomWebViewClient(NewWebViewActivity parent, byte unused) {
		this(parent);
	}

	/**
	 * Notify the host application that a page has finished loading. {@inheritDoc}
	 */
	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// loaded is set before code 16 is sent, so the handler already sees it as true.
		activity.loaded = true;
		AppUtils.logDebug("加载  " + url + "  页面完成");
		activity.handler.sendEmptyMessage(16);// 页面加载完成，通知UIHandler处理
	}

	/**
	 * Notify the host application that a page has started loading. {@inheritDoc}
	 */
	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		AppUtils.logDebug("加载开始" + url);
	}
	
	/**
	 * Report web resource loading error to the host application.
	 * {@inheritDoc}
	 */
	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		AppUtils.logDebug("加载页面出错" + description + "errorCode:"
				+ errorCode + "," + failingUrl);
		// Only an error that comes while the progress dialog is showing dismisses it and navigates
		// back. Otherwise the error is only logged.
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
			activity.nativeGoback();
		}
	}

	/**
	 * 证书校验失败时取消加载. {@inheritDoc}
	 */
	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Cancelling stops this load with no prompt to continue.
		handler.cancel();
	}

	/**
	 * Give the host application a chance to take over the control when a new url
	 * is about to be loaded in the current WebView. NOTE:本重载版使用webView直接加载
	 */
	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Every URL, whatever its scheme, loads in this same WebView. Returning true stops the
		// default handling.
		activity.webView.loadUrl(url);
		activity.webView.invalidate();
        return true;
	}
}
