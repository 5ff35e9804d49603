/*
 * Handler that, on message 0, shows the home activity's randomApps list in its grid if the list is
 * not empty. Other message codes are ignored.
 */
package true_.caller.address.loacation.name_search;

import android.os.Handler;
import android.os.Message;

 /**
  * The no-argument Handler constructor binds to the looper of the thread that creates it.
  */
 class HomeHandler extends Handler {

	final Tadka_HomeActivity activity;

	HomeHandler(Tadka_HomeActivity activity) {
		super();
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if(activity.randomApps.size()>0){
                activity.showGrid(activity.randomApps);
            }
			break;
		}
	}
}
