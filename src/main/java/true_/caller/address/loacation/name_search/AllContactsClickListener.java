/*
 * Click handler for the all-contacts button. It shows interstitialAdOne when that ad is loaded;
 * otherwise it starts the all-contacts screen directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class AllContactsClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	AllContactsClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The home activity's flag is set before either branch runs.
		activity.exiting=true;
		if (activity.interstitialAdOne.isLoaded()) {
			activity.interstitialAdOne.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Tadka_All_ContactsActivity.class));

		}
	}
}
