/*
 * Splash-screen setup task. It shows a spinner dialog, then on a worker thread puts the
 * "truecalldatabase" file in place via CallDataImporter.copyDatabase and marks "isOlddata2" in
 * preferences. When that finishes, it dismisses the dialog and schedules MigrationDelayTask to run
 * five seconds later.
 */
package true_.caller.address.loacation.name_search;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.File;
import java.util.Timer;

class MigrationTask extends AsyncTask {
	final Tadka_SplashActivity activity;

	MigrationTask(Tadka_SplashActivity activity) {
		this.activity = activity;
	}

	protected String migrateOldData(String... params) {
		try {
			File databaseFile = this.activity.getApplicationContext()
					.getDatabasePath("truecalldatabase");
			// An existing file is deleted and recopied only while oldDataLoaded is false. A
			// missing file is always copied.
			if (databaseFile.exists()) {
				SharedPreferences.Editor editor = this.activity.myPrefs.edit();
				editor.putBoolean("isOlddata2", true);
				if (!this.activity.oldDataLoaded) {
					databaseFile.delete();
					(new CallDataImporter(this.activity.getApplicationContext())).copyDatabase();
				}
				// Commit runs after the copy, so if copyDatabase throws, the outer catch skips it
				// and the flag is not saved.
				editor.commit();
			} else {
				SharedPreferences.Editor editor = this.activity.myPrefs.edit();
				editor.putBoolean("isOlddata2", true);
				(new CallDataImporter(this.activity.getApplicationContext())).copyDatabase();
				editor.commit();
			}
		} catch (Exception e) {
			;
		}
		
		return null;
	}

	protected void finishMigration(String result) {
		if (this.activity.progressDialog.isShowing()) {
			this.activity.progressDialog.dismiss();
		}
		
		// After 5000 ms the delayed task opens home only if adLoading is still true. If the
		// interstitial was shown meanwhile, the delayed task does nothing.
		try {
			(new Timer()).schedule(new MigrationDelayTask(this), 5000L);
		} catch (Exception e) {
			;
		}
	}

	@Override
	protected Object doInBackground(Object... results) {
		return migrateOldData((String[]) results);
	}

	@Override
	protected void onPostExecute(Object result) {
		finishMigration((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setMessage("Please wait...");
		this.activity.progressDialog.setCancelable(false);
		this.activity.progressDialog.show();
	}
}
