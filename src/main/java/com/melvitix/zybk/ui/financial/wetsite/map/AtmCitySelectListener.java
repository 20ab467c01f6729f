/*
 * Keeps MapAtmActivity's cityName in step with the city spinner, so the next search sends the city
 * chosen there; clearing the selection leaves the last city in place.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.view.View;
import android.widget.AdapterView;

final class AtmCitySelectListener implements AdapterView.OnItemSelectedListener {
    final MapAtmActivity activity;

    AtmCitySelectListener(MapAtmActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		this.activity.cityName = (String) this.activity.citySpinner.getSelectedItem();
	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent) {

	}
}
