// Stand-in for the AMap map SDK (a map renderer): keeps markers, camera, my-location layer and listeners; draws no
// tiles, only a plain view where each marker is a clickable icon and a shown info window is the adapter's view.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
	private final List<Marker> markers = new ArrayList<Marker>();
	private final UiSettings uiSettings = new UiSettings();
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 10, 0, 0);
	private FrameLayout view;
	private View infoWindow;
	private Marker infoWindowMarker;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private InfoWindowAdapter infoWindowAdapter;
	private OnMarkerClickListener markerClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private OnCameraChangeListener cameraChangeListener;

	private final LocationSource.OnLocationChangedListener myLocationSink = new LocationSource.OnLocationChangedListener() {
		@Override
		public void onLocationChanged(Location location) {
			// the plain view draws no my-location dot
		}
	};

	View createView(Context context) {
		view = new FrameLayout(context);
		view.setBackgroundColor(Color.rgb(0xE8, 0xF0, 0xD8));
		for (Marker marker : markers) {
			addMarkerView(marker);
		}
		return view;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		addMarkerView(marker);
		return marker;
	}

	private void addMarkerView(final Marker marker) {
		if (view == null) {
			return;
		}
		ImageView icon = new ImageView(view.getContext());
		icon.setImageResource(marker.getIconResource());
		icon.setContentDescription(marker.getTitle());
		icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
					marker.showInfoWindow();
				}
			}
		});
		// Every icon is centered, whatever its MarkerOptions position: the library draws each
		// marker at its LatLng and keeps it there as the camera moves, while here icons never move
		// and camera changes leave the view as it is.
		view.addView(icon, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
	}

	public void clear() {
		hideInfoWindow();
		markers.clear();
		if (view != null) {
			view.removeAllViews();
		}
	}

	/** Shows the marker's info window (the adapter's view) above the markers. */
	public void showInfoWindow(final Marker marker) {
		hideInfoWindow();
		View window = null;
		if (infoWindowAdapter != null) {
			window = infoWindowAdapter.getInfoWindow(marker);
			if (window == null) {
				window = infoWindowAdapter.getInfoContents(marker);
			}
		}
		infoWindow = window;
		infoWindowMarker = marker;
		// With no adapter, or when both adapter methods give null, nothing is drawn here though
		// the marker still counts as shown; the library then draws its default window with the
		// title and snippet.
		if (view != null && window != null) {
			window.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (infoWindowClickListener != null) {
						infoWindowClickListener.onInfoWindowClick(marker);
					}
				}
			});
			FrameLayout.LayoutParams above = new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER);
			above.bottomMargin = 160;
			view.addView(window, above);
		}
	}

	public void hideInfoWindow() {
		if (infoWindow != null && view != null) {
			view.removeView(infoWindow);
		}
		infoWindow = null;
		infoWindowMarker = null;
	}

	public Marker getInfoWindowMarker() {
		return infoWindowMarker;
	}

	public void setLocationSource(LocationSource source) {
		if (locationSource != null && myLocationEnabled) {
			locationSource.deactivate();
		}
		locationSource = source;
		if (source != null && myLocationEnabled) {
			source.activate(myLocationSink);
		}
	}

	public void setMyLocationEnabled(boolean enabled) {
		if (enabled != myLocationEnabled && locationSource != null) {
			if (enabled) {
				locationSource.activate(myLocationSink);
			} else {
				locationSource.deactivate();
			}
		}
		myLocationEnabled = enabled;
	}

	/** The plain view has one look and no my-location icon to turn: these three change nothing. */
	public void setMyLocationType(int type) {
	}

	public void setMyLocationRotateAngle(float angle) {
	}

	public void setMapType(int type) {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public void moveCamera(CameraUpdate update) {
		camera = update.apply(camera);
		if (cameraChangeListener != null) {
			cameraChangeListener.onCameraChange(camera);
			cameraChangeListener.onCameraChangeFinish(camera);
		}
	}

	/** The stand-in draws no frames between: the camera moves at once. */
	public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			callback.onFinish();
		}
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraChangeListener = listener;
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);

		void onCameraChangeFinish(CameraPosition position);
	}

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}
}
