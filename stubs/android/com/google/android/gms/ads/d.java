/*
 * Stand-in for the mobile ads SDK's request builder: a() makes an ad request.
 */
package com.google.android.gms.ads;

public class d {
	public AdRequest a() {
		return new AdRequest();
	}
}
