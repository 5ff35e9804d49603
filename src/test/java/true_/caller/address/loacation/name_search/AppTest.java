package true_.caller.address.loacation.name_search;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Shared set-up: the bundled database installed as the splash screen installs it, AsyncTasks run
 * as soon as they are started, and the phone's contacts and call log empty until a test fills them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	Application context;

	@Before
	public void installApp() {
		context = RuntimeEnvironment.getApplication();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		PhoneData.install();
		new CallDataImporter(context).copyDatabase();
	}

	/** Ends the incoming caller-info toast thread that a ringing broadcast starts. */
	@After
	public void stopCallerInfo() throws InterruptedException {
		for (BroadcastReceiver receiver : shadowOf(context).getReceiversForIntent(
				new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))) {
			if (receiver instanceof IncomingCallReceiver && ((IncomingCallReceiver) receiver).toastThread != null) {
				((IncomingCallReceiver) receiver).toastThread.interrupt();
				((IncomingCallReceiver) receiver).toastThread.join();
			}
		}
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T launch(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	/** Launches the screen that the given one started last. */
	static Activity next(Activity from) throws ClassNotFoundException {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		idle();
		return activity;
	}

	static Intent ringing(String number) {
		return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
	}
}
