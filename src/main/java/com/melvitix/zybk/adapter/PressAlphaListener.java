/*
 * Gives icon touches visual feedback by setting the view's background alpha to 100 on press and
 * back to opaque 255 on release, cancel or an outside touch. It returns false so the event still
 * reaches the view's click listener.
 */
package com.melvitix.zybk.adapter;

import android.view.MotionEvent;
import android.view.View;

final class PressAlphaListener implements View.OnTouchListener{
	final ActionGridAdapter adapter;
	PressAlphaListener(ActionGridAdapter adapter){
		this.adapter=adapter;
	}

	@Override
	public final boolean onTouch(View v,MotionEvent event) {
		if (event.getAction()==MotionEvent.ACTION_DOWN) {
			v.getBackground().setAlpha(100);
		} else if (event.getAction()==MotionEvent.ACTION_OUTSIDE) {
			v.getBackground().setAlpha(255);
		} else if (event.getAction()==MotionEvent.ACTION_UP) {
			v.getBackground().setAlpha(255);
		} else if (event.getAction()==MotionEvent.ACTION_CANCEL) {
			v.getBackground().setAlpha(255);
		}
		return false;
	}

}
