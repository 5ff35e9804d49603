/*
 * Timer callback scheduled by MigrationTask. If the splash activity is still waiting on its ad, it
 * opens the home screen. It runs on the Timer's background thread, not on the UI thread.
 */
package true_.caller.address.loacation.name_search;

import java.util.TimerTask;

class MigrationDelayTask extends TimerTask {
	final MigrationTask task;

	MigrationDelayTask(MigrationTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		if (this.task.activity.adLoading) {
			this.task.activity.openHome();
		}
	}
}
