/*
 * Loads the app list for the exit screen off the main thread and hands the result back through the
 * activity's uiHandler. doInBackground calls fetchApps, then builds pendingItems as a random
 * permutation of appItems, using usedIndexes to record which indexes have been taken. The message sent
 * afterwards, 0 on success and 99 on any exception, is what lets ExitHandler show the list.
 */
package true_.caller.address.loacation.name_search;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class AppListFetchTask extends AsyncTask<Void, Void, Void> {

	AppListFetchTask(ExitActivity parentActivity) {
		this.activity = parentActivity;
	}
	
	final ExitActivity activity;
	
	protected Void loadApps(Void[] voidArray) {
		try {
			activity.fetchApps();
			if (activity.appItems.size() > 0) {
				Random random = new Random();
				activity.pendingItems = new ArrayList(activity.appItems.size());
				activity.usedIndexes = new ArrayList(activity.appItems.size());
				int count = 0;
				// Draws random indexes until every one has been used once. A repeated index is
				// skipped without counting, so with 3 items the draws 2, 2, 0, 1 yield the order
				// 2, 0, 1.
				while (count < activity.appItems.size()) {
					int index = random.nextInt(activity.appItems.size());
					if (activity.usedIndexes.contains(Integer.valueOf(index))) {
						continue;
					} else {
						activity.usedIndexes.add(Integer.valueOf(index));
					}
					AppInfo appInfo = (AppInfo) activity.appItems.get(index);
					activity.pendingItems.add(appInfo);
					count++;
				}
			}
			// Sent even when appItems is empty; ExitHandler shows nothing unless pendingItems
			// holds items.
			this.activity.uiHandler.sendMessage(this.activity.uiHandler
					.obtainMessage(0));
		} catch (Exception e) {
			this.activity.uiHandler.sendMessage(this.activity.uiHandler
					.obtainMessage(99));
		}
		return null;
	}

	protected void postExecute(Void voidObj) {
		super.onPostExecute(voidObj);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadApps(params);
	}

	protected void onPostExecute(Void result) {
		postExecute(result);
	}

	protected void onPreExecute() {
		super.onPreExecute();
	}
}
