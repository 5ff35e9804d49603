/*
 * Click handler for the ISD code button. It shows interstitialAdSeven if it has loaded; otherwise
 * it opens the ISD code screen directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class IsdCodeClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	IsdCodeClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The flag is set before either branch runs.
		activity.exiting=true;
		if (activity.interstitialAdSeven.isLoaded()) {
			activity.interstitialAdSeven.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Tadka_ISDCodeActivity.class));
		}
	}
}
