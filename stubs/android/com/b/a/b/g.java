/*
 * Stand-in for an obfuscated build of the universal image loader: hands on to the real one.
 * a() is the instance, a(h) initialises it.
 */
package com.b.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class g {

	private static final g instance = new g();

	public static g a() {
		return instance;
	}

	public void a(h configuration) {
		ImageLoader.getInstance().init(configuration.configuration);
	}

	public void displayImage(String uri, ImageView imageView) {
		ImageLoader.getInstance().displayImage(uri, imageView);
	}
}
