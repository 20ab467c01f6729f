/*
 * Holds string fields for a user, account or menu entry behind getters and setters. Every field
 * starts as "", so a getter returns "" until its setter runs, and returns null only if null was
 * passed in. Some setters write into fields named for other data, as the comment below describes.
 * Implements Serializable, so instances can go through Java serialization.
 */
package com.melvitix.zybk.util;

import java.io.Serializable;

public final class UserInfo implements Serializable{
	private String accountName = "";
	private String branchName = "";
	private String custName = "";
	private String nickname = "";

	public String getCardNo() {
		return cardNo;
	}

	private String email = "";
	private String cardNo = "";
	private String amount = "";
	private String memo = "";
	private String address = "";
	private String branch = "";
	private String bankCode = "";

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPhone() {
		return phone;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}
	
	public String getAccountName() {
		return accountName;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getBranchName() {
		return branchName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	
	private String phone = "";
	
	private String remark = "";
	private String date = "";

	public String getCustName() {
		return custName;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public String getAmount() {
		return amount;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public String getDate() {
		return date;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setDate(String date) {
		this.date = date;
	}

	// Favourite tiles (MainZybkActivity.getFavoritesItem) keep their menu keys in the fields that
	// PagedGridAdapter reads: ActionId in custName, ActionName in accountName, ActionImage in
	// branchName, EntryType in amount and MenuList in date.
	private String prdId = "";
	private String isLogin = "";
	private String isPanduan = "";
	private String displayType = "";

	/**
	 * Shares custName with setCustName, so getCustName returns whichever of the two ran last.
	 */
	public void setActionId(String actionId) {
		this.custName = actionId;
	}

	/**
	 * Shares accountName with setAccountName; the later call wins.
	 */
	public void setActionName(String actionName) {
		this.accountName = actionName;
	}

	/**
	 * Overwrites branchName, which getBranchName returns.
	 */
	public void setActionImage(String actionImage) {
		this.branchName = actionImage;
	}

	/**
	 * Overwrites amount, which getAmount returns.
	 */
	public void setEntryType(String entryType) {
		this.amount = entryType;
	}

	/**
	 * Overwrites date, which getDate returns.
	 */
	public void setMenuList(String menuList) {
		this.date = menuList;
	}

	public String getPrdId() {
		return prdId;
	}

	public void setPrdId(String prdId) {
		this.prdId = prdId;
	}

	public String getIsLogin() {
		return isLogin;
	}

	public void setIsLogin(String isLogin) {
		this.isLogin = isLogin;
	}

	public void setIsPanduan(String isPanduan) {
		this.isPanduan = isPanduan;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

}
