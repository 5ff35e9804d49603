/*
 * Stand-in for the support library's fragment manager, on the platform's.
 */
package android.support.v4.app;

public class FragmentManager {

	public final android.app.FragmentManager platform;

	FragmentManager(android.app.FragmentManager platform) {
		this.platform = platform;
	}

	public Fragment findFragmentById(int id) {
		return (Fragment) platform.findFragmentById(id);
	}
}
