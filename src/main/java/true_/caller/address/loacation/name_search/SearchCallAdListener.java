/*
 * Interstitial ad callback on the home screen. When the ad is dismissed it opens the search-call
 * screen and then asks the home activity to reload its ads.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SearchCallAdListener extends AdListener {

	final Tadka_HomeActivity activity;

	SearchCallAdListener(Tadka_HomeActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Tadka_Search_CallActivity.class));
		activity.refreshAds();
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
