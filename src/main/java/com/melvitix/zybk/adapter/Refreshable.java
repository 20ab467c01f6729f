/*
 * Single-method callback used to ask an implementer to reload its content.
 */
package com.melvitix.zybk.adapter;

public interface Refreshable{
	public void refresh();
}
