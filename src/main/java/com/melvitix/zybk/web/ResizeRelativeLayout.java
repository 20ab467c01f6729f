/*
 * The RelativeLayout counterpart of ResizeLinearLayout: after the normal size handling, each
 * change sends the new and old heights to the single registered listener, if any.
 */
package com.melvitix.zybk.web;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 重载RelativeLayout类 各种Layout均可以模仿此类进行自定义. 该类的核心思想进写了onSizeChanged()回调. 该回调接收新宽值 新高值
 * 旧宽值 旧高值. 根据高值的变化可以判断虚拟键盘的显示和隐藏
 */
public class ResizeRelativeLayout extends RelativeLayout {

	private SizeChangedListener sizeChangedListener;

	public ResizeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ResizeRelativeLayout(Context context) {
		super(context);
	}

	public ResizeRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public final void setSizeChangedListener(SizeChangedListener changedListener) {
		// Replaces any earlier listener; passing null stops the callbacks.
		sizeChangedListener = changedListener;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (null != sizeChangedListener) {
			// Width arguments are not forwarded.
			sizeChangedListener.onResize(h, oldh);
		}
	}

}
