/*
 * Handles the cancel button of the delete alert. Its onClick does nothing, so the row is kept.
 */
package true_.caller.address.loacation.name_search;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener{
	final DeleteClickListener parent;

	DeleteCancelListener(DeleteClickListener parent)
	{
		this.parent=parent;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		
	}

}
