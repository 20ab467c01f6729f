package com.melvitix.zybk.entity;

import java.io.Serializable;

/**
 * 订单信息
 * 
 */

public final class OrderInfo implements Serializable {
	/** 订单ID */
	private String orderId;
	/** 订单号 */
	private String orderNo;
	/**
	 * Every field is kept as the raw String it was given, amount included. Nothing is parsed,
	 * validated or formatted here.
	 */
	private String title;
	/** 订单金额 */
	private String amount;
	/**
	 * Status and time are plain text with no fixed set of values or format enforced by this class.
	 */
	private String status;
	private String extra;
	private String time;
	/** 描述 */
	private String remark;

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getAmount() {
		return amount;
	}

	public final void setAmount(String amount) {
		this.amount = amount;
	}

	public final String getOrderId() {
		return orderId;
	}

	public final void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public final String getOrderNo() {
		return orderNo;
	}

	public final void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public final String getStatus() {
		return status;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getTime() {
		return time;
	}

	public final void setTime(String time) {
		this.time = time;
	}

	public final String getRemark() {
		return remark;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * extra has a setter but no getter, so it is only carried along through serialization.
	 */
	public final void setExtra(String extra) {
		this.extra = extra;
	}
}
