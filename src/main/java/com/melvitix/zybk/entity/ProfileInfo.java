/*
 * Holds one customer's profile details as plain strings behind separate getters and setters, with
 * no checks or derived values. Because it is Serializable, every field goes through Java
 * serialization, including those that can only be set.
 */
package com.melvitix.zybk.entity;

import java.io.Serializable;

/**
 * 个人资料
 * 
 */

public final class ProfileInfo implements Serializable {
	/**
	 * Every field starts null and keeps whatever its setter is given, null included, so a getter
	 * for a field that was never set returns null.
	 */
	private String name;

	private String phone;

	/**
	 * Held as text rather than a boolean, so callers must compare string values to interpret it.
	 */
	private String firstLoginFlag;

	/**
	 * Stored as given; no time format is parsed or checked.
	 */
	private String loginTime;

	private String sex;

	private String nation;

	private String education;

	/**
	 * City, branch, address, email, nation, education, bank and idCard have setters only. Reading
	 * them back through this class is not possible, so they are only carried through
	 * serialization.
	 */
	private String customerName;

	private String city;

	private String branch;

	private String address;

	private String email;

	/**
	 * accountNo, bankName and cardNo can be both set and read back, unlike bank, which has only a
	 * setter.
	 */
	private String accountNo;

	private String bankName;

	private String cardNo;

	private String bank;

	private String idCard;

	public final String getFirstLoginFlag() {
		return firstLoginFlag;
	}

	public final void setFirstLoginFlag(String firstLoginFlag) {
		this.firstLoginFlag = firstLoginFlag;
	}

	public final String getLoginTime() {
		return loginTime;
	}

	public final String getCustomerName() {
		return customerName;
	}

	public final void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public final String getAccountNo() {
		return accountNo;
	}

	public final String getBankName() {
		return bankName;
	}

	public final void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public final String getSex() {
		return sex;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getCardNo() {
		return cardNo;
	}

	public final void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public final String getName() {
		return name;
	}

	public final void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public final String getPhone() {
		return phone;
	}

	public final void setSex(String sex) {
		this.sex = sex;
	}

	public final void setNation(String nation) {
		this.nation = nation;
	}

	public final void setEducation(String education) {
		this.education = education;
	}

	public final void setBranch(String branch) {
		this.branch = branch;
	}

	public final void setBank(String bank) {
		this.bank = bank;
	}

	public final void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public final void setAddress(String address) {
		this.address = address;
	}

	public final void setEmail(String email) {
		this.email = email;
	}

	public final void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

}
