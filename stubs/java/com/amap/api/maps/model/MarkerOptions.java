// Stand-in for the AMap map SDK (a map renderer): what a new marker is made of.
package com.amap.api.maps.model;

public final class MarkerOptions {
	LatLng position;
	BitmapDescriptor icon;
	/**
	 * Kept but never read: no marker here can be dragged, unlike the library's long-press drag.
	 */
	boolean draggable;
	String title;
	String snippet;

	public MarkerOptions position(LatLng position) { this.position = position; return this; }
	public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
	public MarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }
	public MarkerOptions title(String title) { this.title = title; return this; }
	public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }
}
