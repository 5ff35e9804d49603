/*
 * Builds a list of the device's contacts and shows it with per-row operator icons. Each entry has
 * a digits-only number, plus an operator and state looked up from a prefix of that number.
 * onCreate opens the block-list database, registers the list for a context menu, starts a
 * background load and wires the item listeners. loadContacts fills the static contactList with one
 * HashMap per contact, keyed by the KEY_ constants; the adapter, the context menu and
 * Tadka_Contact_CallActivity read these maps by index. The context menu acts on the entry at the
 * static selectedPosition, so that index must be set before onContextItemSelected runs, and the
 * database opened in onCreate is closed in onDestroy.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("NewApi") public class Tadka_All_ContactsActivity extends ActionBarActivity {

	ListView contactsList;
	/**
	 * Map keys shared by loadContacts, the adapter and the context menu;
	 * Tadka_Contact_CallActivity repeats the same string values to read these maps, so a change
	 * here must be matched there.
	 */
	private static final String KEY_NAME = "name";
	private static final String KEY_PHNO = "phno";
	private static final String KEY_NO = "no";
	private static final String KEY_OPERATOR = "operator";
	private static final String KEY_STATE = "state";
	private static final String KEY_ICON = "icon";
	String phoneNumber, contactName, numberPrefix;
	CallDatabase blockList;
	Intent callIntent;
	Cursor contactsCursor, phoneCursor;
	List operatorInfos;
	Boolean hasNumber = false, found = false, isValid = true;
	private android.support.v7.widget.dc actionBarView;
	LayoutInflater layoutInflater;
	SharedPreferences preferences;
	SharedPreferences.Editor editor;
	int retries;
	boolean flagSet;
	/**
	 * Static so Tadka_Contact_CallActivity can read entries through
	 * Tadka_All_ContactsActivity.contactList; each element is a HashMap<String, Object> built in
	 * loadContacts.
	 */
	static ArrayList contactList = null;
	ProgressDialog progressDialog;
	private StartAppAd startAppAd = new StartAppAd(this);
	TextView statusText;
	/**
	 * callCount starts at 2; Tadka_Contact_CallActivity increments it on each call or message and
	 * resets it to 0 once it reaches 4. selectedPosition indexes contactList for both the context
	 * menu and that detail screen.
	 */
	static int callCount = 2, selectedPosition;
	public Context appContext;
	AssetManager assets;
	InputStream dataStream;
	int loadCount = 0;
	NumberLookup lookup;
	String selectedContactName, selectedNumber, messageText;
	private static final String KEY_DATE = "date";
	private static final String KEY_DURATION = "duration";

	static {
		// Runs after the null initializer above, so the list exists before any instance is created
		// or any loader adds to it.
		contactList = new ArrayList();
	}

	/**
	 * Loads the banner in R.id.adView and a separate interstitial whose events go to
	 * ContactsAdListener; it calls findViewById, so it must run after setContentView.
	 */
	private void loadAds() {
		// enables banner ad
		AdView av = (AdView) findViewById(R.id.adView);
		av.loadAd(new AdRequest.Builder().build());
		// enables interstitial ad
		interstitialAd = new InterstitialAd(
				Tadka_All_ContactsActivity.this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAd.setAdListener(new ContactsAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());

	}

	InterstitialAd interstitialAd;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The StartApp ad gets the back event after the activity's own back handling has run.
		startAppAd.onBackPressed();
	}
	
	// loads all contacts to list from contacts provider
	final void loadContacts() {
		try {
			// Drawable ids indexed by OperatorInfo.getIconIndex(), 25 entries so valid indices are
			// 0 to 24; index 0 is the fallback icon used whenever no operator is found. An index
			// outside that range throws and is caught below, giving the fallback values.
			Integer[] icons = { R.drawable.icon, R.drawable.circleairtel,
					R.drawable.circlebsnl, R.drawable.circleidea,
					R.drawable.circlevodaphone, R.drawable.salert1,
					R.drawable.scal1, R.drawable.sclue1, R.drawable.scycle1,
					R.drawable.sdrinking1, R.drawable.sedu1, R.drawable.se1,
					R.drawable.simg1, R.drawable.sm1, R.drawable.smap1,
					R.drawable.snm1, R.drawable.sren1, R.drawable.sspoon1,
					R.drawable.stoilet1, R.drawable.sup1, R.drawable.sfb,
					R.drawable.stwit, R.drawable.sg, R.drawable.sol1,
					R.drawable.mail3 };
			// Reads every contact with all columns; each row whose HAS_PHONE_NUMBER is "1"
			// triggers a second query for that contact's phone rows.
			contactsCursor = getApplicationContext().getContentResolver()
					.query(ContactsContract.Contacts.CONTENT_URI, null, null,
							null, null);
			while (contactsCursor.moveToNext()) {
				String id = contactsCursor.getString(contactsCursor
						.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
				if (contactsCursor.getString(contactsCursor
						.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
						.equalsIgnoreCase("1")) {
					// Only the first phone row is read, so a contact with several numbers
					// contributes one entry with its first number.
					phoneCursor = getApplicationContext()
							.getContentResolver()
							.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
									null,
									ContactsContract.CommonDataKinds.Phone.CONTACT_ID
											+ " = " + id, null, null);
					phoneCursor.moveToFirst();
					try {
						phoneNumber = phoneCursor
								.getString(phoneCursor
										.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						// Keeps digits only, so "+91 98123-45678" becomes "919812345678". If the
						// phone cursor is empty, getString throws and the number becomes "", which
						// later sends the entry down the not-found path.
						phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
					} catch (Exception ex) {
						phoneNumber = "";
					}
					phoneCursor.close();
					try {
						contactName = contactsCursor
								.getString(contactsCursor
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
					} catch (Exception e) {
					}
					// Reset for each contact because isValid is a field shared across loop passes.
					isValid = true;
					HashMap<String, Object> map1 = new HashMap<String, Object>();
					// Only numbers of five or more digits go on to prefix extraction; shorter or
					// empty ones skip the lookup and get the "Number not found." values.
					if (phoneNumber.length() > 0
							&& phoneNumber.length() > 4) {
						// extracts the prefix used for the operator lookup
						try {
							// The first matching rule picks the prefix. Traced examples:
							// "919812345678" (length 12, starts with 91) gives substring(2,6) =
							// "9812"; "09812345678" gives substring(1,5) = "9812"; "9812345678"
							// falls to the last branch and gives "9812"; "12025550123" starts with
							// 1 and gives "202". A substring past the end throws and sets isValid
							// to false.
							if (phoneNumber.contains("+91")) {
								numberPrefix = phoneNumber.substring(3, 7);
							} else if (phoneNumber.contains("+1")) {
								numberPrefix = phoneNumber.substring(2, 5);
							} else if (phoneNumber.contains("+001")) {
								numberPrefix = phoneNumber.substring(4, 7);
							}
							else if (phoneNumber.length() > 10 && phoneNumber.substring(0, 2).contains("91")) {
								numberPrefix = phoneNumber.substring(2, 6);
							}

							else if (phoneNumber.substring(0, 1).contains("1")) {
								numberPrefix = phoneNumber.substring(1, 4);
							} else if (phoneNumber.substring(0, 3).contains(
									"001")) {
								numberPrefix = phoneNumber.substring(3, 6);
							} else if (phoneNumber.substring(0, 1).contains("0")) {
								numberPrefix = phoneNumber.substring(1, 5);
							} else if (phoneNumber.substring(0, 1).contains("+")) {
								numberPrefix = phoneNumber.substring(1, 5);
							} else {
								numberPrefix = phoneNumber
										.substring(0, 4);
							}
						} catch (Exception e) {
							isValid = false;
						}
					}

					else {
						isValid = false;
					}

					boolean resolved;
					if (isValid) {
						try {
							// A new NumberLookup is built per contact from appContext, which
							// onCreate sets before starting the load.
							operatorInfos = new NumberLookup(appContext)
							.findByPrefix(numberPrefix);

					
							if (operatorInfos.size() > 0) {
								// Each pass overwrites the same three keys, so when several
								// operators match, the last OperatorInfo wins; the assembled name
								// string only goes to the debug log.
								for (OperatorInfo info : (List<OperatorInfo>) operatorInfos) {
									String name = "OperatorName: "
											+ info.getOperatorName()
											+ " ,State Name: "
											+ info.getStateName()
											+ " ,Icon Val: " + info.getIconIndex();
									map1.put(KEY_OPERATOR, info.getOperatorName());
									map1.put(KEY_STATE, info.getStateName());
									map1.put(KEY_ICON, icons[info.getIconIndex()]);
									Log.d("Name: ", name);
								}
								resolved = true;
							} else {
								map1.put(KEY_OPERATOR, "Number not found.");
								map1.put(KEY_STATE, "");
								map1.put(KEY_ICON, icons[0]);
								resolved = true;
							}}catch(Exception e) {
								// Any lookup failure, including an icon index outside the array,
								// stores the same fallback values as an empty result.
								map1.put(KEY_OPERATOR, "Number not found.");
								map1.put(KEY_STATE, "");
								map1.put(KEY_ICON, icons[0]);
								resolved = false;
							}
						} else {
							map1.put(KEY_OPERATOR, "Number not found.");
							map1.put(KEY_STATE, "");
							map1.put(KEY_ICON, icons[0]);
							resolved = true;
						}

					while (!resolved) {
						resolved = true;
					}
					// Name and number are added last, so every map placed in contactList carries
					// all five keys the adapter reads.
					try {
						map1.put(KEY_NAME, contactName);
						map1.put(KEY_NO, phoneNumber);
						contactList.add(map1);
					} catch (Exception e) {
					}
				}
			}
			// An exception anywhere in the loop jumps to the catch below, so contactList keeps
			// only the entries added before it.
			contactsCursor.close();
			
		} catch (Exception exc) {
			
			exc.toString();

		}
	}

	@SuppressWarnings("static-access")
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Name and number come from the entry at selectedPosition before any title check. The
		// titles compared are the same literals that onCreateContextMenu adds.
		selectedContactName = ((HashMap<String, Object>) contactList
				.get(selectedPosition)).get(KEY_NAME).toString();
		selectedNumber = ((HashMap<String, Object>) contactList
				.get(selectedPosition)).get(KEY_NO).toString();
		if (item.getTitle() == "Call") {
			try {
				Intent inCall = new Intent(Intent.ACTION_CALL);
				// ACTION_CALL places the call straight away, with no dialer screen to confirm
				// first.
				inCall.setData(Uri.parse("tel:" + selectedNumber));
				startActivity(inCall);
			} catch (Exception e) {
			}
		} else if (item.getTitle() == "Message") {
			try {
				// Opens the messaging app with the recipient prefilled and an empty body.
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.putExtra("sms_body", "");
				smsIntent.putExtra("address", selectedNumber);
				smsIntent.setType("vnd.android-dir/mms-sms");
				startActivity(smsIntent);
			} catch (Exception e) {
			}
		} else if (item.getTitle() == "Add to Block list") {
			try {
				// A contact whose name equals its number is stored in the block list under
				// "Unknown".
				if (selectedContactName.equals(selectedNumber))
					selectedContactName = "Unknown";
				blockList.insertBlockedNumber(selectedContactName,
						selectedNumber);
				Toast.makeText(getApplicationContext(),
						"Contact added to Blocklist.", Toast.LENGTH_SHORT)
						.show();
			} catch (Exception e) {
			}
		} else {
			// Any other title returns false so other handlers can still process the item.
			return false;
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate.
		blockList.close();
	}

	@SuppressLint("NewApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadka_contactslayout);
		// StartApp is initialised before loadAd on the StartAppAd created with the activity.
		StartAppSDK.init(Tadka_All_ContactsActivity.this,
				getString(R.string.startappid), true);
		startAppAd.loadAd();
		try {
			// appContext must be set before the background load, since loadContacts builds
			// NumberLookup from it.
			appContext = getApplicationContext();
			// preferences
			preferences = PreferenceManager
					.getDefaultSharedPreferences(Tadka_All_ContactsActivity.this);
			editor = preferences.edit();
			statusText = (TextView) findViewById(R.id.statustext);
			contactsList = (ListView) findViewById(R.id.list);
			blockList = new CallDatabase(this);
			blockList.open();
			// A long press on a row then opens the menu built in onCreateContextMenu.
			this.registerForContextMenu(contactsList);
			try {
				getSupportActionBar().setDisplayShowHomeEnabled(true);
				getSupportActionBar().setBackgroundDrawable(
						new ColorDrawable(getResources().getColor(
								R.color.bg_color)));
			} catch (Exception e) {
			}
			// loads contacts on background
			try {
				new ContactsLoadTask(this).execute(new String[0]);
			} catch (Exception e) {
				e.toString();
			}

			loadAds();
			
			contactsList
					.setOnItemLongClickListener(new ContactsLongClickListener(this));

			contactsList
					.setOnItemClickListener(new ContactsItemClickListener(this));
		} catch (Exception exp) {
		}
	}

	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Context Menu");
		// All three items share group 0, the list's view id and order 0; onContextItemSelected
		// tells them apart only by title.
		menu.add(0, v.getId(), 0, "Call");
		menu.add(0, v.getId(), 0, "Message");
		menu.add(0, v.getId(), 0, "Add to Block list");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tadka_all_contacts, menu);
		return true;
	}

	@SuppressLint({ "CKT", "CyclicReference" }) @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		

		case R.id.share_app:
			// Shares a store link built from the running package name through the system chooser.
			String sharingText = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Subject Here");
			// Add data to the intent, the receiving app will decide
			// what to do with it.
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sharingText);
			startActivity(Intent
					.createChooser(shareIntent, "Application Share"));
			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Shows a status message, runs loadContacts off the UI thread, then binds a ContactsAdapter or
	 * shows an empty-list message.
	 */
	private class LoadContactsAsync extends AsyncTask {
		@Override
		protected void onPreExecute() {
			statusText.setText("Retreiving Contacts..");
		}

		@Override
		protected Object doInBackground(Object... arg0) {
			try {
				loadContacts();
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				statusText.setVisibility(View.GONE);
				// An empty list, including one left empty by a failed load, shows the guidance
				// text instead of an adapter.
				if (contactList.size() > 0) {
					ContactsAdapter adapter = new ContactsAdapter();
					contactsList.setAdapter(adapter);

				} else {
					statusText.setVisibility(View.VISIBLE);
					statusText
							.setText("No Contacts found to display.\n"
									+ "Please add few contacts to get started.");
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Adapter over the static contactList; getItem and getItemId return fixed placeholders, so
	 * rows are located by position alone.
	 */
	@SuppressWarnings({ "rawtypes", "hiding" }) private class ContactsAdapter
			extends BaseAdapter {
		LayoutInflater layoutInflater;

		public ContactsAdapter() {
			layoutInflater = LayoutInflater
					.from(Tadka_All_ContactsActivity.this);
		}

		@Override
		public int getCount() {
			return contactList.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// The ListView passes recycled rows back as convertView, so every field below is
			// rewritten for the new position.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.tadka_contactlist,
						null);
			}

			else {
				convertView.setVisibility(View.VISIBLE);
			}

			TextView name = (TextView) convertView
					.findViewById(R.id.contact_name);
			final TextView number = (TextView) convertView
					.findViewById(R.id.phone_number);
			TextView operator = (TextView) convertView
					.findViewById(R.id.operator);
			ImageView operatorIcon = (ImageView) convertView
					.findViewById(R.id.operator_icon);

			name.setText(((HashMap<String, Object>) contactList.get(position))
					.get(KEY_NAME).toString());
			number.setText(((HashMap<String, Object>) contactList
					.get(position)).get(KEY_NO).toString());
			operator.setText(((HashMap<String, Object>) contactList
					.get(position)).get(KEY_OPERATOR).toString()
					+ " - "
					+ ((HashMap<String, Object>) contactList.get(position))
							.get(KEY_STATE).toString());
			// KEY_ICON holds a drawable resource id taken from the icons array in loadContacts.
			int resId = (Integer) ((HashMap<String, Object>) contactList
					.get(position)).get(KEY_ICON);
			operatorIcon
					.setImageDrawable(getResources().getDrawable(resId));

			return convertView;
		}
	}

}
