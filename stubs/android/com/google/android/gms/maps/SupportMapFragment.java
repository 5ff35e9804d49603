/*
 * Stand-in for the maps SDK's map fragment. A renderer is not rebuilt: the fragment shows an empty
 * view, and c() is its map, which keeps what it is given and draws nothing.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {

	private final c map = new c();

	public c c() {
		return map;
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return new View(r());
	}
}
