/*
 * Wraps org.json reads and parses so that failures become default values instead of exceptions: a
 * null input, missing key or wrong type yields "", 0.0, an empty JSONObject or an empty JSONArray.
 * getStringFromArray builds on getObjectAt.
 */
package com.melvitix.zybk.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtil {
	/**
	 * Reads key from element 0 only; a null or empty array makes getObjectAt return an empty
	 * object, whose getString fails, so the result is "".
	 */
	public static String getStringFromArray(JSONArray array, String key) {
		String r = "";
		JSONObject jsonObject = getObjectAt(array, 0);
		if (jsonObject != null) {
			try {
				r = jsonObject.getString(key);
			} catch (JSONException ignored) {
			}
		}
		return r;

	}

	public static String getString(JSONObject jsonObject, String key) {
		String r = "";
		if (jsonObject != null) {
			try {
				r = jsonObject.getString(key);
			} catch (JSONException ignored) {
			}
		}
		return r;
	}
	
	/**
	 * Never returns null: null input or text that does not parse gives a fresh empty object.
	 */
	public static JSONObject parseObject(String src) {
		JSONObject jsonObj = new JSONObject();

		try {
			if (src != null && src != "")
				jsonObj = new JSONObject(src);
		} catch (JSONException ignored) {
		}
		return jsonObj;
	}
	
	public static JSONObject getObjectAt(JSONArray jsonArray, int index) {
		JSONObject jsonObject = new JSONObject();
		try {
			if (jsonArray != null) {
				jsonObject = jsonArray.getJSONObject(index);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonObject;
	}

	
	/**
	 * Only JSONException is caught, so a null jsonObject still throws NullPointerException.
	 */
	public static void putDouble(JSONObject jsonObject, String key,Double value){
		try {
			jsonObject.put(key, value);
		} catch (JSONException ignored) {
		}
		
	}
	
	public static  Double getDouble(JSONObject jsonObject,String key){
		Double r = 0.0;
		if (jsonObject != null) {
			try {
				r = jsonObject.getDouble(key);
			} catch (JSONException e) {
				r = 0.0;
			}
		}
		return r;
	}

	public static JSONArray parseArray(String src) {
		JSONArray array = new JSONArray();

		try {
			if (src != null && src != "")
				array = new JSONArray(src);
		} catch (JSONException ignored) {
		}
		return array;
	}
	
	/**
	 * Has no null or empty guard; catching every Exception covers a null param as well as bad
	 * text.
	 */
	public static JSONObject parseObjectOrEmpty(String param) {
		JSONObject ret=null;
		try {
			ret=new JSONObject(param);
		} catch (Exception e) {
			ret=new JSONObject();
		}
		return ret;
	}

	/**
	 * The empty fallback is not attached to data, so adding to it leaves data unchanged.
	 */
	public static JSONObject getJSONObject(JSONObject data, String string) {
		JSONObject r = new JSONObject();
		if (data != null) {
			try {
				r = data.getJSONObject(string);
			} catch (JSONException ignored) {
			}
		}
		return r;
	}
	
	public static JSONArray getJSONArray(JSONObject data, String string){
		JSONArray r = new JSONArray();
		if (data != null) {
			try {
				r = data.getJSONArray(string);
			} catch (JSONException ignored) {
			}
		}
		return r;
	}
}
