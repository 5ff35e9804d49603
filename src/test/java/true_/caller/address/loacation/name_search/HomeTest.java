/*
 * Checks the home screen's tiles, share menu and back button, plus the app grids that the home and
 * exit screens load from AppsServer. Each tile click is read back from the next started intent, so
 * the tiles and screens arrays must stay aligned index by index. packages() turns a grid adapter
 * into package names, so tests can check counts, uniqueness and that this app's package is left
 * out.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListAdapter;

import host.AppsServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTest {

	/**
	 * Each adapter item is an AppInfo, and only its package name is collected.
	 */
	private static List<String> packages(ListAdapter apps) {
		List<String> packages = new ArrayList<>();
		for (int i = 0; i < apps.getCount(); i++) {
			packages.add(((AppInfo) apps.getItem(i)).getPackageName());
		}
		return packages;
	}

	@Test
	public void eachTileOpensItsScreenAndBackOpensTheExitScreen() {
		Tadka_SplashActivity.androidVersion = 15; // as the splash screen reads this SDK's release
		Tadka_HomeActivity home = launch(Tadka_HomeActivity.class);
		int[] tiles = { R.id.tileone, R.id.tiletwo, R.id.tilethree, R.id.tilefour, R.id.tilefive,
				R.id.tilesix, R.id.tileseven };
		Class<?>[] screens = { Tadka_Search_CallActivity.class, Tadka_All_ContactsActivity.class,
				Tadka_Recent_CallActivity.class, Tadka_Contact_BlockActivity.class,
				Tadka_STDCodeActivity.class, Tadka_ISDCodeActivity.class, PreferenceClass.class };
		// tiles[i] must open screens[i]. getNextStartedActivity takes each intent off the queue,
		// so one click is checked at a time.
		for (int i = 0; i < tiles.length; i++) {
			home.findViewById(tiles[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// The eighth tile opens a market search instead of a screen of this app.
		home.findViewById(R.id.tileeight).performClick();
		assertEquals("market://search?q=pub:MoreApps",
				shadowOf(home).getNextStartedActivity().getDataString());

		shadowOf(home).clickMenuItem(R.id.share_app);
		// Share wraps the send intent in a chooser, so the text is read from its EXTRA_INTENT.
		Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
				share.getStringExtra(Intent.EXTRA_TEXT));

		// Back starts the exit screen and finishes home.
		home.onBackPressed();
		assertEquals(ExitActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}

	@Test
	public void moreAppsGridShowsThreeServerAppsNeverThisOneAndLaunchesATappedApp() throws Exception {
		// Starts the server whose app list both grids load.
		AppsServer.start();
		Tadka_HomeActivity home = launch(Tadka_HomeActivity.class);
		GridView grid = home.findViewById(R.id.bhabhiimages_griddesignmain);
		List<String> shown = packages(grid.getAdapter());
		// Exactly three apps are shown, none of them this app and none repeated.
		assertEquals(3, shown.size());
		assertFalse(shown.contains(home.getPackageName()));
		assertEquals(3, shown.stream().distinct().count());

		// Installs the second shown package with a launcher activity so that the package manager
		// can resolve a launch intent for it.
		PackageInfo app = new PackageInfo();
		app.packageName = shown.get(1);
		shadowOf(home.getPackageManager()).installPackage(app);
		ComponentName main = new ComponentName(app.packageName, app.packageName + ".Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(home.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(home.getPackageManager()).addIntentFilterForActivity(main, launcher);
		// Tapping position 1 must start that app's launcher activity.
		grid.performItemClick(null, 1, 1);
		assertEquals(main, shadowOf(home).getNextStartedActivity().getComponent());
	}

	@Test
	public void exitScreenShowsEveryServerAppButThisOne() throws Exception {
		AppsServer.start();
		ExitActivity exit = launch(ExitActivity.class);
		List<String> shown = packages(((GridView) exit.findViewById(R.id.ExitGrid)).getAdapter());
		// The exit grid shows four apps, this app excluded, including "com.example.dailynotes".
		assertEquals(4, shown.size());
		assertFalse(shown.contains(exit.getPackageName()));
		assertTrue(shown.contains("com.example.dailynotes"));
	}

	@Test
	public void exitScreenAsksForTheInternetWhenOffline() {
		// With no active network, the exit screen raises an alert dialog that asks for a
		// connection.
		shadowOf((ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		launch(ExitActivity.class);
		assertEquals("Please Connect Internet !!!!",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
