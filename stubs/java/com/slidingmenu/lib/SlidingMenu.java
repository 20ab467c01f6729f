/*
 * Stand-in for the SlidingMenu library (package com.slidingmenu.lib), which no registry serves.
 * Written from the app's callers: only the members they call. A RelativeLayout that takes over the
 * activity's content view and holds a menu layout beside it; toggle() shows or hides the menu (the
 * content moves aside, no animation, no swiping) and the closed listener runs after the click that
 * closed it.
 */
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_NONE = 2;
	public static final int SLIDING_CONTENT = 1;

	public interface OnClosedListener {
		void onClosed();
	}

	private final FrameLayout content;
	private final FrameLayout menu;
	private final View shadow;
	private int mode = LEFT;
	private int behindOffset;
	private int behindWidth;
	private OnClosedListener closedListener;

	public SlidingMenu(Context context) {
		super(context);
		menu = new FrameLayout(context);
		menu.setId(View.generateViewId());
		menu.setVisibility(View.GONE);
		shadow = new View(context);
		shadow.setVisibility(View.GONE);
		content = new FrameLayout(context);
		addView(menu);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(shadow);
		placeMenu();
	}

	public void setMode(int mode) {
		this.mode = mode;
		placeMenu();
	}

	/** Only TOUCHMODE_NONE is used: the menu opens from code alone. */
	public void setTouchModeAbove(int touchMode) {
	}

	public void setShadowWidthRes(int resId) {
		shadow.getLayoutParams().width = getResources().getDimensionPixelSize(resId);
		placeMenu();
	}

	public void setShadowDrawable(int resId) {
		shadow.setBackgroundResource(resId);
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		placeMenu();
	}

	/** The menu is shown without sliding, so there is nothing to fade. */
	public void setFadeDegree(float degree) {
	}

	/** A width of 0 (asked before layout) keeps the width from the behind offset. */
	public void setBehindWidth(int width) {
		if (width > 0) {
			behindWidth = width;
			placeMenu();
		}
	}

	/** Moves the activity's content views into this menu and puts the menu in their place. */
	public void attachToActivity(Activity activity, int slideStyle) {
		// The slideStyle argument is ignored: only the views under android.R.id.content are moved,
		// as the library does for SLIDING_CONTENT, while the library's SLIDING_WINDOW takes the
		// whole window below the decor view, title or action bar included.
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		while (parent.getChildCount() > 0) {
			View child = parent.getChildAt(0);
			parent.removeViewAt(0);
			content.addView(child);
		}
		parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutRes) {
		menu.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutRes, menu, true);
	}

	public void setOnClosedListener(OnClosedListener listener) {
		closedListener = listener;
	}

	private boolean isMenuShowing() {
		return menu.getVisibility() == View.VISIBLE;
	}

	public void toggle() {
		if (isMenuShowing()) {
			menu.setVisibility(View.GONE);
			shadow.setVisibility(View.GONE);
			content.setTranslationX(0);
			if (closedListener != null) {
				post(new Runnable() {
					public void run() {
						closedListener.onClosed();
					}
				});
			}
		} else {
			int width = menuWidth();
			menu.setVisibility(View.VISIBLE);
			shadow.setVisibility(View.VISIBLE);
			content.setTranslationX(mode == RIGHT ? -width : width);
		}
	}

	private int menuWidth() {
		if (behindWidth > 0) {
			return behindWidth;
		}
		return Math.max(getResources().getDisplayMetrics().widthPixels - behindOffset, 0);
	}

	private void placeMenu() {
		int side = mode == RIGHT ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_LEFT;
		LayoutParams menuParams = new LayoutParams(menuWidth(), LayoutParams.MATCH_PARENT);
		menuParams.addRule(side);
		menu.setLayoutParams(menuParams);
		LayoutParams shadowParams = new LayoutParams(shadow.getLayoutParams() == null ? 0 : shadow.getLayoutParams().width, LayoutParams.MATCH_PARENT);
		shadowParams.addRule(mode == RIGHT ? LEFT_OF : RIGHT_OF, menu.getId());
		shadow.setLayoutParams(shadowParams);
	}
}
