/*
 * Stand-in for an obfuscated build of the universal image loader's display options builder: hands
 * on to the real builder. b, c, d (int) are the images while loading, for an empty address and on
 * failure; b, c, d (boolean) cache in memory, cache on disk and follow EXIF; d() builds.
 */
package com.b.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {

	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	public f_2 b(int imageRes) {
		builder.showImageOnLoading(imageRes);
		return this;
	}

	public f_2 c(int imageRes) {
		builder.showImageForEmptyUri(imageRes);
		return this;
	}

	public f_2 d(int imageRes) {
		builder.showImageOnFail(imageRes);
		return this;
	}

	public f_2 b(boolean cache) {
		builder.cacheInMemory(cache);
		return this;
	}

	public f_2 c(boolean cache) {
		builder.cacheOnDisk(cache);
		return this;
	}

	public f_2 d(boolean exif) {
		builder.considerExifParams(exif);
		return this;
	}

	public f_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	public d_2 d() {
		return new d_2(builder.build());
	}
}
