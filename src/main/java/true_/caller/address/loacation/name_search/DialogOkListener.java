/*
 * Button listener for an alert dialog that only dismisses the dialog passed in at construction;
 * the stored activity reference is not used by onClick.
 */
package true_.caller.address.loacation.name_search;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	
	final ExitActivity activity;
	
	DialogOkListener(ExitActivity parentActivity,AlertDialog dialog) {
		this.activity = parentActivity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
		dialog.dismiss();
	}

}
