package com.melvitix.zybk.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.melvitix.zybk.entity.OrderInfo;

/**
 * 支行解析类
 */
public final class BranchParser {

	/**
	 * Branch fields go into OrderInfo setters by position, not by name. For example, Lat goes into
	 * amount and Lon into title. Missing keys become empty strings.
	 */
	public static ArrayList<OrderInfo> parseBranches(JSONArray array) {
		ArrayList<OrderInfo> list = new ArrayList<OrderInfo>();
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject jo = array.getJSONObject(i);
				OrderInfo info = new OrderInfo();
				info.setStatus(jo.optString("Address1", ""));
				info.setOrderNo(jo.optString("Phone", ""));
				info.setOrderId(jo.optString("Title", ""));
				info.setAmount(jo.optString("Lat", ""));
				info.setTitle(jo.optString("Lon", ""));
				info.setTime(jo.optString("Type", ""));
				info.setRemark(jo.optString("Distance", ""));
				info.setExtra(jo.optString("CityName", ""));
				list.add(info);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
