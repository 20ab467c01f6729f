/*
 * Turns a JSON array of branch records into BranchInfo objects, one per record and in array order,
 * with the record's Title stored as the name and CityName stored as the extra field.
 */
package com.melvitix.zybk.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.entity.BranchInfo;

/**
 * 支行解析类
 */
public final class BranchParser {

	/**
	 * Missing keys become empty strings.
	 */
	public static ArrayList<BranchInfo> parseBranches(JSONArray array) {
		ArrayList<BranchInfo> list = new ArrayList<BranchInfo>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject jo = array.getJSONObject(i);
				BranchInfo info = new BranchInfo();
				info.setAddress(jo.optString("Address1", ""));
				info.setPhone(jo.optString("Phone", ""));
				info.setName(jo.optString("Title", ""));
				info.setLatitude(jo.optString("Lat", ""));
				info.setLongitude(jo.optString("Lon", ""));
				info.setType(jo.optString("Type", ""));
				info.setDistance(jo.optString("Distance", ""));
				info.setExtra(jo.optString("CityName", ""));
				list.add(info);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
