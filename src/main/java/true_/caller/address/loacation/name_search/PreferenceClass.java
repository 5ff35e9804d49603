/*
 * Settings screen built from the preferences XML. PreferenceActivity saves into the default shared
 * preferences, the same store from which both call receivers read pos, inChecked and outChecked.
 */
package true_.caller.address.loacation.name_search;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppAd.AdMode;
import com.startapp.android.publish.StartAppSDK;

@SuppressWarnings("deprecation")
public class PreferenceClass extends PreferenceActivity {
	private StartAppAd startAppAd = new StartAppAd(this);

	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try {
			addPreferencesFromResource(R.xml.preferences);
			// The SDK is initialised before the ad calls. An exception at any step skips the
			// remaining steps, including the list background colour and the video listener.
			StartAppSDK.init(this, getString(R.string.startapp_appid), true);
			startAppAd.showAd();
			startAppAd.loadAd(AdMode.REWARDED_VIDEO);
			this.getListView().setBackgroundColor(Color.parseColor("#8fb2ce"));
			startAppAd.setVideoListener(new StartAppVideoListener(this));
			} catch (Exception e) {
			}
	}
}
