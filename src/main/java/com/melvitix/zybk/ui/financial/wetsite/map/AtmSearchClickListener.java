/*
 * Starts the ATM search from the search button by calling MapAtmActivity.search, which reads the
 * keyword and city itself.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;

final class AtmSearchClickListener implements View.OnClickListener {
    final MapAtmActivity activity;

    AtmSearchClickListener(MapAtmActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onClick(View v) {
		this.activity.search();
	}

}
