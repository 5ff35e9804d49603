/*
 * Stand-in for the mobile ads SDK's mediation interstitial listener, called with the adapter whose
 * ad events it receives.
 */
package com.google.android.gms.ads.b;

import com.google.a.a.a.a;

public interface f {
	void a(a adapter);

	void a(a adapter, int errorCode);

	void b(a adapter);

	void c(a adapter);

	void d(a adapter);
}
