/*
 * The ISD code screen's two tabs: countries by code, then code by country.
 */
package true_.caller.address.loacation.name_search.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import true_.caller.address.loacation.name_search.CountryCodeFragment;
import true_.caller.address.loacation.name_search.CountryFragment;

public class IsdCodePagerAdapter extends FragmentPagerAdapter {

	public IsdCodePagerAdapter(FragmentManager manager) {
		super(manager);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gives a new CountryCodeFragment and any other position a new CountryFragment.
		// The pager base class calls getItem only for a page it has not created yet, and getCount
		// keeps positions to 0 and 1.
		return position == 0 ? new CountryCodeFragment() : new CountryFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
