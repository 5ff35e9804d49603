/*
 * Stand-in for the phone's telephony service, a device. TelephonyManager's hidden getITelephony
 * answers null under Robolectric, so this shadow, named in robolectric.properties, answers it with
 * an object that is both the platform's ITelephony and the app's TelephonyControl. Its endCall()
 * ends the ringing call: the call state goes idle. Everything else is Robolectric's own shadow.
 */
package host;

import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.phone.internal.telephony.TelephonyControl;

import java.lang.reflect.Proxy;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTelephonyManager;

@Implements(TelephonyManager.class)
public class TelephonyServiceShadow extends ShadowTelephonyManager {

	@Implementation
	protected static ITelephony getITelephony() {
		return (ITelephony) Proxy.newProxyInstance(TelephonyControl.class.getClassLoader(),
				new Class<?>[] { ITelephony.class, TelephonyControl.class }, (proxy, method, args) -> {
					if (!method.getName().equals("endCall")) {
						throw new UnsupportedOperationException(method.getName());
					}
					TelephonyManager manager = RuntimeEnvironment.getApplication()
							.getSystemService(TelephonyManager.class);
					((ShadowTelephonyManager) Shadow.extract(manager))
							.setCallState(TelephonyManager.CALL_STATE_IDLE);
					return null;
				});
	}
}
