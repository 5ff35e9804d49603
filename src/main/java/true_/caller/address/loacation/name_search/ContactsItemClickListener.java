/*
 * On a contact tap, stores the row position and increments callCount on Tadka_All_ContactsActivity.
 * It then calls interstitialAd.show() when interstitialAd.isLoaded() is true, and otherwise opens
 * Tadka_Contact_CallActivity directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactsItemClickListener implements AdapterView.OnItemClickListener{

    final Tadka_All_ContactsActivity activity;

	ContactsItemClickListener(Tadka_All_ContactsActivity activity)
	{
		this.activity=activity;
	}
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try{
		activity.selectedPosition=position;
		activity.callCount++;
		
		// Only one branch runs per tap. ContactsAdListener's onAdClosed() also starts
		// Tadka_Contact_CallActivity.
		if(activity.interstitialAd.isLoaded())
		{
			activity.interstitialAd.show();
			
		}
		else 
		{
			
			activity.startActivity(new Intent(activity.getApplicationContext(),Tadka_Contact_CallActivity.class));
			
			 
		}
		
	}catch(Exception ex)
	{
		
	}
		
	}
	
	
}
