/*
 * Places a call to the number shown in Tadka_CallActivity's noView by starting ACTION_CALL with a
 * tel: URI built from the trimmed text.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class RecentCallDialClickListener implements View.OnClickListener{
	final Tadka_CallActivity activity;

RecentCallDialClickListener(Tadka_CallActivity activity)
{
	this.activity=activity;
}
	@Override
	public void onClick(View v) {
		Intent callIntent1;
		try {
			// ACTION_CALL dials at once instead of opening the dialer, and it needs the CALL_PHONE
			// permission. Without that permission, startActivity throws a SecurityException, which
			// is caught below and shown as a toast.
			callIntent1 = new Intent(Intent.ACTION_CALL);
			callIntent1.setData(Uri
					.parse("tel:" + activity.noView.getText().toString().trim()));
			activity.startActivity(callIntent1);

		} catch (Exception e) {
			
			Toast.makeText(activity, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
			Log.e("call exception", e.getMessage());
		}
	}

}
