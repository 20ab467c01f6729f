/*
 * Asks the user whether to visit the official website through UiUtil.showDialog, passing
 * KefuWebsiteConfirmListener and KefuWebsiteCancelListener, each built around this listener so
 * they can reach its activity.
 */
package com.melvitix.zybk.ui;

import android.view.View;

import com.melvitix.zybk.util.UiUtil;

final class KefuWebsiteClickListener implements android.view.View.OnClickListener {
	final KefuActivity activity;

	KefuWebsiteClickListener(KefuActivity kefuActivity) {
		activity = kefuActivity;
	}

	@Override
	public final void onClick(View view) {
		UiUtil.showDialog(activity, "是否访问官方网站?",
				new KefuWebsiteConfirmListener(this),
				new KefuWebsiteCancelListener(this));
	}
}
