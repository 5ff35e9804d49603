/*
 * Stand-in for the play services availability check: a(Context) answers 0, available, since the
 * map stand-in is always there.
 */
package com.google.android.gms.common;

import android.content.Context;

public class i {
	public static int a(Context context) {
		return 0;
	}
}
