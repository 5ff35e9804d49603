/*
 * Runs the launcher activity twice on a fresh app. The first run must create the
 * "findmobilenumberlocation" database and open home, and the second run must open home again.
 * launchSplash polls up to 100 times at 100 ms, idling the main looper each time, and returns null
 * if no activity starts within about ten seconds.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** Launches the launcher activity and waits for the screen it opens after its 5 s. */
	private static Intent launchSplash(Context context) throws InterruptedException {
		// The launch intent resolves to the splash screen, so the manifest's launcher entry is
		// tested too.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(Tadka_SplashActivity.class, launch).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(splash).getNextStartedActivity();
		}
		return next;
	}

	@Test
	public void firstLaunchInstallsNumberDatabaseThenEveryLaunchOpensHome() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Runs AsyncTask work inline on the calling thread, so it completes within the looper
		// idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The database must not exist before the first launch.
		assertTrue(!context.getDatabasePath("findmobilenumberlocation").exists());

		Intent next = launchSplash(context);
		assertEquals(Tadka_HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(context.getDatabasePath("findmobilenumberlocation").exists());
		// Prefix "9810" resolves to Airtel, so the installed database holds operator data.
		List operators = new NumberLookup(context).findByPrefix("9810");
		assertEquals("Airtel", ((OperatorInfo) operators.get(0)).getOperatorName());

		// The second launch, with the database already present, must still reach home.
		next = launchSplash(context);
		assertEquals(Tadka_HomeActivity.class.getName(), next.getComponent().getClassName());
	}
}
