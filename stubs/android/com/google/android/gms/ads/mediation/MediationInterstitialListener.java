/*
 * Stand-in for the mobile ads SDK's mediation interstitial listener, called with the adapter whose
 * ad events it receives.
 */
package com.google.android.gms.ads.mediation;

import com.google.a.a.a.a;

public interface MediationInterstitialListener {
	void onAdLoaded(a adapter);

	void onAdFailedToLoad(a adapter, int errorCode);

	void onAdOpened(a adapter);

	void onAdClosed(a adapter);

	void onAdLeftApplication(a adapter);
}
