/*
 * Click handler for the STD code button. It shows interstitialAdSix if it has loaded; otherwise it
 * starts the STD code screen directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class StdCodeClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	StdCodeClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Set in both branches, before the ad or the screen starts.
		activity.exiting=true;
		if (activity.interstitialAdSix.isLoaded()) {
			activity.interstitialAdSix.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Tadka_STDCodeActivity.class));

		}
	}
}
