/*
 * Splash screen that records a launch value, loads an interstitial ad and decides whether to
 * import bundled data. onCreate parses the OS release into androidVersion and writes pos plus one
 * into posi. It then checks isOlddata2 in myPrefs. When that flag is true a timer task runs after
 * five seconds, otherwise a MigrationTask starts with a new DatabaseHandler. importCallerData
 * copies operator rows from an asset spreadsheet into the database, and openHome starts the home
 * screen and finishes this one.
 */
package true_.caller.address.loacation.name_search;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.Timer;

import jxl.Sheet;
import jxl.Workbook;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Tadka_SplashActivity extends Activity {
	boolean oldDataLoaded;

	 ProgressDialog progressDialog;
	AssetManager assets;

	DatabaseHandler database;
	public static String packageName;
	public static double androidVersion ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// requesting to turn the title OFF
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		try {

			// Strips v and V, then keeps the leading number and one optional digit after the dot,
			// so "4.4.2" becomes 4.4 and "10" becomes 10.0. A release that does not match stays
			// unchanged, fails to parse, and leaves androidVersion at 0.0.
			androidVersion = Double.parseDouble(Build.VERSION.RELEASE.replace("v", "")
					.replace("V", "").replaceAll("^(\\d+(\\.\\d)?).*", "$1"));

		} catch (Exception e) {
		}

		setContentView(R.layout.tadka_umang_splash);

		loadInterstitial();

		try {

			defaultPrefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			launchPosition = Integer.parseInt(defaultPrefs.getString("pos", "0"));

			SharedPreferences.Editor edit = defaultPrefs.edit();
			// pos is read as a string but posi is written as an int one higher, so pos "2" gives
			// posi 3. A non-numeric pos skips the write.
			edit.putInt("posi", launchPosition + 1);
			edit.commit();
		} catch (Exception e) {
		}

		try {
			PackageInfo packInfo = null;

			myPrefs = getBaseContext().getSharedPreferences(
					"myPrefs", MODE_PRIVATE);

			oldDataLoaded = myPrefs.getBoolean("isOlddata2", false);

			// If the lookup fails, packInfo stays null, and packInfo.packageName in the else
			// branch then throws into its catch before the migration starts.
			try {
				packInfo = getPackageManager().getPackageInfo(getPackageName(),
						0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}

			if (oldDataLoaded) {

				// Timer for Splash Screen
				new Timer().schedule(new SplashTimerTask(this), 5000);

			} else {
				try {

					packageName = packInfo.packageName;

					database = new DatabaseHandler(this);
					new MigrationTask(this).execute(new String[0]);

				} catch (Exception e) {
					e.toString();
				}

			}
		} catch (Exception e) {
			e.toString();
		}
	}

	InterstitialAd interstitialAd;
	SharedPreferences defaultPrefs;

	/**
	 * adLoading is set to true when the request is made, and openHome sets it back to false.
	 */
	private void loadInterstitial() {

		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		adLoading = true;

		interstitialAd
				.setAdListener(new SplashAdListener(this));

		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	boolean adLoading = false;

	protected void openHome() {

		adLoading = false;
		startActivity(new Intent(this, Tadka_HomeActivity.class));

		finish();
	}

	/**
	 * Reads the second sheet (index 1) of mobile.xls and skips its first row. The outer loop runs
	 * only for column 0, so each row gives its column 0 text as the operator name and its column 1
	 * as an int. A cell that is not an integer throws, and the catch ends the import at that row
	 * while keeping rows already added.
	 */
	public void importCallerData() {

		try {

			assets = getAssets();

		} catch (Exception e) {
			Log.e("Exception", e.getMessage());
		}

		Workbook workbook = null;

		Sheet sheet = null;
		int rows, cols;
		int startRow, startCols;

		try {
			workbook = Workbook.getWorkbook(assets.open("mobile.xls"));

			sheet = workbook.getSheet(1);
			rows = sheet.getRows();
			cols = sheet.getColumns();

			System.out.println("Row Count=" + rows);
			System.out.println("Column Count=" + cols);

			startRow = 0;
			startCols = 0;

			for (int k = startCols; k < 1; k++) {

				for (int j = startRow + 1; j < rows; j++) {

					String operatorName = sheet.getCell(k, j).getContents()
							.trim();

					String suffixNo = sheet.getCell(k + 1, j).getContents()
							.trim();

					int suffix = Integer.parseInt(suffixNo);

					DatabaseHandler db = new DatabaseHandler(this);
					db.addOperator(new OperatorInfo(operatorName, suffix));

					Log.d("Inserted: ", operatorName + "  " + suffix);

				}
			}

		} catch (Exception e) {
		}

	}

	/**
	 * Returns true only when at least one network reports the CONNECTED state, unlike a check that
	 * merely looks for an active network entry.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if (cm != null) {
			NetworkInfo networkInfo[] = cm.getAllNetworkInfo();
			if (networkInfo != null) {
				for (int i = 0; i < networkInfo.length; i++) {
					if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
			}
		}
		return false;
	}

	static Boolean adReady ;
	static int launchPosition;
	SharedPreferences myPrefs;
}
