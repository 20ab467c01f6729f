/*
 * Serializable record of one branch or ATM point kept as plain strings, filled through setters and
 * read back through getters. No field is required, and each starts as null until set. With no
 * serialVersionUID declared, the serialized id follows the class's shape, so changing its members
 * stops older serialized instances from being read.
 */
package com.melvitix.zybk.entity;

import java.io.Serializable;

/**
 * 网点信息
 * 
 */

public final class BranchInfo implements Serializable {
	/** 网点名称 */
	private String name;
	/** 电话 */
	private String phone;
	/**
	 * Every field is kept as the raw String it was given, latitude included. Nothing is parsed,
	 * validated or formatted here.
	 */
	private String longitude;
	/** 纬度 */
	private String latitude;
	/**
	 * Address and type are plain text with no fixed set of values or format enforced by this class.
	 */
	private String address;
	private String extra;
	private String type;
	/** 距离 */
	private String distance;

	public final String getLongitude() {
		return longitude;
	}

	public final void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public final String getLatitude() {
		return latitude;
	}

	public final void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getPhone() {
		return phone;
	}

	public final void setPhone(String phone) {
		this.phone = phone;
	}

	public final String getAddress() {
		return address;
	}

	public final void setAddress(String address) {
		this.address = address;
	}

	public final String getType() {
		return type;
	}

	public final void setType(String type) {
		this.type = type;
	}

	/**
	 * distance is returned exactly as set; nothing here works it out from longitude and latitude.
	 */
	public final String getDistance() {
		return distance;
	}

	public final void setDistance(String distance) {
		this.distance = distance;
	}

	/**
	 * extra has a setter but no getter, so it is only carried along through serialization.
	 */
	public final void setExtra(String extra) {
		this.extra = extra;
	}
}
