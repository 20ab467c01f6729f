/*
 * Supplies the info window for branch markers from one layout, inflated once in the constructor.
 * Both callbacks fill that same view with the marker's title and snippet. The view therefore
 * always shows the marker most recently asked for.
 */
package com.melvitix.zybk.ui.financial.wetsite;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.melvitix.zybk.R;

final class MarkerInfoWindowAdapter implements com.amap.api.maps.AMap.InfoWindowAdapter {

    /**
     * Shared by every marker and refilled on each request rather than inflated again.
     */
    private final View infoView;

    MarkerInfoWindowAdapter(LBSPoiNearbyActivity activity) {
    	this.activity=activity;
    	this.infoView = LayoutInflater.from(activity).inflate(R.layout.appointment_map_infowindow, null);
	}
    private final LBSPoiNearbyActivity activity;
	/**
	 * Fills the title and snippet taken from the marker options, which come from the name and
	 * address.
	 */
	private static void fillInfoWindow(Marker marker, View summaryVw) {
    	summaryVw.findViewById(R.id.summary_left);
    	((TextView) summaryVw.findViewById(R.id.title)).setText(marker.getTitle());
    	((TextView) summaryVw.findViewById(R.id.snippet)).setText(marker.getSnippet());
    }

	@Override
	public final View getInfoContents(Marker marker) {
		fillInfoWindow(marker, infoView);
        return infoView;
	}

	@Override
	public final View getInfoWindow(Marker marker) {
		// Returns the same filled view as getInfoContents, so the window looks the same whichever
		// callback the map uses.
		fillInfoWindow(marker, infoView);
        return infoView;
	}

}
