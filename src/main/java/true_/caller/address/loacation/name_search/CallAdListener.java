/*
 * Ad callback on the recent-calls screen that opens the call screen when its interstitial is
 * dismissed. Unlike the home-screen listeners, it does not ask for an ad refresh.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class CallAdListener extends AdListener {

	final Tadka_Recent_CallActivity activity;

	CallAdListener(Tadka_Recent_CallActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Tadka_CallActivity.class));
	}
}
