/*
 * Click handler for the recent-calls button. It shows interstitialAdTwo when it is loaded;
 * otherwise it starts the recent-calls screen directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class RecentCallClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	RecentCallClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Set in both cases, before any ad or screen starts.
		activity.exiting=true;
		if (activity.interstitialAdTwo.isLoaded()) {
			activity.interstitialAdTwo.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Tadka_Recent_CallActivity.class));
		}
	}
}
