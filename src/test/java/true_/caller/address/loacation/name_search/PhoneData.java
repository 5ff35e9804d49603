/*
 * Answers content queries for the contacts and call-log authorities from static lists that tests
 * fill. install() clears the lists and registers the provider, so it has to run before contact()
 * and call() in a test. query() builds a new MatrixCursor on each call and records it in served,
 * so tests can check that the app closed it. insert, update and delete return null or 0.
 */
package true_.caller.address.loacation.name_search;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The phone's contacts and call log as the tests give them, served through the providers the app
 * queries: contacts, their phone numbers, the phone-number lookup and the call log.
 */
public class PhoneData extends ContentProvider {

	/**
	 * Each entry is {name, number}, and its index in the list serves as the contact id.
	 */
	static final List<String[]> contacts = new ArrayList<>();
	/**
	 * Each entry is {name, number, type, date, seconds}, in the order of the call-log cursor
	 * columns.
	 */
	static final List<Object[]> calls = new ArrayList<>();
	/** Every cursor the providers have handed out. */
	static final List<Cursor> served = new ArrayList<>();

	static void install() {
		contacts.clear();
		calls.clear();
		served.clear();
		Robolectric.setupContentProvider(PhoneData.class, "com.android.contacts");
		Robolectric.setupContentProvider(PhoneData.class, "call_log");
	}

	static void contact(String name, String number) {
		contacts.add(new String[] { name, number });
	}

	static void call(String name, String number, int type, long date, long seconds) {
		calls.add(new Object[] { name, number, type, date, seconds });
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		String path = uri.getPath();
		if (path.equals("/calls")) {
			MatrixCursor cursor = new MatrixCursor(new String[] { "name", "number", "type", "date", "duration" });
			// Sorts by negated date so the newest call comes first: 3 000 000 comes before 2 000
			// 000.
			calls.stream().sorted(Comparator.comparing(call -> -(long) call[3])).forEach(cursor::addRow);
			served.add(cursor);
			return cursor;
		}
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "contact_id", "display_name", "has_phone_number", "data1" });
		for (int id = 0; id < contacts.size(); id++) {
			String[] contact = contacts.get(id);
			// The contacts path returns every contact. The phone query matches the id taken from
			// the digits of the selection, and "/data/phones/<id>" matches by path. Phone lookup
			// uses PhoneNumberUtils.compare, so "+91 98100 12345" matches "+919810012345".
			boolean wanted = path.equals("/contacts")
					|| path.equals("/data/phones") && selection.replaceAll("\\D", "").equals(String.valueOf(id))
					|| path.equals("/data/phones/" + id)
					|| path.startsWith("/phone_lookup/") && PhoneNumberUtils.compare(contact[1], uri.getLastPathSegment());
			if (wanted) {
				// _id and contact_id are both the list index, and has_phone_number is always "1".
				cursor.addRow(new Object[] { id, id, contact[0], "1", contact[1] });
			}
		}
		served.add(cursor);
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
