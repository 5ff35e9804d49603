/*
 * Click handler that dismisses the dialog it was given. It changes nothing else on the block
 * screen.
 */
package true_.caller.address.loacation.name_search;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
	final Tadka_Contact_BlockActivity activity;
	private final Dialog dialog;
	DismissDialogListener(Tadka_Contact_BlockActivity activity, Dialog dialog) {
		this.activity=activity;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
