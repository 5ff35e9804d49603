/*
 * Stand-in for the maps SDK's camera position: where the camera looks and how far it zooms in.
 */
package com.google.android.gms.maps.model;

public class CameraPosition {

	public final LatLng target;
	public final float zoom;

	CameraPosition(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
