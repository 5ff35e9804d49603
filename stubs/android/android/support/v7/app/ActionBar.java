/*
 * Stand-in for the support library's action bar, on the platform's.
 */
package android.support.v7.app;

import android.graphics.drawable.Drawable;

public class ActionBar {

	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	public void setDisplayShowHomeEnabled(boolean show) {
		bar.setDisplayShowHomeEnabled(show);
	}

	public void setBackgroundDrawable(Drawable background) {
		bar.setBackgroundDrawable(background);
	}
}
