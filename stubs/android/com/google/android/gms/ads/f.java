/*
 * Stand-in for the mobile ads SDK's interstitial ad. It never loads one: d() (is loaded) is always
 * false, so every screen takes its direct path instead of f() (show).
 */
package com.google.android.gms.ads;

import android.content.Context;

public class f {

	public f(Context context) {
	}

	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
	}

	public void a(AdRequest request) {
	}

	public boolean d() {
		return false;
	}

	public void f() {
	}
}
