/*
 * Stand-in for an obfuscated build of the universal image loader's configuration: hands on to the
 * real one's default configuration.
 */
package com.b.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h {

	final ImageLoaderConfiguration configuration;

	private h(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}

	public static h a(Context context) {
		return new h(ImageLoaderConfiguration.createDefault(context));
	}
}
