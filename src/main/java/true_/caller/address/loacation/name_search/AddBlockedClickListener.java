/*
 * Opens the add-blocked dialog when the fragment's add image is tapped. It finds the dialog's name
 * and number inputs and its pick, save and cancel buttons, and stores them in
 * BlockedContactsFragment's fields so the picker result and SaveBlockedClickListener can reach
 * them. It attaches ContactPickClickListener, SaveBlockedClickListener and
 * CancelBlockedClickListener, giving the last two the dialog so they can dismiss it.
 */
package true_.caller.address.loacation.name_search;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockedClickListener implements View.OnClickListener {

	final BlockedContactsFragment fragment;
	
	AddBlockedClickListener(BlockedContactsFragment fragment)
	{
		this.fragment=fragment;
	}
	
	@Override
	public void onClick(View v) 
	{
		try{
		final Dialog dialog=new Dialog(fragment.getActivity());
		dialog.setContentView(R.layout.tadka_add_blocked_dialog);
		
		dialog.setTitle("Add Blocked Contact");
		
		
		// Each tap overwrites these fields, so they always refer to the newest dialog.
		fragment.nameInput=(EditText) dialog.findViewById(R.id.txtDialogName);
		
		fragment.numberInput=(EditText) dialog.findViewById(R.id.txtDialogNumber);
		
		fragment.pickButton=(Button) dialog.findViewById(R.id.btnDialogPick);
		fragment.pickButton.setOnClickListener(new ContactPickClickListener(this));
		
		fragment.saveButton=(Button) dialog.findViewById(R.id.btnDialogSave);
		fragment.saveButton.setOnClickListener(new SaveBlockedClickListener(this,dialog));
		
		dialog.show();
		
		// Cancel is wired after show(). If any lookup returns null, the call after it throws and a
		// toast is shown instead.
		fragment.cancelButton=(Button) dialog.findViewById(R.id.btnDialogCancel);
		fragment.cancelButton.setOnClickListener(new CancelBlockedClickListener(this,dialog));
		
		}catch(Exception ex)
		{
			Toast.makeText(fragment.getActivity(), "exception",Toast.LENGTH_SHORT).show();

		}
	}

}
