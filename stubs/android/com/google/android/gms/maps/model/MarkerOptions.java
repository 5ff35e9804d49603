/*
 * Stand-in for the maps SDK's marker: its position and title.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {

	public LatLng position;
	public String title;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}
}
