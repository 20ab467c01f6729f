/*
 * Loads a drawable by name: AppUtils maps the name to a resource id, and the context's Resources
 * load that id.
 */
package com.melvitix.zybk.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Title:图片生成类
 * 
 */
public final class DrawableResolver {
	private static DrawableResolver instance = new DrawableResolver();

	/**
	 * 根据给出名称获取图片对象
	 */
	public static Drawable getDrawable(String name, Context context) {
		AppUtils utils = new AppUtils(context);
		int id = utils.getDrawableId(name);
		Resources res = context.getResources();
		// An id of 0 means no match, so null is returned instead of calling getDrawable.
		if (id != 0)
			return res.getDrawable(id);
		else
			return null;
	}
}
