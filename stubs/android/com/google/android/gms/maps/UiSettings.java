/*
 * Stand-in for the maps SDK's map settings: keeps the four switches the app sets, each under the
 * name of its setter.
 */
package com.google.android.gms.maps;

public class UiSettings {

	public boolean a, b, f, h;

	public void a(boolean on) {
		a = on;
	}

	public void b(boolean on) {
		b = on;
	}

	public void f(boolean on) {
		f = on;
	}

	public void h(boolean on) {
		h = on;
	}
}
