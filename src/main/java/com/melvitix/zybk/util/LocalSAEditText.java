/*
 * Password input built on SecurityEditText. On each touch-down it logs the shared touchHandled
 * flag, then passes the event on unchanged to the superclass.
 */
package com.melvitix.zybk.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melvitix.inputview.SecurityEditText;

public class LocalSAEditText extends SecurityEditText{


	public LocalSAEditText(Context context) {
		super(context);
	}

	public LocalSAEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
        	AppUtils.logDebug(touchHandled);
            if (!touchHandled && listener != null) {
                touchHandled = true;
            }
        }
        return super.onTouchEvent(event);
    }
    
    /**
     * The flag is static, so every instance of this class reads and writes the same value.
     */
    public static boolean touchHandled = false;
    
    private UtilityMarker listener = null;
}
