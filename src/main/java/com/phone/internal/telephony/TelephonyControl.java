/*
 * The app's interface to the phone's telephony service, as TelephonyManager's hidden
 * getITelephony hands it back: Tadka_BlockCall ends a ringing call through it.
 */
package com.phone.internal.telephony;

public interface TelephonyControl {
	void endCall();
}
