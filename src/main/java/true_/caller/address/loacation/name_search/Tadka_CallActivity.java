/*
 * Shows one recent-call entry in detail, with buttons to call or message its number. The entry is
 * taken from the static Tadka_Recent_CallActivity.callLogs at Tadka_Recent_CallActivity.position.
 * onCreate binds the views, loads a banner ad and fills icons and texts from the entry's map, and
 * both buttons read the same entry again when clicked. onResume sends the user to
 * Tadka_SplashActivity when the findmobilenumberlocation database file is missing.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public class Tadka_CallActivity extends ActionBarActivity {
	TextView phoneView, noView, operatorView, stateView, dateView,
			durationView;
	/**
	 * These strings must equal the keys of the maps in Tadka_Recent_CallActivity.callLogs. A
	 * missing key makes toString throw, which the catch around the fill step swallows.
	 */
	private static final String KEY_PHNO = "phno";
	private static final String KEY_DATE = "date";
	private static final String KEY_DURATION = "duration";
	private static final String KEY_NO = "no";
	private static final String KEY_OPERATOR = "operator";
	private static final String KEY_STATE = "state";
	private static final String KEY_ICON = "icon";
	private static final String KEY_CALLTYPE = "calltype";
	private static final String KEY_PATH = "path";
	Button callButton, messageButton;
	double ratioX, ratioY;
	NumberLookup lookup;
	int listPosition;
	ProgressDialog progressDialog;
	ImageView operatorIcon, callTypeIcon;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customdialog);
		try {
			phoneView = (TextView) findViewById(R.id.dphonenumber);
			noView = (TextView) findViewById(R.id.dnumber);
			operatorView = (TextView) findViewById(R.id.doperator);
			stateView = (TextView) findViewById(R.id.dstate);
			dateView = (TextView) findViewById(R.id.ddate);
			durationView = (TextView) findViewById(R.id.dduration);
			callButton = (Button) findViewById(R.id.dcallnow);
			messageButton = (Button) findViewById(R.id.dmessage);
			operatorIcon = (ImageView) findViewById(R.id.operatoricon);
			callTypeIcon = (ImageView) findViewById(R.id.dcalltype);

			try {
				// Action bar styling runs only when Tadka_SplashActivity.androidVersion exceeds
				// 3.1; a failure there is swallowed so the rest of onCreate still runs.
				if (Tadka_SplashActivity.androidVersion > 3.1) {
					try {
						getSupportActionBar().setDisplayShowHomeEnabled(true);
						getSupportActionBar().setBackgroundDrawable(
								new ColorDrawable(this.getResources()
										.getColor(R.color.bg_color)));
					} catch (Exception e) {
					}
				}
			} catch (Exception exc) {
			}
			loadAds();

			try {
				// KEY_CALLTYPE and KEY_ICON both hold drawable resource ids. Views are filled in
				// order, so an error partway leaves every later view unfilled.
				int callType = (Integer) ((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
						.get(Tadka_Recent_CallActivity.position))
						.get(KEY_CALLTYPE);
				int imageId = (Integer) ((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
						.get(Tadka_Recent_CallActivity.position))
						.get(KEY_ICON);
				callTypeIcon.setImageDrawable(getResources().getDrawable(
						callType));
				operatorIcon.setImageDrawable(getResources().getDrawable(
						imageId));
				phoneView
						.setText(((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
								.get(Tadka_Recent_CallActivity.position))
								.get(KEY_PHNO).toString());
				noView.setText(((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
						.get(Tadka_Recent_CallActivity.position))
						.get(KEY_NO).toString());
				durationView
						.setText(((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
								.get(Tadka_Recent_CallActivity.position))
								.get(KEY_DURATION).toString());
				dateView.setText(((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
						.get(Tadka_Recent_CallActivity.position))
						.get(KEY_DATE).toString());
				operatorView
						.setText(((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
								.get(Tadka_Recent_CallActivity.position))
								.get(KEY_OPERATOR).toString());
				stateView.setText(((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
						.get(Tadka_Recent_CallActivity.position))
						.get(KEY_STATE).toString());
			} catch (Exception e) {
			}
			// Wraps the shared counter back to 0 once it reaches 4.
			if (Tadka_Recent_CallActivity.callCount == 4)
				Tadka_Recent_CallActivity.callCount = 0;
			callButton.setOnClickListener(new OnClickListener() {
				@SuppressLint("NewApi") @Override
				public void onClick(View view) {
					try {
						// The number is read from callLogs at click time, so it follows any change
						// to Tadka_Recent_CallActivity.position made since onCreate.
						Intent inCall = new Intent(Intent.ACTION_CALL);
						inCall.setData(Uri.parse("tel:"
								+ ((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
										.get(Tadka_Recent_CallActivity.position))
										.get(KEY_NO).toString()));
						startActivity(inCall);
					} catch (Exception e) {
					}

				}
			});

			messageButton.setOnClickListener(new OnClickListener() {
				@SuppressLint("NewApi") @Override
				public void onClick(View view) {
					try {
						Intent smsIntent = new Intent(Intent.ACTION_VIEW);
						smsIntent.putExtra("sms_body", "");
						smsIntent
								.putExtra(
										"address",
										((HashMap<String, Object>) Tadka_Recent_CallActivity.callLogs
												.get(Tadka_Recent_CallActivity.position))
												.get(KEY_NO).toString());
						// Opens the messaging app with the recipient prefilled and an empty body.
						smsIntent.setType("vnd.android-dir/mms-sms");
						startActivity(smsIntent);

					} catch (Exception e) {
					}
				}
			});
		} catch (Exception exp) {
		}
	}

	private void loadAds() {
		// Needs R.id.adView in the customdialog layout; otherwise findViewById returns null and
		// loadAd throws inside onCreate's try.
		AdView av = (AdView) findViewById(R.id.adView);
		av.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onResume() {
		super.onResume();
		// A fresh NumberLookup is built each time the activity resumes.
		lookup = new NumberLookup(this);
		// getDatabasePath only builds the file path; exists() is what checks that the database
		// file is present.
		if (!getApplicationContext().getDatabasePath("findmobilenumberlocation").exists()) {
			startActivity(new Intent(this, Tadka_SplashActivity.class));
		}
	}
}
