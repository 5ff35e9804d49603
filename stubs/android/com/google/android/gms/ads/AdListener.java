/*
 * Stand-in for the mobile ads SDK's ad listener with its further events. No ad is ever loaded, so
 * nothing calls these.
 */
package com.google.android.gms.ads;

public abstract class AdListener extends a_2 {
	public void c() {
	}

	public void d() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
