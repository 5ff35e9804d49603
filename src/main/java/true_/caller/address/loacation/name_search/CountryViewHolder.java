/*
 * Holds a result row's code and country views so CountryAdapter can rebind a reused row without
 * searching it again.
 */
package true_.caller.address.loacation.name_search;

import android.widget.TextView;

class CountryViewHolder {
	
	final CountryAdapter adapter;
	
	TextView codeView,countryView;
	
	CountryViewHolder(CountryAdapter parentAdapter) {
		this.adapter = parentAdapter;
	}

}
