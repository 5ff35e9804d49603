/*
 * Receives the message that AppListFetchTask posts when its background load ends. On what 0 it
 * shows the shuffled app list on the exit screen if that list holds any items; other codes, such
 * as 99 after a failure, are ignored.
 */
package true_.caller.address.loacation.name_search;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {

	ExitHandler(ExitActivity parentActivity) {
		this.activity = parentActivity;
	}

	final ExitActivity activity;

	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if (activity.pendingItems.size() > 0) {
				activity.showApps(activity.pendingItems);
			}
			break;
		default:
			break;
		}
	}
}
