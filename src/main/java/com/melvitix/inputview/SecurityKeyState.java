/*
 * Builds key background drawables from image files in the app's assets and caches each decoded
 * bitmap by asset name in the static map KeyBoardUtil.drawables. A repeat lookup of the same name
 * reuses one BitmapDrawable. getKeyBackground combines three assets into a StateListDrawable that
 * switches on pressed, focused and default states. getNormalKeyBackground returns a single cached
 * asset. The Context passed to the constructor is kept and used for later asset access.
 */
package com.melvitix.inputview;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.melvitix.keyboard.KeyBoardUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * 按下效果
 */
public class SecurityKeyState extends View {
	private Context context;

	public SecurityKeyState(Context context) {
		super(context);
		this.context = context;
	}

	public SecurityKeyState(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public SecurityKeyState(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public BitmapDrawable getDrawable(Context context, String drawableName) throws IOException {
		BitmapDrawable drawable = null;

		// 已加载的图片放入缓存
		if (KeyBoardUtil.drawables == null) {
			KeyBoardUtil.drawables = new HashMap<String, BitmapDrawable>();
		}
		// A name already in the cache skips the asset read. If open throws IOException, nothing is
		// put in the map and the exception reaches the caller.
		if (KeyBoardUtil.drawables.containsKey(drawableName)) {
			drawable = KeyBoardUtil.drawables.get(drawableName);
		} else {
			InputStream in = context.getAssets().open(drawableName);
			try {
				drawable = new BitmapDrawable(BitmapFactory.decodeStream(in));
			} finally {
				in.close();
			}
			KeyBoardUtil.drawables.put(drawableName, drawable);
		}
		return drawable;
	}

	/**
	 * paths must hold at least three names, in the order up, focus, down; fewer entries throw
	 * ArrayIndexOutOfBoundsException before any state is added.
	 */
	public StateListDrawable getKeyBackground(String[] paths) throws IOException {

		StateListDrawable drawable = new StateListDrawable();

		BitmapDrawable keyUp = getDrawable(context, paths[0]);
		BitmapDrawable keyFocus = getDrawable(context, paths[1]);
		BitmapDrawable keyDown = getDrawable(context, paths[2]);

		// StateListDrawable uses the first entry whose states all match the view, so pressed must
		// come before the enabled-only entry. Otherwise a pressed enabled key would match
		// ENABLED_STATE_SET and show the up image.
		drawable.addState(PRESSED_ENABLED_STATE_SET, keyDown);
		drawable.addState(ENABLED_FOCUSED_STATE_SET, keyFocus);
		drawable.addState(ENABLED_STATE_SET, keyUp);
		drawable.addState(FOCUSED_STATE_SET, keyFocus);
		drawable.addState(EMPTY_STATE_SET, keyUp);

		return drawable;

	}

	public BitmapDrawable getNormalKeyBackground(String path) throws IOException {

		return getDrawable(context, path);

	}

}
