/*
 * loadDisplayList needs themeFileNames and themeIndex already set. It takes the cached array for
 * that file, or reads the asset, and stores it as the shared dataArray. The cache is static, so it
 * lasts for the process and is shared by every loader.
 */
package com.melvitix.zybk.net2;

import android.app.Activity;

import com.melvitix.zybk.util.AppGlobals;
import com.melvitix.zybk.util.AppUtils;
import com.melvitix.zybk.util.JsonUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

/**
 * Fills AppGlobals.dataArray with the menu of the current theme: the "MenuList" of the asset
 * named by AppGlobals.themeFileNames. Each file is parsed once.
 */
public class DisplayListLoader {
	private static final Map<String, JSONArray> cache = new HashMap<String, JSONArray>();
	private final Activity activity;

	public DisplayListLoader(Activity activity) {
		this.activity = activity;
	}

	public void loadDisplayList() {
		String file = AppGlobals.themeFileNames[AppGlobals.themeIndex];
		JSONArray list = cache.get(file);
		if (list == null) {
			list = JsonUtil.getJSONArray(new AppUtils(activity).readAssetJson(file), "MenuList");
			// A null result is stored too, but get then returns null again, so a file without
			// MenuList is read anew on every call.
			cache.put(file, list);
		}
		AppGlobals.dataArray = list;
	}
}
