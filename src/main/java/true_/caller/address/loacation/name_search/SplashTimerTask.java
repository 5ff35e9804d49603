/*
 * Timer fallback for the splash screen. It opens home only if adLoading is still true, meaning the
 * interstitial has not been shown. It runs on the Timer thread.
 */
package true_.caller.address.loacation.name_search;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
	final Tadka_SplashActivity activity;

	SplashTimerTask(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (this.activity.adLoading) {
			this.activity.openHome();
		}
	}
}
