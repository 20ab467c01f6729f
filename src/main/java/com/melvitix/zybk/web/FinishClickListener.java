/*
 * Forwards a click to the activity's NativeCall_Finishs method and does nothing else.
 */
package com.melvitix.zybk.web;

import android.view.View;

/**
 * 点击时调用NativeCall_Finishs的监听器
 */
final class FinishClickListener implements View.OnClickListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	FinishClickListener(NewWebViewActivity parent) {
		this.activity = parent;
	}

	@Override
	public final void onClick(View v) {
		activity.NativeCall_Finishs();
	}
}
