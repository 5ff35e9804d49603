/*
 * Interstitial ad callback on the home screen. After the ad closes it opens Tadka_SettingActivity
 * and asks the home activity to reload its ads.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SettingAdListener extends AdListener {

	final Tadka_HomeActivity activity;

	SettingAdListener(Tadka_HomeActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void onAdLoaded() {
	}
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity,
				Tadka_SettingActivity.class));
		activity.refreshAds();
	}
	@Override
	public void onAdFailedToLoad(int errorCode){
	}
}
