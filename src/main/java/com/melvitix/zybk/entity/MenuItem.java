/*
 * Wraps one menu entry's JSON object, copying its known keys into fields when built and keeping
 * the object itself for toString and parcelling. Parcelling writes the JSON text, and
 * MenuItemCreator rebuilds the item by reparsing that text through fromJson, so only the stored
 * JSON survives the trip. Equality and hashing use the action id alone.
 */
package com.melvitix.zybk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvitix.zybk.util.JsonUtil;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 菜单基础模型
 * 
 */

public class MenuItem implements Parcelable {

	public static MenuItem fromJson(String json) {
		return new MenuItem(JsonUtil.parseObjectOrEmpty(json));
	}

	private String actionImage;
	private String displayType;
	private String entryType;
	private String actionName;
	private String actionId;
	private JSONArray menuList;
	private boolean hasMenuList;

	private String isLogin;
	private String isPanduan;
	private String prdId;
	private JSONObject json;

	public MenuItem(JSONObject json) {
		this.json = json;
		actionName = this.json.optString("ActionName", "");
		prdId = this.json.optString("PrdId", "");
		displayType = this.json.optString("DisplayType", "");
		actionImage = this.json.optString("ActionImage", "");
		actionId = this.json.optString("ActionId", "");
		entryType = this.json.optString("EntryType", "");
		menuList = this.json.optJSONArray("MenuList");
		isLogin = this.json.optString("IsLogin", "");
		isPanduan = this.json.optString("IsPanduan", "");
		// True only when MenuList is present, is an array and holds at least one element.
		hasMenuList = menuList != null && menuList.length() > 0;
	}

	public final String getPrdId() {
		return prdId;
	}

	public final String getIsLogin() {
		return isLogin;
	}

	public final String getActionName() {
		return actionName;
	}

	/**
	 * Changes only the field and not the stored JSON, so the new name is lost after parcelling and
	 * toString does not show it.
	 */
	public final void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public final String getActionId() {
		return actionId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MenuItem)) {
			return false;
		}
		// Items with the same ActionId are equal whatever their other fields hold; the optString
		// fallback keeps actionId non-null.
		return this.actionId.equals(((MenuItem) o).actionId);
	}

	@Override
	public int hashCode() {
		return actionId.hashCode();
	}

	@Override
	public String toString() {
		return json.toString();
	}

	// -------------------- PARCELABLE ---------------------------

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(json.toString());
	}

	public static final Parcelable.Creator<MenuItem> CREATOR = new MenuItemCreator();

}
