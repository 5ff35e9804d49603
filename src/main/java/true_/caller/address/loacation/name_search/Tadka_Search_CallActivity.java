/*
 * Number-search screen: the user types a phone number, picks a country from a spinner and presses
 * search, and the button and spinner events go to separate listener classes that are given this
 * activity. onCreate looks up the views, the map and the ad views, builds the country adapter and
 * attaches those listeners. It swallows every failure, so fields set after a failure stay null.
 * lookupContactName reads the typed number into phoneNumber and fills contactName from the device
 * contacts. plotLocation puts one marker on the map for given coordinate strings. The static
 * latitude, longitude and locationName belong to the class, not to one instance.
 */
package true_.caller.address.loacation.name_search;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Tadka_Search_CallActivity extends ActionBarActivity {

	EditText numberField;
	TextView statusLabel;
	TextView nameView, contactNameView, addressView;
	ImageView photoView;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	Button searchButton;

	String phoneNumber;
	public static String locationName;

	public Context context;
	int imageIndex;

	Boolean handled = false;

	String pendingNumber;

	Spinner countrySpinner;

	String resultName, resultAddress;
	int firstDigit;
	Intent launchIntent;
	Context appContext;
	List operatorMatches;
	String matchedName;
	int sourceIndex;
	AlertDialog.Builder dialogBuilder;

	ProgressDialog progressDialog;
	private android.support.v7.widget.dc listAdapter;
	SharedPreferences settings;
	RelativeLayout mapLayout;
	GoogleMap map;

	RelativeLayout adLayout;
	AssetManager assetManager;

	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Holds 25 drawable ids, so valid indexes are 0 to 24, with R.drawable.icon at index 0.
	 */
	Integer[] operatorIcons = { R.drawable.icon, R.drawable.circleairtel,
			R.drawable.circlebsnl, R.drawable.circleidea, R.drawable.circlevodaphone,
			R.drawable.salert1, R.drawable.scal1, R.drawable.sclue1,
			R.drawable.scycle1, R.drawable.sdrinking1, R.drawable.sedu1,
			R.drawable.se1, R.drawable.simg1, R.drawable.sm1,
			R.drawable.smap1, R.drawable.snm1, R.drawable.sren1,
			R.drawable.sspoon1, R.drawable.stoilet1, R.drawable.sup1,
			R.drawable.sfb, R.drawable.stwit, R.drawable.sg,
			R.drawable.sol1, R.drawable.mail3 };

	/**
	 * Holds six drawable ids, indexes 0 to 5, again starting with R.drawable.icon.
	 */
	Integer[] pakistanIcons = { R.drawable.icon, R.drawable.pk_mobilink,
			R.drawable.pk_telenor, R.drawable.pk_ufone, R.drawable.pk_warid,
			R.drawable.pk_zong };

	int pageSize = 2;
	/**
	 * The spinner adapter is built from this array in order, so selection position 0 is INDIA and
	 * position 3 is PAKISTAN.
	 */
	String[] countryNames = { "INDIA", "USA", "CANADA", "PAKISTAN" };

	/**
	 * Parses both strings as doubles, clears the map, adds one marker titled with address and
	 * passes the map a camera position at zoom 5 on the same point. Without a network it only
	 * shows a toast and carries on. A non-numeric string or a null map throws, and the catch
	 * ignores it, so latText "abc" leaves the map as it was.
	 */
	void plotLocation(String latText, String lngText, String address) {

		double lat, lng;
		try {
			if (!isNetworkAvailable()) {
				Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
			}
			lat = Double.parseDouble(latText);
			lng = Double.parseDouble(lngText);

			map.getUiSettings().a(true);
			map.getUiSettings().b(true);
			map.getUiSettings().h(true);
			map.getUiSettings().f(true);

			// Clearing first means only one marker shows after repeated searches.
			map.clear();
			map.addMarker(new MarkerOptions().position(new LatLng(lat, lng))
					.title(address));
			map.b(CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
					.target(new LatLng(lat, lng)).zoom(5f).build()));
		}

		catch (Exception e1) {
		}

	}

	/**
	 * Requests a banner for the layout's adView, and throws if the layout has no view with that
	 * id.
	 */
	private void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.adView);

		adView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Returns true whenever an active network entry exists, even one not yet connected. A failed
	 * system service lookup counts as no network.
	 */
	private boolean isNetworkAvailable() {
		boolean isAvailable = true;
		NetworkInfo networkInfo = null;
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
			networkInfo = connectivityManager.getActiveNetworkInfo();
		} catch (Exception e) {
		}

		if (networkInfo == null) {
			isAvailable = false;
		}
		return isAvailable;
	}

	/**
	 * Sets msg as the error on numberField, coloured red across its full length. A null msg or a
	 * null field throws, and the catch swallows it.
	 */
	protected void showInputError(String msg) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);

			numberField.setError(ssbuilder);
		} catch (Exception e) {
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadka_umang_main);
		// The ad SDK is initialised with the app id from string resources before
		// startAppAd.loadAd() is called.
		StartAppSDK.init(this, getString(R.string.start_id), true);
		startAppAd.loadAd();
		// The rest of setup sits in one outer try, so an exception here, such as a null mapLayout,
		// silently stops it and leaves the spinner and button without listeners.
		try {

			appContext = getApplicationContext();

			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();
			try {

				nameView = (TextView) findViewById(R.id.callername);
				photoView = (ImageView) findViewById(R.id.quickContactPhoto);
				addressView = (TextView) findViewById(R.id.calleraddress);
				contactNameView = (TextView) findViewById(R.id.callernumber);

				statusLabel = (TextView) findViewById(R.id.statusLabel);
				mapLayout = (RelativeLayout) findViewById(R.id.maplayout);
				adLayout = (RelativeLayout) findViewById(R.id.adlayout);
				numberField = (EditText) findViewById(R.id.lookupfield);

				searchButton = (Button) findViewById(R.id.lookupbutton);

				countrySpinner = (Spinner) findViewById(R.id.countrylist);

				// If getMap fails or returns null without Play services, the catch lets onCreate
				// continue with map null, and plotLocation's own catch absorbs later use of it.
				try {
					SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
							.findFragmentById(R.id.map);
					map = mapFragment.getMap();
					// normal map type
					map.setMapType(1);
				} catch (Exception e) {
				}
				try {
					getSupportActionBar().setDisplayShowHomeEnabled(true);
					getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(getResources().getColor(
									R.color.ola_colordrawable)));
				} catch (Exception e) {
				}

			} catch (Exception e) {
			}

			// A result of 0 means services are available. Any other code hides the map layout and
			// shows a toast.
			int googlePlayServicesExists = GooglePlayServicesUtil
					.isGooglePlayServicesAvailable(appContext);

			// non-zero: Google Play services not available
			if (googlePlayServicesExists != 0) {
				mapLayout.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(),
						"Sorry, 3D Maps are not Supported your Device",
						Toast.LENGTH_SHORT).show();
			}

			// These layouts are hidden whatever the services check returned, so both start hidden.
			mapLayout.setVisibility(View.GONE);
			adLayout.setVisibility(View.GONE);
			loadBannerAd();

			// The adapter lists countryNames in order, and each listener receives this activity so
			// it can reach the activity's fields.
			SpinnerAdapterFactory factory = new SpinnerAdapterFactory();
			ArrayAdapter<String> listAdapter = factory.createBlackTextAdapter(
					countryNames, getApplicationContext());
			countrySpinner.setAdapter(listAdapter);
			countrySpinner
					.setOnItemSelectedListener(new CountrySelectionListener(
							this));
			searchButton.setOnClickListener(new SearchClickListener(this));

		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.coin_calc, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		Intent intent = null;
		// Only the share item is handled here. Every other item goes to the default handling.
		switch (item.getItemId()) {
		case R.id.action_shareThisApp:
			// Builds a Play Store link from this app's package name and offers it through a
			// text/plain share chooser.
			String appLink = "http://play.google.com/store/apps/details?id="
					+ getApplicationContext().getPackageName();
			intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, appLink);
			startActivity(Intent.createChooser(intent, "Application Share"));
			// handled is false, so this returns false even after the chooser has started.
			return handled;

		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * dialogBuilder is not assigned in this class, so another caller must set it first. Otherwise
	 * the NullPointerException is caught and no dialog appears.
	 */
	protected void showAlertDialog() {
		try {
			dialogBuilder.setNeutralButton("OK", new DialogDismissListener(this));
			dialogBuilder.show();
		} catch (Exception e) {
		}
	}

	/**
	 * These are static, so the latest coordinates are shared by every instance of the activity and
	 * outlive any one of them.
	 */
	static String latitude;
	static String longitude;
	String contactName;
	String lastCountry;

	/**
	 * Trims the text of numberField into phoneNumber, queries PhoneLookup's filter URI with the
	 * encoded number and keeps the first row's display name. For example, " 98765 " is looked up
	 * as "98765". contactName is reset to null first, so it stays null when no contact matches or
	 * when the query or the cursor throws.
	 */
	public void lookupContactName() {
		Uri contactUri;
		ContentResolver contResolver;
		Cursor contactCursor;
		String nameString;
		try {

			contactName = null;
			phoneNumber = numberField.getText().toString();
			phoneNumber = phoneNumber.trim();
			contactUri = Uri.withAppendedPath(
					PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));

			contResolver = getApplicationContext().getContentResolver();
			contactCursor = contResolver.query(contactUri,
					new String[] { Phone.DISPLAY_NAME }, null, null,
					null);
			if (contactCursor.moveToFirst()) {
				nameString = contactCursor
						.getString(contactCursor
								.getColumnIndex(Phone.DISPLAY_NAME));

				contactName = nameString;
			}
			contactCursor.close();
		} catch (Exception e) {
			contactName = null;
		}

	}
}
