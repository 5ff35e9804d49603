/*
 * Lists the device call log, giving each entry the operator and region looked up from the number's
 * prefix, and lets the user call, message or block a number from a context menu. onCreate opens
 * the CallDatabase block list, sets up the ads, registers the list for the context menu and starts
 * CallLogLoadTask. loadCallLog fills the static callLogs list with one map per call, keyed by the
 * KEY_ constants. onContextItemSelected reads the row at the static position, so both must be set
 * before the menu acts, and onDestroy closes the database opened in onCreate.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi")
public class Tadka_Recent_CallActivity extends ActionBarActivity {

	public Context appContext;
	/**
	 * Static, so its rows outlive any one activity instance; each element is a HashMap keyed by
	 * the KEY_ constants.
	 */
	static ArrayList callLogs = new ArrayList();
	static int callCount = 2;
	ListView callListView;
	SharedPreferences prefs;
	Intent callIntent;

	InterstitialAd interstitialAd;
	SharedPreferences.Editor prefsEditor;
	TextView emptyView;
	/**
	 * Set to true when reading a call-log row throws.
	 */
	Boolean readFailed = false;
	Boolean hasNumber = false;
	int lookupStep = 0;
	CallDatabase blockList;
	String operatorCode;
	String selectedName;
	List operators;
	NumberLookup operatorLookup;
	InputStream inputStream;
	Boolean validNumber = true;
	/**
	 * KEY_PHNO holds the display label (the cached name, or the number when there is none), while
	 * KEY_NO always holds the raw number.
	 */
	private static final String KEY_NO = "no";
	private static final String KEY_PATH = "path";
	private static final String KEY_CALL_TYPE = "calltype";
	private static final String KEY_ICON = "icon";
	private static final String KEY_PHNO = "phno";
	private static final String KEY_DATE = "date";
	private static final String KEY_DURATION = "duration";
	private static final String KEY_OPERATOR = "operator";
	private static final String KEY_STATE = "state";
	/**
	 * Index into callLogs that onContextItemSelected reads; it must point at the pressed row
	 * before a menu item acts.
	 */
	static int position;
	String selectedNumber;
	AssetManager assets;
	ProgressDialog progressDialog;
	String pendingLabel;
	String phoneNumber;
	String callName;
	int callTypeCount;
	String extraText;
	LayoutInflater inflater;
	String label;
	private android.support.v7.widget.dc recyclerHelper;

	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Takes milliseconds and drops whole days because hours wrap at 24; fields are not
	 * zero-padded, so 3725000 gives "1:2:5", 65000 gives "00:1:5", and anything under 1000 gives
	 * "00:00:00".
	 */
	private String formatDuration(long duration) {

		int seconds = (int) (duration / 1000) % 60;
		int minutes = (int) (duration / (1000 * 60) % 60);
		int hours = (int) (duration / (1000 * 60 * 60) % 24);

		if (hours >= 1)
			return hours + ":" + minutes + ":" + seconds;
		if (minutes >= 1)
			return "00:" + minutes + ":" + seconds;
		else if (seconds < 1)
			return "00:00:00";
		else
			return "00:00:" + seconds;

	}

	/**
	 * One banner ad plus one interstitial that uses CallAdListener.
	 */
	private void initAds() {
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAd.setAdListener(new CallAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Walks the call log newest first and appends one map per readable row to callLogs; a row that
	 * throws is skipped and marks readFailed.
	 */
	final void loadCallLog() {

		// icons per call type
		Integer[] callTypeIcons = new Integer[3];
		callTypeIcons[0] = R.drawable.call_incoming;
		callTypeIcons[1] = R.drawable.call_missed;
		callTypeIcons[2] = R.drawable.call_outgoing;

		// operator icons; index 0 is used when no operator is found
		Integer[] operatorIcons = new Integer[25];

		operatorIcons[0] = R.drawable.icon;

		operatorIcons[1] = R.drawable.circleairtel;
		operatorIcons[2] = R.drawable.circlebsnl;
		operatorIcons[3] = R.drawable.circleidea;
		operatorIcons[4] = R.drawable.circlevodaphone;
		operatorIcons[5] = R.drawable.salert1;
		operatorIcons[6] = R.drawable.scal1;
		operatorIcons[7] = R.drawable.sclue1;
		operatorIcons[8] = R.drawable.scycle1;
		operatorIcons[9] = R.drawable.sdrinking1;
		operatorIcons[10] = R.drawable.sedu1;
		operatorIcons[11] = R.drawable.se1;
		operatorIcons[12] = R.drawable.simg1;

		operatorIcons[13] = R.drawable.sm1;

		operatorIcons[14] = R.drawable.smap1;
		operatorIcons[15] = R.drawable.snm1;
		operatorIcons[16] = R.drawable.sren1;
		operatorIcons[17] = R.drawable.sspoon1;
		operatorIcons[18] = R.drawable.stoilet1;
		operatorIcons[19] = R.drawable.sup1;
		operatorIcons[20] = R.drawable.sfb;
		operatorIcons[21] = R.drawable.stwit;
		operatorIcons[22] = R.drawable.sg;
		operatorIcons[23] = R.drawable.sol1;

		operatorIcons[24] = R.drawable.mail3;

		try {
			ContentResolver cr = getApplicationContext().getContentResolver();
			Cursor cur = cr.query(CallLog.Calls.CONTENT_URI, null, null, null,
					CallLog.Calls.DATE + " DESC");
			int nameColumn = cur.getColumnIndex(CallLog.Calls.CACHED_NAME);
			int numberColumn = cur.getColumnIndex(CallLog.Calls.NUMBER);
			int typeColumn = cur.getColumnIndex(CallLog.Calls.TYPE);

			while (cur.moveToNext()) {

				try {

					// Per-row flags are reset so a previous row's result never carries over.
					validNumber = true;
					hasNumber = false;
					String currName, currNumber, currType, currDate, currDuration;
					lookupStep = 0;
					currName = cur.getString(nameColumn);
					currNumber = phoneNumber = cur.getString(numberColumn);
					currType = cur.getString(typeColumn);
					long nDate = cur.getLong(cur
							.getColumnIndex(CallLog.Calls.DATE));
					currDate = DateFormat.getDateTimeInstance().format(
							new Date(nDate));

					long nDuration = cur.getLong(cur
							.getColumnIndex(CallLog.Calls.DURATION));
					// The DURATION column is in seconds and formatDuration expects milliseconds,
					// hence the factor of 1000.
					currDuration = formatDuration(nDuration * 1000);

					HashMap<String, Object> cdr = new HashMap<String, Object>();
					// Empty numbers and numbers of four characters or fewer are marked invalid,
					// and so is any number whose substring call throws.
					if (currNumber.length() > 0) {

						if (currNumber.length() > 4) {

							// extract the operator code after the country prefix
							try {

								// For "+919812345678" the code becomes "9812"; contains() matches
								// anywhere in the number, so branch order decides which prefix
								// wins.
								if (currNumber.contains("+91")) {
									operatorCode = currNumber.substring(3, 7);
								} else if (currNumber.contains("+1")) {
									operatorCode = currNumber.substring(2, 5);
								} else if (currNumber.contains("+001")) {
									operatorCode = currNumber.substring(4, 7);
								} else if (currNumber.length() > 10 && currNumber.substring(0, 2).contains(
										"91")) {
									operatorCode = currNumber.substring(2, 6);
								} else if (currNumber.substring(0, 1).contains(
										"1")) {
									operatorCode = currNumber.substring(1, 4);
								} else if (currNumber.substring(0, 3).contains(
										"001")) {
									operatorCode = currNumber.substring(3, 6);
								} else if (currNumber.substring(0, 1).contains(
										"0")) {
									// For "09812345678" no earlier branch matches, so the code is
									// characters one to four: "9812".
									operatorCode = currNumber.substring(1, 5);
								} else if (currNumber.substring(0, 1).contains(
										"+")) {
									operatorCode = currNumber.substring(1, 5);
								} else {

									// Falls back to the first four characters when no known prefix
									// matches.
									operatorCode = currNumber.substring(0, 4);
								}
							} catch (Exception e) {
								validNumber = false;
							}

						} else {
							validNumber = false;

						}
					} else {
						validNumber = false;
					}

					// Invalid numbers get the placeholder operator text, an empty state and the
					// fallback icon.
					if (!validNumber) {

						cdr.put(KEY_OPERATOR, "Number not found.");
						cdr.put(KEY_STATE, "");
						cdr.put(KEY_ICON, operatorIcons[0]);

					} else {

						try {
							// When several operators match, each loop pass overwrites the same
							// keys, so the last match is the one shown.
							operators = new NumberLookup(appContext).findByPrefix(operatorCode);

							if (operators.size() > 0) {

								for (Object operator : operators) {
									OperatorInfo oi = (OperatorInfo) operator;

									String logLine = "OperatorName: "
											+ oi.getOperatorName()
											+ " ,State Name: " + oi.getStateName()
											+ " ,Icon Val: " + oi.getIconIndex();

									cdr.put(KEY_OPERATOR, oi.getOperatorName());
									cdr.put(KEY_STATE, oi.getStateName());
									cdr.put(KEY_ICON, operatorIcons[oi.getIconIndex()]);
									Log.d("Name: ", logLine);
								}
							} else {

								cdr.put(KEY_OPERATOR, "Number not found.");
								cdr.put(KEY_STATE, "");
								cdr.put(KEY_ICON, operatorIcons[0]);

							}
						} catch (Exception e) {

							cdr.put(KEY_OPERATOR, "Number not found.");
							cdr.put(KEY_STATE, "");
							cdr.put(KEY_ICON, operatorIcons[0]);
						}

					}

					// A missing cached name makes the number itself the display label;
					// onContextItemSelected relies on this when it compares the two.
					if (currName != null) {
						cdr.put(KEY_PHNO, currName);
					} else {
						cdr.put(KEY_PHNO, currNumber);
					}
					cdr.put(KEY_NO, currNumber);
					cdr.put(KEY_DATE, currDate);
					cdr.put(KEY_DURATION, currDuration);

					// Incoming, outgoing and missed map to icons 0, 2 and 1; any other type leaves
					// KEY_CALL_TYPE unset, and a non-numeric type throws, which skips the row.
					switch (Integer.parseInt(currType)) {
					case CallLog.Calls.INCOMING_TYPE:
						cdr.put(KEY_CALL_TYPE, callTypeIcons[0]);
						break;
					case CallLog.Calls.OUTGOING_TYPE:
						cdr.put(KEY_CALL_TYPE, callTypeIcons[2]);
						break;
					case CallLog.Calls.MISSED_TYPE:
						cdr.put(KEY_CALL_TYPE, callTypeIcons[1]);
						break;
					default:
					}
					// Appended to the static list, which nothing in this class clears.
					callLogs.add(cdr);
					// Skips the failure step below, which runs only when the try above throws.
					continue;
				} catch (Exception e) {

				}

				// only reached when reading an entry failed
				try {
					readFailed = true;
				} catch (Exception e) {
					break;
				}

			}

			cur.close();
		} catch (Exception e) {

		}

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {

		// Both values come from the row at position, stored as its label and its raw number.
		selectedName = ((HashMap<String, String>) callLogs.get(position)).get(
				KEY_PHNO).toString();
		selectedNumber = ((HashMap<String, String>) callLogs.get(position)).get(
				KEY_NO).toString();

		// Each branch matches one of the literal titles added in onCreateContextMenu, so renaming
		// a menu item requires changing both places.
		if (item.getTitle() == "Call") {

			try {
				Intent callIntent = new Intent(Intent.ACTION_CALL);
				callIntent.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(callIntent);
			} catch (Exception e) {

			}

		} else if (item.getTitle() == "Message") {

			try {
				Intent sendIntent = new Intent(Intent.ACTION_VIEW);
				sendIntent.putExtra("sms_body", "");
				sendIntent.putExtra("address", selectedNumber);
				sendIntent.setType("vnd.android-dir/mms-sms");
				startActivity(sendIntent);
			}

			catch (Exception e) {

			}

		} else if (item.getTitle() == "Add to Block list") {

			try {

				// An equal name and number mean no contact name was cached, so the entry is stored
				// as "Unknown".
				if (selectedName.equals(selectedNumber)) {
					selectedName = "Unknown";
				}
				blockList.insertBlockedNumber(selectedName, selectedNumber);
				Toast.makeText(this.getApplicationContext(),
						"Contact added to Blocklist.", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {

			}

		} else {
			// Unrecognized items return false so that other handlers can process them.
			return false;
		}

		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database that onCreate opened.
		blockList.close();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bbkdesibhabhi_get_call_log);
		StartAppSDK.init(this, getString(R.string.startappdeveloperid), true);
		startAppAd.loadAd();

		// Set before CallLogLoadTask starts, because loadCallLog passes appContext to
		// NumberLookup.
		appContext = this.getApplicationContext();
		prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();

		emptyView = (TextView) this.findViewById(R.id.empty_log);
		callListView = (ListView) this.findViewById(R.id.call_log_list);
		// Opened here and closed in onDestroy; the block-list menu action needs it open.
		blockList = new CallDatabase(Tadka_Recent_CallActivity.this);
		blockList.open();

		try {

			ActionBar actionBar = getSupportActionBar();
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
					R.color.color21)));

		} catch (Exception e) {

		}

		initAds();

		try {

			// Registration is what makes a long press on a row open onCreateContextMenu.
			this.registerForContextMenu(callListView);

			try {

				new CallLogLoadTask(Tadka_Recent_CallActivity.this).execute(new String[0]);
			} catch (Exception e) {

			}

			callListView
					.setOnItemLongClickListener(new RecentCallLongClickListener(
							this));
			callListView
					.setOnItemClickListener(new RecentCallItemClickListener(
							this));

		} catch (Exception e) {

		}

	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		menu.setHeaderTitle("Context Menu");
		// All three items share one group and id, so they can only be told apart by their titles.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// To Inflate the menu; this adds items to the action bar if it is
		// present.
		try {

			getMenuInflater().inflate(R.menu.contactsupermard_main, menu);
		} catch (Exception e) {

		}
		return true;
	}

	// ===========================================================
	// To Provide Options in the Menu
	// ===========================================================
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case R.id.share_app:

			Intent intent = null;

			String message;
			String packagename;
			packagename = getApplicationContext().getPackageName();
			message = "http://play.google.com/store/apps/details?id="
					+ packagename;

			intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, message);

			startActivity(Intent.createChooser(intent, "Application Share"));

			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		// Unlike the home screen, sharing here reports true.
		return true;
	}

}
