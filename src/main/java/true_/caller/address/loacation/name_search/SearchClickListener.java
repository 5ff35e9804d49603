/*
 * Handles the search button. It hides the map and ad panels, clears the field error and reads the
 * trimmed number. It then checks the minimum length for the selected spinner position, stores the
 * lookup prefix and first digit on the activity, pads short input, and starts NumberSearchTask.
 * Spinner id 0 needs 4 digits; any higher id needs 3.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;
import android.widget.Toast;

class SearchClickListener implements View.OnClickListener {

	final Tadka_Search_CallActivity activity;

	SearchClickListener(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			this.activity.adLayout.setVisibility(View.GONE);
			this.activity.mapLayout.setVisibility(View.GONE);
			this.activity.numberField.setError(null);
			this.activity.phoneNumber = this.activity.numberField.getText()
					.toString().trim();
			if (this.activity.phoneNumber != null
					&& this.activity.phoneNumber.length() > 0) {
				// For example, item 0 with "123" shows the 4-digit error, and item 2 with "12"
				// shows the 3-digit error.
				if (this.activity.countrySpinner.getSelectedItemId() >= 1L
						&& this.activity.phoneNumber.length() > 0
						&& this.activity.phoneNumber.length() < 3) {
					this.activity.showInputError("Please enter atlest 3 numbers.");
				} else if (this.activity.countrySpinner.getSelectedItemId() < 1L
						&& this.activity.phoneNumber.length() > 0
						&& this.activity.phoneNumber.length() < 4) {
					this.activity.showInputError("Please enter atlest 4 numbers.");
				} else {
					if (this.activity.countrySpinner.getSelectedItemId() >= 1L
							&& this.activity.phoneNumber.length() >= 3) {
						// The prefix is the first 3 or 4 characters. firstDigit parses the first
						// character, so a non-digit throws NumberFormatException; the outer catch
						// then ends the handler and no search starts.
						this.activity.pendingNumber = this.activity.phoneNumber
								.substring(0, 3);
						this.activity.firstDigit = Integer
								.parseInt(this.activity.phoneNumber.substring(
										0, 1));
					} else if (this.activity.countrySpinner.getSelectedItemId() < 1L
							&& this.activity.phoneNumber.length() >= 4) {
						this.activity.pendingNumber = this.activity.phoneNumber
								.substring(0, 4);
						this.activity.firstDigit = Integer
								.parseInt(this.activity.phoneNumber.substring(
										0, 1));
					}

					// Pad a bare prefix to a full ten-character number
					if (this.activity.phoneNumber.length() == 3) {
						this.activity.phoneNumber = this.activity.phoneNumber
								+ "XXXXXXX";
					}

					// A 3-digit entry has already become 10 characters, so it is not padded twice.
					// "1234" becomes "1234XXXXXX", and longer input stays as typed.
					if (this.activity.phoneNumber.length() == 4) {
						this.activity.phoneNumber = this.activity.phoneNumber
								+ "XXXXXX";
					}

					try {
						(new NumberSearchTask(this.activity)).execute(new String[0]);
					} catch (Exception e) {
						Toast.makeText(this.activity.getApplicationContext(),
								"exeption at g", Toast.LENGTH_SHORT).show();
					}
				}
			} else {
				this.activity.showInputError("Please enter any number.");
			}
		} catch (Exception e) {
			;
		}

	}

}
