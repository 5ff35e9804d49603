/*
 * Loads contacts off the main thread for Tadka_All_ContactsActivity. onPreExecute shows a
 * non-cancelable progress dialog, and doInBackground clears the static contactList and calls
 * loadContacts to refill it. onPostExecute dismisses the dialog, then either shows a no-contacts
 * message or binds a ContactsAdapter over that list. The returned numberPrefix is ignored by
 * onPostExecute.
 */
package true_.caller.address.loacation.name_search;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.TextView;

class ContactsLoadTask extends AsyncTask<String,Void,String>{


	final Tadka_All_ContactsActivity activity;
	
	ContactsLoadTask(Tadka_All_ContactsActivity activity)
	{
		this.activity=activity;
	}

	@Override
	protected String doInBackground(String... params) {
		try
		{
            // Cleared first so that a reload does not append duplicates to the earlier entries.
            Tadka_All_ContactsActivity.contactList.clear();
		}catch(Exception ex){}
		
		try 
		{
			// Failures are swallowed, so a partial load still reaches onPostExecute with whatever
			// entries were added.
			activity.loadContacts();
		}
		catch(Exception ex) 
		{
			ex.toString();
		}
		
		return activity.numberPrefix;
	}

	@Override
	protected void onPostExecute(String result1) 
	{
		try 
		{
			// The dialog is dismissed before the empty check, so it never stays up when there are
			// no contacts.
			if(activity.progressDialog.isShowing()) 
			{
				activity.progressDialog.dismiss();
			}
			if(Tadka_All_ContactsActivity.contactList.size()<=0) 
			{
				activity.statusText.setText("NO CONTACTS EXISTS.");
				activity.statusText.setVisibility(TextView.VISIBLE);
				return;
			}
		}catch(Exception noex) 
		{
			return;
		}
		try 
		{
			activity.contactsList.setAdapter(new ContactsAdapter(activity,activity.appContext, Tadka_All_ContactsActivity.contactList));
		}catch(Exception ex) 
		{
			try 
			{
				activity.statusText.setText("Exception occured while retriving your contacts.");
				activity.statusText.setVisibility(TextView.VISIBLE);
			}catch(Exception ex2) {}
		}
	}

	@Override
	protected void onPreExecute() 
	{
		try 
		{
			activity.progressDialog=new ProgressDialog(activity);
			// Not cancelable, so the user waits until onPostExecute dismisses it.
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		}catch(Exception ex) {}
	}
	
}
