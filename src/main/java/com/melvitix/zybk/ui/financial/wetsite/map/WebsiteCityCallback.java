/*
 * Turns the city-list reply into the city spinner's adapter and stores the list on the activity,
 * where searchWebsite later reads the selected city from the spinner. An empty list shows a
 * message whose button closes the page.
 */
package com.melvitix.zybk.ui.financial.wetsite.map;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.melvitix.zybk.R;
import com.melvitix.zybk.entity.StringHolder;
import com.melvitix.zybk.net2.JsonCallback;
import com.melvitix.zybk.parse.CityParser;
import com.melvitix.zybk.util.UiUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class WebsiteCityCallback implements JsonCallback {
    final MapWebsiteActivity activity;
    private final Spinner citySpinner;

    WebsiteCityCallback(MapWebsiteActivity activity, Spinner spinner) {
        this.activity = activity;
        this.citySpinner = spinner;
    }

    @Override
	public final void onResult(JSONObject json) throws JSONException {
		JSONArray jsonList = json.getJSONArray("List");
		if (jsonList.length() == 0) {
			UiUtil.showMessageWithButton(activity, "城市列表为空！",
					new WebsiteCityEmptyClickListener(this));
		} else {
			activity.cityList = new CityParser().parseCities(jsonList);

			StringHolder allCities = new StringHolder();
			allCities.setValue("全部");
			// Inserting at 0 makes the all-cities entry the first and default selection;
			// searchWebsite sends it as an empty City.
			activity.cityList.add(0, allCities);

			ArrayAdapter<StringHolder> adapter = new ArrayAdapter<StringHolder>(activity,
					R.layout.spinner_simple_item, activity.cityList);
			adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

			this.citySpinner.setAdapter(adapter);

		}
	}
}
