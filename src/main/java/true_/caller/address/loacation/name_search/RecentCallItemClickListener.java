/*
 * Handles a tap on a recent-call row. It stores the row position, increments the call counter in
 * static fields of Tadka_Recent_CallActivity, and then shows that activity's interstitial if it is
 * loaded or else opens the call screen.
 */
package true_.caller.address.loacation.name_search;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class RecentCallItemClickListener implements
        AdapterView.OnItemClickListener {
    RecentCallItemClickListener(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            // The position is stored before either branch, so it is already set however the call
            // screen ends up being reached.
            Tadka_Recent_CallActivity.position = position;
            Tadka_Recent_CallActivity.callCount++;
            if (activity.interstitialAd.isLoaded()) {
                activity.interstitialAd.show();
            } else {
                activity.startActivity(new Intent(activity.getApplicationContext(), Tadka_CallActivity.class));
            }
        } catch (Exception ex) {
        }
    }

    final Tadka_Recent_CallActivity activity;
}
