/*
 * Shows STD codes in a swipeable pager filled by StdCodePagerAdapter, after initializing the
 * StartApp SDK.
 */
package true_.caller.address.loacation.name_search;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import true_.caller.address.loacation.name_search.adapter.StdCodePagerAdapter;

public class Tadka_STDCodeActivity extends FragmentActivity {

	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadkalayout_tabbedmenu);

		StartAppSDK.init(this, getString(R.string.startappdeveloperid), true);

		// Any failure while finding the pager or setting its adapter is swallowed, leaving the
		// pager empty.
		try {
			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);

			StdCodePagerAdapter adapter = new StdCodePagerAdapter(getSupportFragmentManager());

			viewPager.setAdapter(adapter);
		} catch (Exception e) {

		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Here the StartApp ad is loaded only on back press, right before its back-press hook,
		// whereas onCreate only initializes the SDK.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
	}

}
