/*
 * The home screen's eighth tile: more apps, the market search that the exit screen's More button
 * starts, or its web page when no market app is there.
 */
package true_.caller.address.loacation.name_search;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MoreAppsClickListener implements View.OnClickListener {

	final Tadka_HomeActivity activity;

	MoreAppsClickListener(Tadka_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://search?q=pub:MoreApps")));
		} catch (ActivityNotFoundException e) {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/developer?id=MoreApps")));
		}
	}
}
