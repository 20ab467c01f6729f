/*
 * Read-only holder: every field starts as the empty string and this class has no setter or
 * constructor that changes it, so a fresh instance returns "" from every getter rather than null.
 */
package com.melvitix.zybk.entity;

/**
 * The financial product chosen for purchase (AppGlobals.userInfo), handed to a web page by the
 * bridge's Financial command.
 */
public class UserInfo {
	private String prdCode = "";
	private String prdName = "";
	private String prdLimitDay = "";
	private String riskLevel = "";
	private String riskName = "";
	private String guestRate = "";

	public String getPrdCode() {
		return prdCode;
	}

	public String getPrdName() {
		return prdName;
	}

	public String getPrdLimitDay() {
		return prdLimitDay;
	}

	public String getRiskLevel() {
		return riskLevel;
	}

	public String getRiskName() {
		return riskName;
	}

	public String getGuestRate() {
		return guestRate;
	}
}
