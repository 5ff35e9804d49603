/*
 * Extends com.google.android.gms.ads.a_2. The no-argument a() starts Tadka_Contact_CallActivity
 * from Tadka_All_ContactsActivity's application context, and the a(int) overload ignores its error
 * code.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;

class ContactsAdListener extends com.google.android.gms.ads.a_2{
	final Tadka_All_ContactsActivity activity;

ContactsAdListener(Tadka_All_ContactsActivity activity)
{
	this.activity=activity;
}
	@Override
	public void a() {
		
		activity.startActivity(new Intent(activity.getApplicationContext(),Tadka_Contact_CallActivity.class));
		
	}
	@Override
	public void a(int errorcode) {
		
	}
	
	
}
