/*
 * Runs the ISD-code search for CountryCodeFragment when its button is clicked. It hides and clears
 * the previous results, trims the input and asks a fresh OperatorLookup for matching countries.
 * Each match becomes a map with the keys country and isdcodeval for CountryAdapter; an empty input
 * or no match shows an error on the field instead.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;

class IsdCodeSearchClickListener implements View.OnClickListener {

	final CountryCodeFragment fragment;
	
	IsdCodeSearchClickListener(CountryCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {

		try {
			fragment.searchCount++;

			fragment.resultLayout.setVisibility(View.GONE);
			fragment.countryData.clear();
			String isdCode = fragment.codeInput.getText().toString().trim();
			if (isdCode.length() > 0) {
				fragment.lookup = new OperatorLookup(fragment.context);
				fragment.matches = fragment.lookup.findCountries(isdCode);
				if (fragment.matches.size() > 0) {
					Iterator iterator = fragment.matches.iterator();
					while (iterator.hasNext()) {
						OperatorInfo info = (OperatorInfo) iterator.next();
						HashMap map = new HashMap();
						map.put("country", info.getCity());
						map.put("isdcodeval", isdCode);
						fragment.countryData.add(map);
						// Set inside the loop, so the results section appears only if at least one
						// match was added.
						fragment.resultLayout.setVisibility(View.VISIBLE);
					}

					CountryAdapter adapter = new CountryAdapter(fragment,
							fragment.context, fragment.countryData);
					fragment.resultList.setAdapter(adapter);

				} else {
					fragment.showError(true, "Invalid ISD code.");

				}

			} else {
				fragment.showError(true, "Enter any ISD code.");
			}
		} catch (Exception e) {
			// Any failure, including one from the database lookup, ends in a short toast rather
			// than a crash.
			Toast.makeText(fragment.getActivity(), "exception at db.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
