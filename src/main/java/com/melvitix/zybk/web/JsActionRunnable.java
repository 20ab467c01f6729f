/*
 * Runs one page action on the activity's WebView by loading a javascript: URL that asks
 * NativeCall.androidGetValue to evaluate a CSII call with an entry of NativeCall.csii__data. The
 * action string picks which CSII function is called; value is passed as a second argument for some
 * actions, and the last four actions also store it in the activity's authIndex for a later
 * callback. An unknown action does nothing.
 */
package com.melvitix.zybk.web;

/**
 * 按action调用页面中对应CSII方法的Runnable
 */
final class JsActionRunnable implements Runnable {
	/**
	 * 对应的MyJavaScriptInterface实例
	 */
	final MyJavaScriptInterface bridge;
	/**
	 * Matched case-sensitively against fixed names in run().
	 */
	private final String action;
	private final int index;
	/**
	 * Extra number passed into the CSII call; ignored by Toast, Alert, showDialog, FinishWeb and
	 * Confirm.
	 */
	private final int value;

	JsActionRunnable(MyJavaScriptInterface bridge, String action,
			int index, int value) {
		this.bridge = bridge;
		this.action = action;
		this.index = index;
		this.value = value;
	}

	/**
	 * 通过NativeCall.androidGetValue调用页面中的CSII方法，
	 * index为NativeCall.csii__data的下标
	 */
	@Override
	public final void run() {
		if ("SetTitle".equals(action)) {
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_SetTitle(NativeCall.csii__data[" + index + "]," + value + ")\")");
		} else if ("Toast".equals(action)) {
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_Toast(NativeCall.csii__data[" + index + "])\")");
		} else if ("Alert".equals(action)) {
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_Alert(NativeCall.csii__data[" + index + "])\")");
		}else if ("showDialog".equals(action)) {
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_ShowDialog(NativeCall.csii__data[" + index + "])\")");
		} else if ("FinishWeb".equals(action)) {
			// FinishWeb calls NativeCall_AlertBottom, not a function named after the action.
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_AlertBottom(NativeCall.csii__data[" + index + "])\")");
		} else if ("Confirm".equals(action)) {
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_Confirm(NativeCall.csii__data[" + index + "])\")");
		} else if ("SendRequest".equals(action)) {
			// SendRequest uses two data slots: index itself is passed as a number and the payload
			// is read from index + 1, e.g. index 4 reads csii__data[5].
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_SendRequest(" + index + ",NativeCall.csii__data[" + (index + 1) + "]," + value + ")\")");
		} else if ("DatePicker".equals(action)) {
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_DatePicker(NativeCall.csii__data[" + index + "]," + value + ")\")");
		} else if ("Authenticatetoken".equals(action)) {
			// Stored before the script runs so a callback delivered later, such as
			// CallbackHandler's, targets this value.
			bridge.activity.authIndex = value;
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_TZM(NativeCall.csii__data[" + index + "]," + value + ")\")");
		} else if ("CloseConfirm".equals(action)) {
			bridge.activity.authIndex = value;
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_Dialog(NativeCall.csii__data[" + index + "]," + value + ")\")");
		} else if ("Authenticatemsg".equals(action)) {
			bridge.activity.authIndex = value;
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeCall_Authenticatemsg(NativeCall.csii__data[" + index + "]," + value + ")\")");
		} else if ("gotoUrl".equals(action)) {
			bridge.activity.authIndex = value;
			bridge.activity.webView.loadUrl("javascript:NativeCall.androidGetValue(\"CSII.NativeSetActionId(NativeCall.csii__data[" + index + "]," + value + ")\")");
		}
	}
}
