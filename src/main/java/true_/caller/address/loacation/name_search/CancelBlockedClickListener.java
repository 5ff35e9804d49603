/*
 * Closes the add-blocked dialog without saving anything to the database. parent is only stored.
 */
package true_.caller.address.loacation.name_search;

import android.app.Dialog;
import android.view.View;

class CancelBlockedClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final AddBlockedClickListener parent;
	 
	CancelBlockedClickListener(AddBlockedClickListener parent,Dialog dialog)
	{
	this.parent=parent;
	this.dialog=dialog;
	}
	@Override
	public void onClick(View v) {
	
               dialog.dismiss();
	}

}
