/*
 * Wraps one mutable String for serialization; toString returns the raw value, so it is null when
 * never set.
 */
package com.melvitix.zybk.entity;

import java.io.Serializable;

public final class StringHolder implements Serializable {
	private String value;

	public final String getValue() {
		return value;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	@Override
	public final String toString() {
		return value;
	}

}
