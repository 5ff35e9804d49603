/*
 * Stand-in for the support library's fragment (an obfuscated build that no registry serves), on
 * the platform's android.app.Fragment: r() is getActivity, a(LayoutInflater, ViewGroup, Bundle) is
 * onCreateView, K() is onResume and a(int, int, Intent) is onActivityResult.
 */
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

	public final Activity r() {
		return getActivity();
	}

	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	public void K() {
	}

	@Override
	public void onResume() {
		super.onResume();
		K();
	}

	public void a(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		a(requestCode, resultCode, data);
	}
}
