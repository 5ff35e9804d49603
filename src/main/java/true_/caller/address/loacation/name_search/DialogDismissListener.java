/*
 * Dialog button handler with an empty body. Pressing the button runs no code here and leaves any
 * dismissal to the dialog's own default handling.
 */
package true_.caller.address.loacation.name_search;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

	final Tadka_Search_CallActivity activity;

	DialogDismissListener(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
