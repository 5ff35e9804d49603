/*
 * Drives the block screen as a user would and checks what it shows and stores. AppTest's @Before
 * runs first; then each test launches Tadka_Contact_BlockActivity and keeps its blocked-numbers
 * list. The helpers wrap the add dialog, field errors and row text. The tests cover field checks,
 * listing and deleting, filling a dialog from the contact picker, and ending and logging a ringing
 * call from a blocked number.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class BlockTest extends AppTest {

	private Tadka_Contact_BlockActivity screen;
	private ListView blocked;

	@Before
	public void openBlockList() {
		screen = launch(Tadka_Contact_BlockActivity.class);
		blocked = screen.findViewById(R.id.listBlocked);
	}

	/** Opens the add dialog from the tab's add image, fills it in and saves. */
	private Dialog add(String name, String number) {
		screen.findViewById(R.id.imgAdd).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.txtDialogName)).setText(name);
		((EditText) dialog.findViewById(R.id.txtDialogNumber)).setText(number);
		dialog.findViewById(R.id.btnDialogSave).performClick();
		return dialog;
	}

	/**
	 * String.valueOf turns a missing error into the text null, so a field without an error fails
	 * the comparison instead of throwing.
	 */
	private static String error(Dialog dialog, int field) {
		return String.valueOf(((EditText) dialog.findViewById(field)).getError());
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void addDialogChecksItsFieldsThenListsTheNumberAndDeleteRemovesIt() {
		// Each invalid save leaves the dialog open with an error on one field: an empty name, an
		// empty number, and 98100, which has 5 of the 10 digits needed. The count of 0 shows that
		// nothing was stored.
		assertEquals("Please enter name", error(add("", "9810012345"), R.id.txtDialogName));
		assertEquals("Please enter number", error(add("Asha", ""), R.id.txtDialogNumber));
		assertEquals("Enter atleast 10 digits", error(add("Asha", "98100"), R.id.txtDialogNumber));
		assertEquals(0, blocked.getAdapter().getCount());

		Dialog dialog = add("Asha", "9810012345");
		assertFalse(dialog.isShowing());
		assertEquals(1, blocked.getAdapter().getCount());
		// The test expects the name under section_id, the number under section_state, and the
		// name's first letter, upper-cased, in the header.
		View row = blocked.getAdapter().getView(0, null, blocked);
		assertEquals("Asha", text(row, R.id.section_id));
		assertEquals("9810012345", text(row, R.id.section_state));
		assertEquals("A", text(row, R.id.section_header_id));

		row.findViewById(R.id.delete_btn_id).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Confirms the delete; idle drains the main looper before the count is read again.
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(0, blocked.getAdapter().getCount());
	}

	@Test
	public void pickFillsTheAddDialogWithTheChosenContact() {
		PhoneData.contact("Bob", "2125550100");
		screen.findViewById(R.id.imgAdd).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnDialogPick).performClick();
		// Pick must start an ACTION_GET_CONTENT picker for a result, and the result handed back
		// carries a phone data URI whose name and number the dialog must then show.
		Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/0")));
		assertEquals("Bob", ((EditText) dialog.findViewById(R.id.txtDialogName)).getText().toString());
		assertEquals("2125550100", ((EditText) dialog.findViewById(R.id.txtDialogNumber)).getText().toString());
	}

	@Test
	public void menuDialogChecksItsFieldsAndSavesAPickedContact() throws Exception {
		PhoneData.contact("Bob", "2125550100");
		shadowOf(screen).clickMenuItem(R.id.addblocknumber);
		Dialog dialog = ShadowDialog.getLatestDialog();
		EditText name = dialog.findViewById(R.id.blockname);
		EditText number = dialog.findViewById(R.id.blocknumber);
		number.setText("9447001122");
		dialog.findViewById(R.id.save).performClick();
		assertEquals("Please enter name", String.valueOf(name.getError()));
		name.setText("Shorty");
		number.setText("12345");
		dialog.findViewById(R.id.save).performClick();
		assertEquals("Enter atleast 10 digits", String.valueOf(number.getError()));
		// Both invalid saves must leave the blocked-numbers table empty.
		assertFalse(new CallDatabase(context).open().queryBlockedNumbers().moveToFirst());

		// In this dialog Cancel starts the contact picker. After the result, the dialog must still
		// be showing with the picked name. The saved number is then read on the screen that the
		// block activity started last.
		dialog.findViewById(R.id.cancel).performClick();
		Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
		shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://com.android.contacts/data/phones/0")));
		assertTrue(dialog.isShowing());
		assertEquals("Bob", name.getText().toString());
		dialog.findViewById(R.id.save).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("saved successfulluy", ShadowToast.getTextOfLatestToast());
		ListView list = next(screen).findViewById(R.id.listBlocked);
		assertEquals("2125550100", text(list.getAdapter().getView(0, null, list), R.id.section_state));
	}

	@Test
	public void ringingCallFromABlockedNumberIsEndedAndLogged() {
		CallDatabase database = new CallDatabase(context).open();
		database.insertBlockedNumber("Asha", "9810012345");
		database.insertBlockedNumber("Bob", "2125550100");
		TelephonyManager phone = context.getSystemService(TelephonyManager.class);

		// A number that is not on the list keeps ringing.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550001111");
		context.sendBroadcast(ringing("+15550001111"));
		idle();
		assertEquals(TelephonyManager.CALL_STATE_RINGING, phone.getCallState());

		// +919810012345 must match the stored 9810012345, so the call is ended and the state
		// becomes idle.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "+919810012345");
		context.sendBroadcast(ringing("+919810012345"));
		idle();
		assertEquals(TelephonyManager.CALL_STATE_IDLE, phone.getCallState());

		ListView calls = launch(Tadka_Contact_BlockActivity.class).findViewById(R.id.contactList);
		// Only the ended call is logged. Its row on the calls tab holds the name, the number
		// without +91 and a non-empty time, in the columns 0 to 2 that BlockedCallsAdapter writes.
		assertEquals(1, calls.getAdapter().getCount());
		View row = calls.getAdapter().getView(0, null, calls);
		assertEquals("Asha", text(row, R.id.section_text));
		assertEquals("9810012345", text(row, R.id.section_id));
		assertFalse(text(row, R.id.section_state).isEmpty());
	}
}
