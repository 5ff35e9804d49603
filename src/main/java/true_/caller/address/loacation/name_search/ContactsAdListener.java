/*
 * When the interstitial closes, starts Tadka_Contact_CallActivity from
 * Tadka_All_ContactsActivity's application context; a failure to load is ignored.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;

class ContactsAdListener extends com.google.android.gms.ads.AdListener{
	final Tadka_All_ContactsActivity activity;

ContactsAdListener(Tadka_All_ContactsActivity activity)
{
	this.activity=activity;
}
	@Override
	public void onAdClosed() {
		
		activity.startActivity(new Intent(activity.getApplicationContext(),Tadka_Contact_CallActivity.class));
		
	}
	@Override
	public void onAdFailedToLoad(int errorcode) {
		
	}
	
	
}
