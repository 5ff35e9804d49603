/*
 * Settings screen with incoming and outgoing switches and a position spinner, all seeded from
 * default shared preferences. onCreate reads inChecked and outChecked, each defaulting to true,
 * and the string preference pos. It then attaches listener classes, each given this activity, to
 * the spinner and both switches. One try wraps all setup and ignores its failures, so a failure
 * partway leaves later controls unset.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

@SuppressLint("NewApi")
public class Tadka_SettingActivity extends ActionBarActivity {

	Context context;
	
	Boolean callStateFlag;
	int positionIndex;
	Boolean savedFlag;
	Boolean savedIn;
	Boolean savedOut;

	List items;

	IncomingCallReceiver incomingReceiver;
	OutgoingCallReceiver outgoingReceiver;
	String selectedValue;
	DatabaseHandler database;
	private TextView positionLabel;
	private Button helpButton, saveButton;
	private ToggleButton inToggle;
	boolean adShown = false;
	private boolean inChecked, outChecked;
	private boolean wasInChecked;
	Switch inSwitch;
	Switch outgoingSwitch;
	SharedPreferences prefs;
	int spinnerSelection;
	SharedPreferences.Editor prefsEditor;

	Spinner positionSpinner;

	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Spinner labels in order, and the saved pos value indexes into them, so 0 is TOP and 2 is
	 * BOTTOM.
	 */
	String[] positionNames = { "TOP", "CENTER", "BOTTOM" };

	/**
	 * Requests a banner for the layout's adView, and throws if the layout has no view with that
	 * id.
	 */
	private void loadBannerAd() {
		AdView adView = (AdView) findViewById(R.id.adView);

		adView.loadAd(new AdRequest.Builder().build());
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadka_umang_settings);
		StartAppSDK.init(this, getString(R.string.start_id), true);
		startAppAd.loadAd();

		try {

			loadBannerAd();
			prefs = PreferenceManager.getDefaultSharedPreferences(this);
			prefsEditor = prefs.edit();

			inSwitch = (Switch) findViewById(R.id.switchInButton);
			outgoingSwitch = (Switch) findViewById(R.id.switchOutButton);

			inChecked = prefs.getBoolean("inChecked", true);
			outChecked = prefs.getBoolean("outChecked", true);

			positionSpinner = (Spinner) findViewById(R.id.positionlist);

			// pos is stored as a string. A non-numeric value throws before the switches are set,
			// and the catch skips the rest of setup.
			spinnerSelection = Integer.parseInt(prefs.getString("pos", "0"));

			inSwitch.setChecked(inChecked);
			outgoingSwitch.setChecked(outChecked);
			
			SpinnerAdapterFactory factory = new SpinnerAdapterFactory();
			ArrayAdapter<String> posAdapter = factory
					.createBlackTextAdapter(
							positionNames,
							getApplicationContext());

			positionSpinner.setAdapter(posAdapter);
			positionSpinner.setOnItemSelectedListener(new SpinnerPrefListener(
					this));

			// The selection is applied after the listener is attached, so the listener may also be
			// called for this restored position.
			positionSpinner.setSelection(spinnerSelection);

			inSwitch.setOnClickListener(new IncomingCheckListener(this));
			outgoingSwitch.setOnClickListener(new OutgoingCheckListener(this));

		} catch (Exception e) {
		}
	}

}
