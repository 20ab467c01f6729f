/*
 * Builds a ProfileInfo from a login response object and, as a side effect, sets two global state
 * values from its AuthModes string. Most fields fall back to their own key name when absent. The
 * key-to-setter pairing is fixed line by line.
 */
package com.melvitix.zybk.parse;

import com.melvitix.zybk.entity.ProfileInfo;
import com.melvitix.zybk.util.AppGlobals;

import org.json.JSONObject;

/**
 * 用户解析类
 */
public final class UserParser {
	
	public static ProfileInfo parseUser(JSONObject jo) {
		ProfileInfo userInfo = new ProfileInfo();
		try {
			// IsPasModf alone defaults to an empty string rather than to its key name.
			userInfo.setFirstLoginFlag(jo.optString("IsPasModf",""));
			userInfo.setPhone(jo.optString("CifNo", "CifNo"));
			userInfo.setSex(jo.optString("Gender", "Gender"));
			userInfo.setEmail(jo.optString("IdentityNo", "IdentityNo"));
			userInfo.setAddress(jo.optString("IdentityType", "IdentityType"));
			userInfo.setName(jo.optString("UserName", "UserName"));
			userInfo.setIdCard(jo.optString("UserId", "UserId"));
			userInfo.setBank(jo.optString("MobilePhone", "MobilePhone"));
			// AuthModes is read once here and reused for the branch field and for the global state
			// check below.
			final String authModes = jo.optString("AuthModes", "AuthModes");
			userInfo.setCustomerName(jo.optString("CifName", "CifName"));
			userInfo.setBankName(jo.optString("BankName", "BankName"));
			userInfo.setCity(jo.optString("LoginType", "LoginType"));
			userInfo.setAccountNo(jo.optString("CurrentAcNo", "CurrentAcNo"));
			userInfo.setLoginTime(jo.optString("LastLoginTime", "LastLoginTime"));
			userInfo.setCardNo(jo.optString("SecreNotice", "SecreNotice"));
			userInfo.setNation(jo.optString("AuthModes", "AuthModes"));
			userInfo.setEducation(jo.optString("IsMachine", "IsMachine"));
			userInfo.setBranch(authModes);
			// Both globals get the same code: 3 when AuthModes contains both O and T, 1 for O
			// only, and 2 for T only. For example, "OT" gives 3 and "T" gives 2.
			if (authModes.contains("O") && authModes.contains("T")) {
				AppGlobals.loadState = 3;
				AppGlobals.errorState = 3;
			} else if (authModes.contains("O")) {
				AppGlobals.loadState = 1;
				AppGlobals.errorState = 1;
			} else if (authModes.contains("T")) {
				AppGlobals.loadState = 2;
				AppGlobals.errorState = 2;
			} else if (authModes.contains("")) {
				AppGlobals.loadState = 0;
				AppGlobals.errorState = 0;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return userInfo;
	}
}
