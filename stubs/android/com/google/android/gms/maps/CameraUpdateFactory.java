/*
 * Stand-in for the maps SDK's camera update factory: a(position) moves the camera there.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public class b {
	public static CameraUpdate a(CameraPosition position) {
		return new CameraUpdate(position);
	}
}
