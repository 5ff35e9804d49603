/*
 * Validates and saves the add-blocked dialog. An empty name or number marks that input with an
 * error, and a number shorter than 10 characters is rejected. Otherwise, the pair is inserted
 * through contactsDb, a toast confirms it, the dialog closes and the list reloads.
 */
package true_.caller.address.loacation.name_search;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveBlockedClickListener implements View.OnClickListener {

	private final Dialog dialog;
	final AddBlockedClickListener parent;
	SaveBlockedClickListener(AddBlockedClickListener parent, Dialog dialog)
	{
		this.parent=parent;
		this.dialog=dialog;
	}
	@Override
	public void onClick(View v)
	{
		try{
			
			String dname=parent.fragment.nameInput.getText().toString().trim();
			String dnumber=parent.fragment.numberInput.getText().toString().trim();
			
			// Checks run in order (name, number presence, number length), and only the first
			// failing one is flagged. For example, a filled name with number 98765 (5 characters)
			// gets the 10-digit error, while 10 or more trimmed characters, including any + or
			// inner spaces, are saved.
			if(dname!=null && dname.length()>0)
			{
				if(dnumber!=null && dnumber.length()>0)
				{
					if(dnumber.length()>0 && dnumber.length()<10)
					{
						parent.fragment.numberInput.setError("Enter atleast 10 digits");
					}
					else
					{
						parent.fragment.contactsDb.insertBlockedNumber(dname,dnumber);
						Toast.makeText(parent.fragment.getActivity(), "saved successfulluy",Toast.LENGTH_SHORT).show();

						dialog.dismiss();
						// Reloaded after the insert so the new row appears.
						parent.fragment.loadBlockedList();
					}
				}
				else
				{
					parent.fragment.numberInput.setError("Please enter number");
				}
			}
			else
			{
				parent.fragment.nameInput.setError("Please enter name");
			}
			
		}catch(Exception ex) {}
		
	}

}
