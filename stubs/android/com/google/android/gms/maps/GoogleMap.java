/*
 * Stand-in for the maps SDK's map. A renderer is not rebuilt: it keeps the map type, the markers
 * and the camera position it is given and draws nothing. b(update) moves the camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public int mapType;
	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public CameraPosition camera;
	private final UiSettings settings = new UiSettings();

	public void setMapType(int type) {
		mapType = type;
	}

	public UiSettings getUiSettings() {
		return settings;
	}

	public void clear() {
		markers.clear();
	}

	public void addMarker(MarkerOptions marker) {
		markers.add(marker);
	}

	public void b(CameraUpdate update) {
		camera = update.position;
	}
}
