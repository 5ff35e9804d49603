/*
 * Stand-in for the StartApp ad SDK's rewarded-video listener, told when a video has been watched.
 */
package com.startapp.android.publish;

public interface VideoListener {
	void onVideoCompleted();
}
