// Stand-in for the AMap map SDK (a map renderer): the map's controls and gestures; a plain view has none to set.
package com.amap.api.maps;

public final class UiSettings {
	public void setMyLocationButtonEnabled(boolean enabled) {}
	public void setLogoPosition(int position) {}
	public void setScaleControlsEnabled(boolean enabled) {}
	public void setZoomControlsEnabled(boolean enabled) {}
	public void setScrollGesturesEnabled(boolean enabled) {}
	public void setZoomGesturesEnabled(boolean enabled) {}
	public void setTiltGesturesEnabled(boolean enabled) {}
	public void setRotateGesturesEnabled(boolean enabled) {}
	public void setCompassEnabled(boolean enabled) {}
}
