/*
 * Flips the top bar between visible and gone, reaching the activity through its owning
 * SizeChangeListener.
 */
package com.melvitix.zybk.web;

import android.view.View;

import com.melvitix.zybk.R;

/**
 * 切换顶部栏显示与隐藏
 */
final class ToolbarVisibilityToggle implements Runnable {
	/**
	 * SizeChangeListener实例
	 */
	final SizeChangeListener owner;

	ToolbarVisibilityToggle(SizeChangeListener listener) {
		this.owner = listener;
	}

	@Override
	public final void run() {
		// Any state other than VISIBLE, including INVISIBLE, becomes VISIBLE.
		if (owner.activity.findViewById(R.id.ll_top).getVisibility() == View.VISIBLE) {
			owner.activity.findViewById(R.id.ll_top).setVisibility(View.GONE);
		} else {
			owner.activity.findViewById(R.id.ll_top).setVisibility(View.VISIBLE);
		}
	}
}
