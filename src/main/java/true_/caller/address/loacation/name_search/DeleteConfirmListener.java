/*
 * Deletes the blocked number for a confirmed row. It moves the fragment's cursor to the stored
 * position, passes column 0 of that row to deleteBlockedNumber, and reloads the list. Any failure
 * shows a toast instead.
 */
package true_.caller.address.loacation.name_search;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final DeleteClickListener parent;
	
	private final int position;
	DeleteConfirmListener(DeleteClickListener parent,int position)
	{
		this.parent=parent;
		this.position=position;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try
		{
			// The cursor must still be the one the row was built from; the reload afterwards
			// replaces it and gives the rows fresh positions.
			parent.adapter.fragment.cursor.moveToPosition(position);
			parent.adapter.fragment.contactsDb.deleteBlockedNumber(parent.adapter.fragment.cursor.getString(0));
			parent.adapter.fragment.loadBlockedList();
		}catch(Exception e) 
		{
			
			Toast.makeText(parent.adapter.fragment.getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
		}
		
	}

}
