/*
 * Checks caller-info end to end. The settings screen writes the "inChecked", "outChecked" and
 * "pos" preferences, and ringing or outgoing-call broadcasts then raise a toast whose text and
 * gravity follow them. A plain-text "Number not found" toast marks a number with no known series,
 * and a LinearLayout toast carries the caller info. Ringing tests poll for that toast with
 * callerInfo(), while a dialled number's toast is already there once dial() returns.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CallerInfoTest extends AppTest {

	private SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	/** The caller-info toast shown last, once the receiver's toast has come up. */
	private static Toast callerInfo() throws InterruptedException {
		// Polls up to 50 times at 20 ms, about one second, until the latest toast has a
		// LinearLayout view. A plain-text toast does not end the loop, so after the timeout the
		// caller may still get that toast or null.
		for (int i = 0; i < 50 && !(ShadowToast.getLatestToast() != null
				&& ShadowToast.getLatestToast().getView() instanceof LinearLayout); i++) {
			Thread.sleep(20);
		}
		return ShadowToast.getLatestToast();
	}

	private static String text(Toast toast) {
		// Child 1 of the toast layout holds the text, and child 0 is not read. As the expected
		// strings show, each line starts with a space and lines are joined by newlines.
		return ((TextView) ((LinearLayout) toast.getView()).getChildAt(1)).getText().toString();
	}

	private void dial(String number) {
		context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL)
				.putExtra(Intent.EXTRA_PHONE_NUMBER, number));
		idle();
	}

	@Test
	public void settingsStoreTheSwitchesAndPositionThatThePreferenceScreenShows() {
		Tadka_SettingActivity screen = launch(Tadka_SettingActivity.class);
		screen.inSwitch.performClick();
		screen.positionSpinner.setSelection(2);
		idle();
		// One click flips "inChecked" from its default of true to false, and spinner index 2 is
		// stored as the string "2".
		assertFalse(settings().getBoolean("inChecked", true));
		assertEquals("2", settings().getString("pos", null));

		PreferenceClass preferences = launch(PreferenceClass.class);
		assertFalse(((CheckBoxPreference) preferences.findPreference("inChecked")).isChecked());
		// The list preference maps the stored "2" to the entry "BOTTOM", the same position the
		// ringing test expects from "pos" set to "2".
		assertEquals("BOTTOM", ((ListPreference) preferences.findPreference("pos")).getEntry());
		// "outChecked" is never touched in this test, so it reads as checked.
		assertEquals(true, ((CheckBoxPreference) preferences.findPreference("outChecked")).isChecked());
	}

	@Test
	public void ringingCallShowsTheContactOperatorAndStateAtTheChosenPosition() throws Exception {
		settings().edit().putString("pos", "2").commit();
		// The contact's spaced number still matches the ringing "+919810012345", so the first line
		// shows the name instead of the number.
		PhoneData.contact("Asha", "+91 98100 12345");
		context.sendBroadcast(ringing("+919810012345"));
		idle();
		Toast toast = callerInfo();
		// Name, operator and state each take one line with a leading space.
		assertEquals(" Asha\n Airtel\n Delhi", text(toast));
		assertEquals(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, toast.getGravity());
	}

	@Test
	public void ringingCallFromUnknownSeriesOrPakistanShowsWhatIsKnown() throws Exception {
		context.sendBroadcast(ringing("+915550001234"));
		idle();
		assertEquals("Number not found", ShadowToast.getTextOfLatestToast());
		// Clearing the recorded toasts keeps the next assertion from passing on the previous one.
		ShadowToast.reset();
		context.sendBroadcast(ringing("9198101234"));
		idle();
		assertEquals("Number not found", ShadowToast.getTextOfLatestToast());

		context.sendBroadcast(ringing("+923001234567"));
		idle();
		Toast toast = callerInfo();
		// With no matching contact the number itself is the first line, and with no "pos" stored
		// the toast sits at the top.
		assertEquals(" +923001234567\n Mobilink\n Pakistan", text(toast));
		assertEquals(Gravity.TOP | Gravity.FILL_HORIZONTAL, toast.getGravity());
	}

	@Test
	public void incomingCallerInfoSwitchedOffShowsNothing() throws Exception {
		settings().edit().putBoolean("inChecked", false).commit();
		context.sendBroadcast(ringing("+919810012345"));
		idle();
		// Gives a late toast time to appear before asserting that none was shown.
		Thread.sleep(200);
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void dialledNumberShowsItsCallerInfoUnlessSwitchedOff() {
		settings().edit().putString("pos", "1").commit();
		dial("+12125550100");
		Toast toast = ShadowToast.getLatestToast();
		// "pos" set to "1" centres the toast vertically, and a +1 212 number shows a city and a
		// state instead of an operator and a circle.
		assertEquals(" +12125550100\n New York City\n New York", text(toast));
		assertEquals(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, toast.getGravity());
		dial("9198101234");
		assertEquals("Number not found", ShadowToast.getTextOfLatestToast());

		settings().edit().putBoolean("outChecked", false).commit();
		// Comparing counts rather than the latest toast proves that no new toast appears once
		// "outChecked" is false.
		int shown = ShadowToast.shownToastCount();
		dial("+919810012345");
		assertEquals(shown, ShadowToast.shownToastCount());
	}
}
