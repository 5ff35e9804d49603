/*
 * Opens settings. When Tadka_SplashActivity.androidVersion is below 3.2 it shows
 * interstitialAdThree if it is loaded, or else starts Tadka_SettingActivity; otherwise it goes
 * straight to PreferenceClass with no ad.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class SettingClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	SettingClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		try {
			// For example, 2.3 takes the first branch and 4.0 takes the second.
			if (Tadka_SplashActivity.androidVersion < 3.2) {
				activity.exiting=true;
				if (activity.interstitialAdThree.isLoaded()) {
					activity.interstitialAdThree.show();
				} else {
					activity.startActivity(new Intent(activity,
							Tadka_SettingActivity.class));
				}
			} else {
				activity.exiting=true;
				activity.startActivity(new Intent(activity.getApplicationContext(), PreferenceClass.class));
			}
		} catch (Exception e) {
		}

	}
}
