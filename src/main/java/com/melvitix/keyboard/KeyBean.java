/*
 * Plain holder for one key: buildKeys uses id both as the button's view id and as the labels key,
 * and shows name or other_name as the text it types.
 */
package com.melvitix.keyboard;

/**
 * 键盘按键: the key's view id, its label and its other label (upper case, or the second symbol page).
 */
public class KeyBean {

	private int id;
	private String name;
	private String other_name;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOther_name() {
		return other_name;
	}

	public void setOther_name(String other_name) {
		this.other_name = other_name;
	}

}
