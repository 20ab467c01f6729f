/*
 * A Button subclass that adds no behavior; all three constructors pass straight through to Button.
 */
package com.melvitix.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class KeyBoardButton extends Button {
	

	public KeyBoardButton(Context context) {
		super(context,null);
	}

	public KeyBoardButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KeyBoardButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

}
