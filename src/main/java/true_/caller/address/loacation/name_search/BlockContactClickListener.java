/*
 * Click handler for the block-contacts button. It shows interstitialAdFive if it is loaded;
 * otherwise it opens the contact-block screen.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class BlockContactClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	BlockContactClickListener(Tadka_HomeActivity activity) {
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Any exception is caught and dropped, so a failed show or launch leaves the user on the
		// home screen with no message.
		try {
			activity.exiting=true;
			if (activity.interstitialAdFive.isLoaded()) {
				activity.interstitialAdFive.show();
			} else {
				activity.startActivity(new Intent(activity,
						Tadka_Contact_BlockActivity.class));
			}
		} catch (Exception e) {
		}
	}

}
