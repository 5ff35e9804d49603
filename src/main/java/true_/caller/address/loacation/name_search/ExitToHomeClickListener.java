/*
 * Click handler for the exit screen that starts Tadka_HomeActivity and then finishes the exit
 * activity, so pressing back from the home screen does not return to it.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;

class ExitToHomeClickListener implements View.OnClickListener {

	final ExitActivity activity;
	
	ExitToHomeClickListener(ExitActivity parentActivity) {
		this.activity = parentActivity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(), Tadka_HomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
