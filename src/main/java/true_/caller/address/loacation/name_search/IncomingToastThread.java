/*
 * Shows the receiver's toast five times, sleeping 1850 ms after each show, so the message stays up
 * for about 9250 ms in all. If showing or sleeping fails, the error is logged under LongToast and
 * the toast is cancelled.
 */
package true_.caller.address.loacation.name_search;

import android.util.Log;

class IncomingToastThread extends Thread {

	IncomingToastThread(IncomingCallReceiver parentReceiver) {
		this.receiver = parentReceiver;
	}
	
	final IncomingCallReceiver receiver;
	
	public void run() {
		try {
			// only counts a round once the toast is available
			for (int i=0; i < 5; ) {
			    if (receiver.toast != null) {
			        receiver.toast.show();
			        Thread.sleep(1850L);
			        i++;
			    }
			}
		} catch (Exception ex) {
			Log.e("LongToast", "", ex);
			receiver.toast.cancel();
		}
	}
}
