/*
 * Declares a single callback method, onComplete, with no arguments and no result.
 */
package com.melvitix.zybk.util;

public interface CompletionListener {
	void onComplete();
}
