/*
 * Save handler for the add-block dialog. It checks the name and number fields, stores the pair
 * through the activity's blockDatabase, then dismisses the dialog and replaces the block screen
 * with a new instance of itself.
 */
package true_.caller.address.loacation.name_search;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveBlockClickListener implements View.OnClickListener {
	final Tadka_Contact_BlockActivity activity;
	private final Dialog dialog;
	SaveBlockClickListener(Tadka_Contact_BlockActivity activity, Dialog dialog) {
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		try {
			String reconfirmedName = activity.nameInput.getText().toString().trim();
			String reconfirmedNo = activity.numberInput.getText().toString().trim();
			// Checks run in order and stop at the first failure: an empty name, then an empty
			// number, then a number shorter than 10 characters. For example, 98765 (5 characters)
			// is rejected, while 9876543210 is saved.
			if (reconfirmedName == null || reconfirmedName.length() <= 0) {
				activity.nameInput.setError("Please enter name");
			}
			else if (reconfirmedNo == null || reconfirmedNo.length() <= 0)
			{
				activity.numberInput.setError("Please enter number");
			}
			else {
				if (reconfirmedNo.length() > 0 && reconfirmedNo.length() < 10) {
					activity.numberInput.setError("Enter atleast 10 digits");
				} else {
					// The insert's return value is not checked, so the success toast appears even
					// when the insert returns -1.
					activity.blockDatabase.insertBlockedNumber(reconfirmedName,
							reconfirmedNo);
					Toast.makeText(activity.getApplicationContext(), "saved successfulluy",
							Toast.LENGTH_SHORT).show();
					dialog.dismiss();
					// Starting a new block activity and then finishing this one replaces the
					// current screen.
					activity.startActivity(new Intent(activity,
							Tadka_Contact_BlockActivity.class));
					activity.finish();
				}
			}
		} catch (Exception e) {

		}
	}

}
