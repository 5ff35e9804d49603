/*
 * The add-blocked dialog's Pick button: opens the contact picker for a result on the fragment, so
 * that BlockedContactsFragment's onActivityResult fills the dialog's name and number.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

class ContactPickClickListener implements View.OnClickListener {

	final AddBlockedClickListener parent;

	ContactPickClickListener(AddBlockedClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		try {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT,
					ContactsContract.Contacts.CONTENT_URI);
			intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
			parent.fragment.startActivityForResult(intent, parent.fragment.pickRequestCode);
		} catch (Exception e) {
		}
	}
}
