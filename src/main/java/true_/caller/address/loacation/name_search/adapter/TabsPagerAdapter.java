/*
 * The block screen's two tabs: the blocked numbers, then the blocked calls.
 */
package true_.caller.address.loacation.name_search.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import true_.caller.address.loacation.name_search.BlockedContactsFragment;
import true_.caller.address.loacation.name_search.BlockedCallsFragment;

public class TabsPagerAdapter extends FragmentPagerAdapter {

	public TabsPagerAdapter(FragmentManager manager) {
		super(manager);
	}

	@Override
	public Fragment getItem(int position) {
		// Position 0 gives a new BlockedContactsFragment and any other position a new
		// BlockedCallsFragment. The pager base class calls getItem only for a page not yet
		// created, and getCount keeps positions to 0 and 1.
		return position == 0 ? new BlockedContactsFragment() : new BlockedCallsFragment();
	}

	@Override
	public int getCount() {
		return 2;
	}
}
