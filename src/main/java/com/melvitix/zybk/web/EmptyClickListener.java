package com.melvitix.zybk.web;

import android.view.View;

/**
 * 空的点击监听器，点击时不做任何处理
 */
final class EmptyClickListener implements View.OnClickListener {
	/**
	 * NewWebViewActivity实例
	 */
	final NewWebViewActivity activity;
	
	/**
	 * Holding a listener makes the view clickable, so clicks are consumed here with no action.
	 */
	EmptyClickListener(NewWebViewActivity parent) {
		this.activity = parent;
	}

	/**
	 * Called when a view has been clicked. {@inheritDoc}
	 */
	@Override
	public final void onClick(View v) {
	}
}
