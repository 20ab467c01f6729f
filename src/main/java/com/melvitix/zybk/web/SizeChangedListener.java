package com.melvitix.zybk.web;

/**
 * NewWebViewActivity使用的自定义监听器，用于布局块大小变化的监听控制
 */
public interface SizeChangedListener {

	/**
	 * 布局块大小变化的监听回调方法
	 * @param h height of the view
	 * @param oldh stored height of the view
	 */
	void onResize(int h ,int oldh);
}
