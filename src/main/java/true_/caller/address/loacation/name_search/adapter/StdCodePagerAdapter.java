/*
 * The STD code screen's two tabs: city by code, then code by city.
 */
package true_.caller.address.loacation.name_search.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import true_.caller.address.loacation.name_search.CityFragment;
import true_.caller.address.loacation.name_search.StdCodeFragment;

public class StdCodePagerAdapter extends FragmentPagerAdapter {

	public StdCodePagerAdapter(FragmentManager manager) {
		super(manager);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gives a new StdCodeFragment and any other position a new CityFragment. The
		// pager base class asks only for pages it has not created yet, and getCount limits
		// positions to 0 and 1.
		return position == 0 ? new StdCodeFragment() : new CityFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
