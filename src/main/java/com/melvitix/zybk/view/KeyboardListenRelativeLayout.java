/*
 * Guesses whether the keyboard is showing from layout bounds. The largest bottom seen so far
 * counts as the full height, a smaller bottom means the keyboard is up, and getting back to that
 * maximum means it has gone away.
 */
package com.melvitix.zybk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 监听键盘的弹出与隐藏
 */
public class KeyboardListenRelativeLayout extends RelativeLayout {
	
	private static final String TAG = KeyboardListenRelativeLayout.class.getSimpleName();
    /**
     * Stays false until the first onLayout, which takes that layout's bottom as the starting
     * maximum.
     */
    private boolean initialized = false;
    private boolean keyboardShown = false;
    private int maxHeight; //最大的高度
    private KeyboardListener listener;

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyboardListenRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!initialized) {
            initialized = true;
            maxHeight = b;
            if (listener != null) {
            }
        }else {  
            //保存最大高度  
            maxHeight = (maxHeight < b) ? b : maxHeight; 
        }  
        //高度小于最大高度时，认为键盘已弹出  
        if (initialized && maxHeight > b) {  
            // Example: the first layout gives b = 1920; the keyboard opens and b = 1100 < 1920, so
            // it is marked shown; when b returns to 1920, the next check clears the flag.
            keyboardShown = true;  
            if (listener != null) {  
            }  
        }  
        //键盘弹出后高度恢复时，认为键盘已隐藏  
        if (initialized && keyboardShown && maxHeight == b) {  
            keyboardShown = false;  
            if (listener != null) {  
            }  
        } 
    }
}
