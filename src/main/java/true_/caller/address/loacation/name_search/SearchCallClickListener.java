/*
 * Click handler for the search-call button. It shows interstitialAdFour if it is loaded; otherwise
 * it opens the search-call screen directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class SearchCallClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	SearchCallClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The flag is set before either branch is chosen.
		activity.exiting = true;
		if (activity.interstitialAdFour.isLoaded()) {
			activity.interstitialAdFour.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Tadka_Search_CallActivity.class));
		}
	}
}
