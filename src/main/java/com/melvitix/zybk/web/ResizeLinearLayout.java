/*
 * A LinearLayout that reports each size change to one optional listener, passing only the new and
 * old heights so the listener can tell a soft keyboard opening from closing.
 */
package com.melvitix.zybk.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 重载LinearLayout类 各种Layout均可以模仿此类进行自定义. 该类的核心思想进写了onSizeChanged()回调. 该回调接收新宽值 新高值
 * 旧宽值 旧高值. 根据高值的变化可以判断虚拟键盘的显示和隐藏
 */
public class ResizeLinearLayout extends LinearLayout {

	private SizeChangedListener sizeChangedListener;

	public ResizeLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResizeLinearLayout(Context context) {
		super(context);
	}

	@SuppressLint("NewApi")
	public ResizeLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setSizeChangedListener(SizeChangedListener changedListener) {
		// Only one listener is held; a new call replaces it, and null turns reporting off.
		sizeChangedListener = changedListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (null != sizeChangedListener) {
			// Widths are dropped.
			sizeChangedListener.onResize(h, oldh);
		}
	}

}
