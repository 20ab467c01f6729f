/*
 * A Scroller whose scrolls all run for one fixed duration, whatever length the caller asks for.
 */
package com.melvitix.zybk.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 以固定时长滚动的Scroller
 */
public final class FixedDurationScroller extends Scroller {
    /**
     * Milliseconds used by both startScroll overloads; no code here changes it after construction.
     */
    private int duration = 500;
    
    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
    
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {  
        // The duration argument is not used.
        super.startScroll(startX, startY, dx, dy, this.duration);  
    }  
   
    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {  
        super.startScroll(startX, startY, dx, dy, this.duration);  
    }
}
