/*
 * Drives the splash interstitial. When the ad loads while adLoading is still true, the listener
 * clears the flag and shows the ad, and closing the ad opens home. Clearing the flag stops
 * SplashTimerTask and MigrationDelayTask from also opening home. A failed load does nothing here,
 * which leaves those timers to open home.
 */
package true_.caller.address.loacation.name_search;

class SplashAdListener extends com.google.android.gms.ads.AdListener {
	final Tadka_SplashActivity activity;

	SplashAdListener(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdClosed() {
		this.activity.openHome();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLoaded() {
		if (this.activity.interstitialAd.isLoaded() && this.activity.adLoading) {
			this.activity.adLoading = false;
			this.activity.interstitialAd.show();
		}

	}
}
