/*
 * Told by the StartApp SDK when the settings screen's rewarded video has been watched. The app
 * gives no reward, so there is nothing to do.
 */
package true_.caller.address.loacation.name_search;

import com.startapp.android.publish.VideoListener;

class StartAppVideoListener implements VideoListener {

	final PreferenceClass activity;

	StartAppVideoListener(PreferenceClass activity) {
		this.activity = activity;
	}

	@Override
	public void onVideoCompleted() {
	}
}
