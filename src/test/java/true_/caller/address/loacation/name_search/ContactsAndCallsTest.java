/*
 * Exercises the contacts list, the recent-calls list and their detail screens against PhoneData,
 * which serves the contacts and call log each test adds. Rows are built straight from each list
 * adapter and read through text() and icon(). A tapped row opens a detail screen, taken with
 * next(), whose call and message buttons fire intents that are checked here. A long-pressed row
 * opens a context menu driven by pickFromMenu(). Numbers with no known series show "Number not
 * found." in the operator column.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ContactsAndCallsTest extends AppTest {

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int icon(View row, int id) {
		// Robolectric records the resource id each drawable was created from, so a row's icon can
		// be compared with R.drawable constants.
		return shadowOf(((android.widget.ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** Long-presses a row and picks an item of the context menu that opens. */
	private static void pickFromMenu(ListView list, int position, String item) {
		// Lets pending layout run for 100 ms so the list has child views before getChildAt is
		// called.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		// getChildAt counts only laid-out children, so position works as an adapter position only
		// while the list starts at its first row.
		list.getChildAt(position).performLongClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		for (int i = 0; i < menu.getListView().getCount(); i++) {
			// Menu items are matched by their text. If no item matches, the loop ends and an
			// AssertionError names the missing item.
			if (menu.getListView().getAdapter().getItem(i).toString().equals(item)) {
				shadowOf(menu).clickOnItem(i);
				return;
			}
		}
		throw new AssertionError("no menu item " + item);
	}

	@Test
	public void contactsShowTheirOperatorAndStateAndOpenTheirDetails() throws Exception {
		PhoneData.contact("Asha", "+91 98100 12345");
		PhoneData.contact("Bob", "+1 212 555 0100");
		PhoneData.contact("Zed", "5550000");
		PhoneData.contact("Ravi", "9198101234");
		Tadka_All_ContactsActivity screen = launch(Tadka_All_ContactsActivity.class);
		ListView list = screen.contactsList;
		// All four contacts are listed, including the two whose numbers have no known series.
		assertEquals(4, list.getAdapter().getCount());
		// Every cursor the app queried is closed by the time the screen is up.
		assertTrue(PhoneData.served.stream().allMatch(Cursor::isClosed));
		View asha = list.getAdapter().getView(0, null, list);
		assertEquals("Asha", text(asha, R.id.txtContactDisplayName));
		// The number shows with spaces and the plus sign removed: "+91 98100 12345" becomes
		// "919810012345".
		assertEquals("919810012345", text(asha, R.id.txtContactNumber));
		assertEquals("Airtel", text(asha, R.id.txtContactOperator));
		assertEquals("Delhi", text(asha, R.id.txtContactState));
		assertEquals(R.drawable.circleairtel, icon(asha, R.id.imageView1));
		View bob = list.getAdapter().getView(1, null, list);
		// For a +1 212 number the operator column holds the city and the state column holds the
		// state.
		assertEquals("New York City", text(bob, R.id.txtContactOperator));
		assertEquals("New York", text(bob, R.id.txtContactState));
		// Rows 2 and 3 hold the two numbers with no known series, so the list keeps the order in
		// which contacts were added.
		assertEquals("Number not found.", text(list.getAdapter().getView(2, null, list), R.id.txtContactOperator));
		assertEquals("Number not found.", text(list.getAdapter().getView(3, null, list), R.id.txtContactOperator));

		// Position 1 is Bob, so his detail screen opens.
		list.performItemClick(null, 1, 1);
		Activity detail = next(screen);
		assertEquals(Tadka_Contact_CallActivity.class, detail.getClass());
		assertEquals("Bob", ((TextView) detail.findViewById(R.id.dphonenumber)).getText().toString());
		assertEquals("12125550100", ((TextView) detail.findViewById(R.id.dnumber)).getText().toString());
		assertEquals("New York City", ((TextView) detail.findViewById(R.id.doperator)).getText().toString());
		assertEquals("New York", ((TextView) detail.findViewById(R.id.dstate)).getText().toString());

		detail.findViewById(R.id.dcallnow).performClick();
		Intent call = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The call intent dials the digits-only number under the tel: scheme.
		assertEquals("tel:12125550100", call.getDataString());
		detail.findViewById(R.id.dmessage).performClick();
		Intent message = shadowOf(detail).getNextStartedActivity();
		// A message goes through the SMS MIME type, with the number in the "address" extra.
		assertEquals("vnd.android-dir/mms-sms", message.getType());
		assertEquals("12125550100", message.getStringExtra("address"));
	}

	@Test
	public void reopeningContactsListsEachContactOnceAndTheMenuBlocksOne() {
		PhoneData.contact("Asha", "+91 98100 12345");
		// The first screen is discarded. A second launch must not add the same contact again, so
		// the adapter still holds one row.
		launch(Tadka_All_ContactsActivity.class);
		Tadka_All_ContactsActivity screen = launch(Tadka_All_ContactsActivity.class);
		assertEquals(1, screen.contactsList.getAdapter().getCount());

		pickFromMenu(screen.contactsList, 0, "Add to Block list");
		// Column 1 of a blocked row holds the name and column 2 the digits-only number.
		Cursor blocked = new CallDatabase(context).open().queryBlockedNumbers();
		blocked.moveToFirst();
		assertEquals("Asha", blocked.getString(1));
		assertEquals("919810012345", blocked.getString(2));
	}

	@Test
	public void recentCallsShowNewestFirstAndOpenTheirDetails() throws Exception {
		// Dates set the order: the outgoing call at 3 000 000 is newest and the call at 500 000 is
		// oldest. Durations are in seconds.
		PhoneData.call(null, "9811012345", CallLog.Calls.OUTGOING_TYPE, 3_000_000L, 65);
		PhoneData.call("Bob", "+14155550123", CallLog.Calls.MISSED_TYPE, 2_000_000L, 0);
		PhoneData.call(null, "+919810012345", CallLog.Calls.INCOMING_TYPE, 1_000_000L, 3725);
		PhoneData.call(null, "9198101234", CallLog.Calls.INCOMING_TYPE, 500_000L, 5);
		Tadka_Recent_CallActivity screen = launch(Tadka_Recent_CallActivity.class);
		ListView list = screen.callListView;
		assertEquals(4, list.getAdapter().getCount());
		View newest = list.getAdapter().getView(0, null, list);
		assertEquals("9811012345", text(newest, R.id.phoneview));
		// 65 s is 0 h 1 min 5 s and reads "00:1:5"; row 1's 0 s reads "00:00:00"; row 2's 3725 s
		// is 1 h 2 min 5 s and reads "1:2:5".
		assertEquals("00:1:5", text(newest, R.id.type));
		assertEquals("Vodafone", text(newest, R.id.operatorname));
		assertEquals("Delhi", text(newest, R.id.statename));
		assertEquals(R.drawable.call_outgoing, icon(newest, R.id.call_type));
		assertEquals(R.drawable.circlevodaphone, icon(newest, R.id.operator));
		View missed = list.getAdapter().getView(1, null, list);
		// A name logged with the call replaces its number in the row.
		assertEquals("Bob", text(missed, R.id.phoneview));
		assertEquals("00:00:00", text(missed, R.id.type));
		// A +1 415 number maps to California.
		assertEquals("California", text(missed, R.id.statename));
		assertEquals(R.drawable.call_missed, icon(missed, R.id.call_type));
		View oldest = list.getAdapter().getView(2, null, list);
		assertEquals("1:2:5", text(oldest, R.id.type));
		assertEquals(R.drawable.call_incoming, icon(oldest, R.id.call_type));
		assertEquals("Number not found.", text(list.getAdapter().getView(3, null, list), R.id.operatorname));

		// Row 1, Bob's missed call, opens Tadka_CallActivity, not the contact detail screen.
		list.performItemClick(null, 1, 1);
		Activity detail = next(screen);
		assertEquals(Tadka_CallActivity.class, detail.getClass());
		assertEquals("Bob", ((TextView) detail.findViewById(R.id.dphonenumber)).getText().toString());
		// In this screen the operator field shows the city for a +1 415 number.
		assertEquals("San Francisco", ((TextView) detail.findViewById(R.id.doperator)).getText().toString());
		detail.findViewById(R.id.dcallnow).performClick();
		// This screen dials the number as logged, plus sign kept, unlike the contact detail
		// screen.
		assertEquals("tel:+14155550123", shadowOf(detail).getNextStartedActivity().getDataString());
	}

	@Test
	public void emptyCallLogSaysSo() {
		Tadka_Recent_CallActivity screen = launch(Tadka_Recent_CallActivity.class);
		// With no logged calls, the empty view shows this message and is visible.
		assertEquals("NO CALL LOGS EXISTS.", screen.emptyView.getText().toString());
		assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
	}
}
