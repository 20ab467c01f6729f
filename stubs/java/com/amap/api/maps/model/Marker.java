// Stand-in for the AMap map SDK (a map renderer): a marker on the map; its info window is shown by the map.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public final class Marker {
	private final AMap map;
	private final MarkerOptions options;

	public Marker(AMap map, MarkerOptions options) {
		this.map = map;
		this.options = options;
	}

	public String getTitle() { return options.title; }
	public String getSnippet() { return options.snippet; }
	public int getIconResource() { return options.icon != null ? options.icon.resourceId : 0; }

	public boolean isInfoWindowShown() {
		return map.getInfoWindowMarker() == this;
	}

	public void showInfoWindow() {
		map.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		if (isInfoWindowShown()) {
			map.hideInfoWindow();
		}
	}
}
