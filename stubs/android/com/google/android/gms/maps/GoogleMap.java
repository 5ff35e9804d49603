/*
 * Stand-in for the maps SDK's map. A renderer is not rebuilt: it keeps the map type, the markers
 * and the camera position it is given and draws nothing. a(int) sets the map type, n() is its
 * settings, f() clears the markers, a(MarkerOptions) adds one, b(update) moves the camera.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class c {

	public int mapType;
	public final List<MarkerOptions> markers = new ArrayList<MarkerOptions>();
	public CameraPosition camera;
	private final MapSettings settings = new MapSettings();

	public void a(int type) {
		mapType = type;
	}

	public MapSettings n() {
		return settings;
	}

	public void f() {
		markers.clear();
	}

	public void a(MarkerOptions marker) {
		markers.add(marker);
	}

	public void b(CameraUpdate update) {
		camera = update.position;
	}
}
