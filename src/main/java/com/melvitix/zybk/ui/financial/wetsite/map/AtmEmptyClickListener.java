/*
 * Closes the ATM search page when the user dismisses the no-records message that AtmQueryCallback
 * shows for an empty result list.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class AtmEmptyClickListener implements View.OnClickListener {
    final AtmQueryCallback queryCallback;

    AtmEmptyClickListener(AtmQueryCallback callback) {
        this.queryCallback = callback;
    }

    @Override
	public final void onClick(View v) {
		this.queryCallback.activity.finish();
	}
	
}
