/*
 * Collects the CityName of each element of a JSON array into StringHolder objects, in array order.
 */
package com.melvitix.zybk.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.entity.StringHolder;

/**
 * 城市解析类
 */
public final class CityParser {
	public static ArrayList<StringHolder> parseCities(JSONArray array) {
		ArrayList<StringHolder> list = new ArrayList<StringHolder>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject jo = array.getJSONObject(i);
				StringHolder st = new StringHolder();
				// A missing key yields the literal text "CityName", not an empty string, and an
				// element that is not an object is logged and skipped.
				st.setValue(jo.optString("CityName", "CityName"));
				list.add(st);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
