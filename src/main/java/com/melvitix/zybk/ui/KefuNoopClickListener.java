/*
 * A click listener tied to a KefuActivity whose onClick leaves everything as it is.
 */
package com.melvitix.zybk.ui;

import android.view.View;

final class KefuNoopClickListener implements android.view.View.OnClickListener {
	final KefuActivity activity;

	KefuNoopClickListener(KefuActivity kefuActivity) {
		activity = kefuActivity;
	}

	@Override
	public final void onClick(View view) {
	}
}
