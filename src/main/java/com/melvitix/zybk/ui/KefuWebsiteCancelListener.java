/*
 * This is the second listener that KefuWebsiteClickListener hands to UiUtil.showDialog, and its
 * onClick takes no action of its own.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class KefuWebsiteCancelListener implements android.view.View.OnClickListener {
	final KefuWebsiteClickListener kefuListener;

	KefuWebsiteCancelListener(KefuWebsiteClickListener kefuClickListener) {
		kefuListener = kefuClickListener;
	}

	@Override
	public final void onClick(View view) {
	}
}
