/*
 * Lets a GridView inside a ScrollView measure tall enough to show every row, so the enclosing
 * ScrollView does the scrolling.
 */
package com.melvitix.zybk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 重写GridView解决在ScrollView中的高度计算
 */
public class GridViewInScrollView extends GridView {
	public GridViewInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * The size is shifted right by two because a MeasureSpec keeps its mode in the top two bits.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 高度以MeasureSpec.AT_MOST和极大值重新计算，使其完整显示
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}
}
