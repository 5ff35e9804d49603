/*
 * Stand-in for the mobile ads SDK's ad listener: a() closed, a(int) failed to load, b() loaded.
 * No ad is ever loaded, so nothing calls these.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
	public void a() {
	}

	public void a(int errorCode) {
	}

	public void b() {
	}
}
