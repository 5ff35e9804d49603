/*
 * Stand-in for the support library's fragment manager, on the platform's: a(int) finds a fragment
 * by id.
 */
package android.support.v4.app;

public class FragmentManager {

	public final android.app.FragmentManager platform;

	FragmentManager(android.app.FragmentManager platform) {
		this.platform = platform;
	}

	public Fragment a(int id) {
		return (Fragment) platform.findFragmentById(id);
	}
}
