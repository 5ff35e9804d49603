/*
 * Receives phone-state broadcasts and, while the phone is ringing, checks the incoming number
 * against the blocked numbers in CallDatabase. Each broadcast opens the database, builds a
 * date-and-time stamp and scans the blocked-number cursor. On a match, it ends the call through a
 * telephony interface obtained by reflection and records the call in the log table. The cursor and
 * database are closed at the end of onReceive.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.phone.internal.telephony.TelephonyControl;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint("NewApi") public class Tadka_BlockCall extends BroadcastReceiver {

	CallDatabase database;
	private String incomingNumber;
	String lastNumber;
	Cursor callCursor;
	Boolean matched = false;
	TelephonyManager telephonyManager;
	Context context;
	TelephonyControl telephony;
	String timestamp;

	/**
	 * Relies on telephony and on callCursor positioned at the matching row, both left by the loop
	 * in onReceive; columns 1 and 2 of that row are logged with timestamp.
	 */
	public void blockCall() {
		try {

			telephony.endCall();
			database.insertCallLog(callCursor.getString(1),
					callCursor.getString(2), timestamp);
		} catch (Exception e) {
			Toast.makeText(context, "exception at insert.", Toast.LENGTH_SHORT)
					.show();
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			this.context = context;
			database = new CallDatabase(context);
			database.open();
			callCursor = database.queryBlockedNumbers();

		} catch (Exception ex) {
			Toast.makeText(context, "exception at db" + ex.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
		try {
			SimpleDateFormat sdf_date = new SimpleDateFormat("dd-MM-yyyy");
			String dateString = sdf_date
					.format(Calendar.getInstance().getTime());
			// timestamp is day-month-year followed by the default locale's time text.
			timestamp = dateString
					+ " "
					+ DateFormat.getTimeInstance().format(
							Calendar.getInstance().getTime());
		} catch (Exception e) {
		}

		Bundle bundle = intent.getExtras();
		matched = false;
		if (bundle.getString("state").equalsIgnoreCase(
				TelephonyManager.EXTRA_STATE_RINGING)) {

			incomingNumber = bundle.getString("incoming_number");

			// Matching uses endsWith, so a stored "9812345678" matches an incoming
			// "+919812345678". The telephony handle is fetched on every pass, so it is set when
			// the loop breaks on a match.
			for (int index = 0; index < callCursor.getCount(); index++) {
				try {
					callCursor.moveToPosition(index);
					telephonyManager = (TelephonyManager) context
							.getSystemService(Context.TELEPHONY_SERVICE);
					Class c = Class
							.forName(telephonyManager.getClass().getName());
					Method m = c.getDeclaredMethod("getITelephony");
					m.setAccessible(true);
					telephony = (TelephonyControl) m
							.invoke(telephonyManager);
					if (incomingNumber.endsWith(callCursor.getString(2))) {
						matched = true;
						break;
					}
				} catch (Exception e) {
				}

			}
			if (matched)
				blockCall();
		}
		try {
			callCursor.close();
			database.close();
		} catch (Exception e) {
		}
	}
}
