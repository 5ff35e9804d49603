/*
 * Stand-in for the play services availability check: answers 0, available, since the map
 * stand-in is always there.
 */
package com.google.android.gms.common;

import android.content.Context;

public class GooglePlayServicesUtil {
	public static int isGooglePlayServicesAvailable(Context context) {
		return 0;
	}
}
