/*
 * Stand-in for the StartApp ad SDK's ad: it serves no ad, so loading and showing do nothing and no
 * video listener is ever called.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

	public enum AdMode {
		REWARDED_VIDEO
	}

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void loadAd(AdMode mode) {
	}

	public void showAd() {
	}

	public void onBackPressed() {
	}

	public void setVideoListener(VideoListener listener) {
	}
}
