/*
 * Stand-in for the maps SDK's marker: a(LatLng) is its position, a(String) its title.
 */
package com.google.android.gms.maps.model;

public class MarkerOptions {

	public LatLng position;
	public String title;

	public MarkerOptions a(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions a(String title) {
		this.title = title;
		return this;
	}
}
