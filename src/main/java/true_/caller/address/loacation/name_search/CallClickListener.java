/*
 * Dials the number typed into the contact call screen's noView field, and shows a toast if the
 * call cannot start.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallClickListener implements View.OnClickListener {
    CallClickListener(Tadka_Contact_CallActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            // ACTION_CALL places the call without a confirmation step. It needs the CALL_PHONE
            // permission, and without it startActivity throws, which the catch below handles.
            Intent callIntent = new Intent("android.intent.action.CALL");
            // The text is trimmed and prefixed with "tel:", so " 0123 " becomes tel:0123.
            callIntent.setData(Uri.parse((new StringBuilder()).append("tel:").append(activity.noView.getText().toString().trim()).toString()));
            activity.startActivity(callIntent);
        } catch (Exception ex) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    final Tadka_Contact_CallActivity activity;
}
