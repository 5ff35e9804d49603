/*
 * Stand-in for an obfuscated build of the universal image loader's display options: holds the
 * real ones.
 */
package com.b.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class d_2 {

	final DisplayImageOptions options;

	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}
