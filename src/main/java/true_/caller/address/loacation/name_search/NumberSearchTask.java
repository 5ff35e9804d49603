/*
 * Runs the phone-number lookup for the search screen. onPreExecute shows a non-cancelable dialog.
 * doInBackground passes the prefix stored in pendingNumber by SearchClickListener to
 * NumberLookup.findByPrefix and keeps the matches on the activity. onPostExecute fills the result
 * views, the map and the panel visibility on the UI thread. When Pakistan is selected, the lookup
 * result is ignored: the first two digits are mapped to a fixed operator table and a fixed map
 * coordinate.
 */
package true_.caller.address.loacation.name_search;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Iterator;

class NumberSearchTask extends AsyncTask {
	final Tadka_Search_CallActivity activity;

	NumberSearchTask(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	protected String searchNumber(String... params) {
		try {
			NumberLookup lookup = new NumberLookup(this.activity);
			// A failed lookup is swallowed, which leaves operatorMatches as it was before this
			// search.
			this.activity.operatorMatches = lookup.findByPrefix(this.activity.pendingNumber);
		} catch (Exception e) {
			;
		}
		
		return this.activity.pendingNumber;
	}

	protected void showSearchResult(String result) {
		try {
			if (this.activity.progressDialog.isShowing()) {
				this.activity.progressDialog.dismiss();
			}
			// Spinner item 3 is Pakistan: the operator follows from the first two digits
			if (this.activity.countrySpinner.getSelectedItemId() == 3L) {
				// pendingNumber is overwritten with the first two characters of the full number,
				// e.g. "3012345678" gives "30". SearchClickListener already requires at least 3
				// characters.
				this.activity.pendingNumber = this.activity.phoneNumber
						.substring(0, 2);
				// Only "30" through "35" are recognized; for example "36" reports not found.
				if (!this.activity.pendingNumber.equals("31")
						&& !this.activity.pendingNumber.equals("32")
						&& !this.activity.pendingNumber.equals("33")
						&& !this.activity.pendingNumber.equals("34")
						&& !this.activity.pendingNumber.equals("35")
						&& !this.activity.pendingNumber.equals("30")) {
					this.activity.showInputError("Phone number not found.");
				} else {
					// Each prefix selects a name and an index into pakistanIcons: 30→1, 31→5,
					// 32→4, 33→3, 34→2, 35→0.
					if (this.activity.pendingNumber.equals("30")) {
						this.activity.nameView.setText("Mobilink");
						this.activity.photoView.setImageDrawable(this.activity.getResources().getDrawable(this.activity.pakistanIcons[1]));
					}else if (this.activity.pendingNumber.equals("31")) {
						this.activity.nameView.setText("ZONG");
						this.activity.photoView.setImageDrawable(this.activity
								.getResources().getDrawable(
										this.activity.pakistanIcons[5]));
					}else if (this.activity.pendingNumber.equals("32")) {
						this.activity.nameView.setText("Warid");
						this.activity.photoView.setImageDrawable(this.activity
								.getResources().getDrawable(
										this.activity.pakistanIcons[4]));
					}else if (this.activity.pendingNumber.equals("33")) {
						this.activity.nameView.setText("Ufone");
						this.activity.photoView.setImageDrawable(this.activity
								.getResources().getDrawable(
										this.activity.pakistanIcons[3]));
					}else if (this.activity.pendingNumber.equals("34")) {
						this.activity.nameView.setText("Telenor");
						this.activity.photoView.setImageDrawable(this.activity
								.getResources().getDrawable(
										this.activity.pakistanIcons[2]));
					}else if (this.activity.pendingNumber.equals("35")) {
						this.activity.nameView.setText("SCOM");
						this.activity.photoView.setImageDrawable(this.activity
								.getResources().getDrawable(
										this.activity.pakistanIcons[0]));
					}
					this.activity.addressView.setText("Pakistan");
					// Pakistan results hide the contact name and the status label, then show the
					// ad and map panels.
					this.activity.contactNameView.setVisibility(View.GONE);
					this.activity.statusLabel.setVisibility(View.GONE);
					this.activity.adLayout.setVisibility(View.VISIBLE);
					this.activity.mapLayout.setVisibility(View.VISIBLE);
					// The fixed coordinate goes into the activity's static fields as well as into
					// plotLocation.
					Tadka_Search_CallActivity.latitude = "24.8600";
					Tadka_Search_CallActivity.longitude = "67.0100";
					Tadka_Search_CallActivity.locationName = "Pakistan";
					this.activity.plotLocation(
							Tadka_Search_CallActivity.latitude,
							Tadka_Search_CallActivity.longitude,
							Tadka_Search_CallActivity.locationName);
				}
			} else if (this.activity.operatorMatches.size() > 0) {
				try {
					this.activity.photoView.setVisibility(View.VISIBLE);
					Iterator iterator = this.activity.operatorMatches.iterator();
					// Each match overwrites the same views and replots the map, so with several
					// matches the last one is what remains on screen.
					while (iterator.hasNext()) {
						OperatorInfo operatorInfo = (OperatorInfo) iterator
								.next();
						// This concatenation feeds only the debug log below.
						String name = operatorInfo.getOperatorName() + operatorInfo.getStateName()
								+ operatorInfo.getIconIndex();
						// "State: " is replaced on the next line by the state name.
						this.activity.addressView.setText("State: ");
						this.activity.nameView.setText(operatorInfo.getOperatorName());
						this.activity.addressView.setText(operatorInfo.getStateName());
						try {
							// lookupContactName fills activity.contactName. When a name is found
							// it replaces the status label; otherwise the label shows the selected
							// country's text.
							this.activity.lookupContactName();
							if (this.activity.contactName != null) {
								this.activity.contactNameView.setVisibility(View.VISIBLE);
								this.activity.contactNameView
								.setText(this.activity.contactName
								.toString());
								this.activity.statusLabel.setVisibility(View.GONE);
							} else {
								this.activity.contactName = null;
								this.activity.contactNameView.setVisibility(View.GONE);
								this.activity.statusLabel
										.setText(this.activity.countrySpinner
												.getSelectedItem().toString());
								this.activity.statusLabel.setVisibility(View.VISIBLE);
							}
						} catch (Exception e) {
							;
						}
						
						this.activity.mapLayout.setVisibility(View.VISIBLE);
						this.activity.adLayout.setVisibility(View.VISIBLE);
						// getIconIndex must be a valid index into operatorIcons. An out-of-range
						// value throws and ends the loop at the "Exception at map" toast.
						this.activity.photoView.setImageDrawable(
								this.activity.getResources().getDrawable(
										this.activity.operatorIcons[operatorInfo.getIconIndex()]));
						Log.d("Name: ", name);
						Tadka_Search_CallActivity.latitude = operatorInfo.getLatitude();
						Tadka_Search_CallActivity.longitude = operatorInfo.getLongitude();
						Tadka_Search_CallActivity.locationName = operatorInfo.getStateName();
						
						this.activity.plotLocation(Tadka_Search_CallActivity.latitude, 
								Tadka_Search_CallActivity.longitude, 
								Tadka_Search_CallActivity.locationName);
					}
				} catch (Exception e) {
					// A failure inside the match loop shows this toast rather than the not-found
					// error.
					Toast.makeText(this.activity.getApplicationContext(),
							"Exception at map", Toast.LENGTH_SHORT).show();
				}
			} else {
				// Reached for any country other than Pakistan when the lookup returned no matches.
				this.activity.showInputError("Phone number not found.");
			}
		} catch (Exception e) {
			;
		}

	}

	@Override
	protected Object doInBackground(Object... results) {
		return searchNumber((String[]) results);
	}

	@Override
	protected void onPostExecute(Object result) {
		showSearchResult((String) result);
	}
	
	@Override
	protected void onPreExecute() {
		this.activity.progressDialog = new ProgressDialog(this.activity);
		this.activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		this.activity.progressDialog.setCancelable(false);
		this.activity.progressDialog.setMessage("Please wait...");
		this.activity.progressDialog.show();
	}

}
