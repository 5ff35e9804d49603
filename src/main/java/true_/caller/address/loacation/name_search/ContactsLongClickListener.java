/*
 * Records the long-pressed row's position in Tadka_All_ContactsActivity.selectedPosition.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;
import android.widget.AdapterView;

class ContactsLongClickListener implements AdapterView.OnItemLongClickListener{
	
	final Tadka_All_ContactsActivity activity;

	ContactsLongClickListener(Tadka_All_ContactsActivity activity)
	{
		this.activity=activity;
	}
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
	{
		activity.selectedPosition=position;
		// Returning false leaves the long click unconsumed, so other long-click handling on the
		// list still runs.
		return false;
	}
	
}
