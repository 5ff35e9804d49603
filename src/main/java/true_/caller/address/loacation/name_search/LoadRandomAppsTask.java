/*
 * Fills the activity's app list in the background and picks up to three distinct random apps into
 * randomApps, with their indexes in usedIndexes. It then posts message 0 to uiHandler, or 99 if
 * anything threw; onPostExecute only passes to the base class.
 */
package true_.caller.address.loacation.name_search;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class LoadRandomAppsTask extends AsyncTask<Void, Void, Void> {

	final Tadka_HomeActivity activity;

	LoadRandomAppsTask(Tadka_HomeActivity activity) {
		super();
		this.activity=activity;
	}

	protected Void loadRandomApps(Void[] params) {
		try {
			activity.fetchApps();
			if (activity.appItems.size() > 0) {
				Random rand = new Random();
				activity.randomApps = new ArrayList(3);
				activity.usedIndexes=new ArrayList(3);
				// Picks up to three distinct random entries
				int count = Math.min(3, activity.appItems.size());
				int index = 0;
				// An index already used is drawn again. count never exceeds the list size, so
				// enough distinct indexes exist and the loop ends; with 2 apps, count is 2 and
				// both are taken in random order.
				while (index < count) {
					int appIndex = rand.nextInt(activity.appItems.size());
					if (activity.usedIndexes.contains(appIndex)) {
						continue;
					}
					activity.usedIndexes.add(appIndex);
					AppInfo app = (AppInfo) activity.appItems.get(appIndex);
					activity.randomApps.add(app);
					index++;
				}

			}
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(0));
		} catch (Exception e) {
			activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(99));
		}
		return null;
	}

	protected void finishLoading(Void result) {
		super.onPostExecute(result);
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadRandomApps(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		finishLoading(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
}
