/*
 * A long press on a recent-call row only records its position in the static field. Returning false
 * leaves the event unconsumed, so other long-press handling, such as a context menu, can still
 * run.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;
import android.widget.AdapterView;

class RecentCallLongClickListener implements
        AdapterView.OnItemLongClickListener {
    RecentCallLongClickListener(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    public boolean onItemLongClick(AdapterView parent, View v,
                                   int position, long id) {
        Tadka_Recent_CallActivity.position = position;
        return false;
    }

    final Tadka_Recent_CallActivity activity;
}
