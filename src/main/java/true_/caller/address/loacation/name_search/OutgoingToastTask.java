/*
 * Runnable that calls show on the receiver's toast three times in a row without pausing; a failure
 * is logged under LongToast and the toast is cancelled.
 */
package true_.caller.address.loacation.name_search;

import android.util.Log;

class OutgoingToastTask implements Runnable {
        
	final OutgoingCallReceiver receiver;
	
	OutgoingToastTask(OutgoingCallReceiver parentReceiver) {
		this.receiver = parentReceiver;
	}
		
		@Override
		public void run() {
			try {			    
				    for (int i=0; i < 3; i++) {
				        receiver.toast.show();
				    }
			} catch (Exception ex) {
			    Log.e("LongToast", "", ex);
			    receiver.toast.cancel();
			}
		}
	}
