/*
 * Background loader for the recent-calls screen. onPreExecute shows a non-cancelable "Please
 * wait..." dialog. doInBackground clears the shared static call list and has the activity refill
 * it. onPostExecute dismisses the dialog and either shows an empty-state message or attaches a
 * CallLogAdapter. The list is written on the worker thread and read only after the task finishes,
 * on the UI thread.
 */
package true_.caller.address.loacation.name_search;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class CallLogLoadTask extends AsyncTask {
	final Tadka_Recent_CallActivity activity;

	CallLogLoadTask(Tadka_Recent_CallActivity activity) {
		this.activity = activity;
	}

	protected String loadCallLogs(String... params) {
		try {
			// Clearing first keeps a reload from appending to the previous results.
			Tadka_Recent_CallActivity.callLogs.clear();
		} catch (Exception e) {
			;
		}

		try {
			this.activity.loadCallLog();
		} catch (Exception e) {
			;
		}

		// The operator code is passed on to showResult, which does not read it.
		return this.activity.operatorCode;
	}

	protected void showResult(String result) {
		try {
			if (this.activity.progressDialog.isShowing()) {
				this.activity.progressDialog.dismiss();
			}

			// An empty list covers both no calls and a failed loadCallLog, since that failure was
			// swallowed in the background step.
			if (Tadka_Recent_CallActivity.callLogs.size() <= 0) {
				this.activity.emptyView.setText("NO CALL LOGS EXISTS.");
				this.activity.emptyView.setVisibility(View.VISIBLE);
			}else {
				try {
					// An exception while building or setting the adapter becomes a visible error
					// text in the empty view.
					this.activity.callListView.setAdapter(new CallLogAdapter(this.activity,this.activity.appContext, Tadka_Recent_CallActivity.callLogs));
				} catch (Exception e) {
					try {
						this.activity.emptyView.setText("Exception occured while retriving your call logs.");
						this.activity
								.emptyView.setVisibility(View.VISIBLE);
					} catch (Exception e1) {
						;
					}
				}
			}
		} catch (Exception e) {
			;
		}
	}

	@Override
	protected Object doInBackground(Object... results) {
		return loadCallLogs((String[]) results);
	}

	@Override
	protected void onPostExecute(Object result) {
		showResult((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		try {
			// A new dialog is stored on the activity for each run, so showResult dismisses the one
			// this run opened.
			this.activity.progressDialog = new ProgressDialog(this.activity);
			this.activity.progressDialog.setCancelable(false);
			this.activity.progressDialog.setMessage("Please wait...");
			this.activity.progressDialog.show();
		} catch (Exception e) {
			;
		}
	}

}
