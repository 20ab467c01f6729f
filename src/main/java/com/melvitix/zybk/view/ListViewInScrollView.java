/*
 * Same approach as the grid version, for a ListView: it measures at full content height so it can
 * sit inside a ScrollView.
 */
package com.melvitix.zybk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewInScrollView extends ListView {

	public ListViewInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
    /**
     * Integer.MAX_VALUE >> 2 leaves the top two bits free for the AT_MOST mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        // 高度以MeasureSpec.AT_MOST和极大值重新计算，使其完整显示  
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(  
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));  
    }  

}
