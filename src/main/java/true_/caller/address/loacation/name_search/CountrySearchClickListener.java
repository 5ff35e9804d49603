/*
 * Runs a country search. It hides the previous result, steps cycleIndex, looks up the trimmed
 * input with a new OperatorLookup, and either shows the code or sets an error on the input.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;

import java.util.Iterator;

class CountrySearchClickListener implements View.OnClickListener {

    CountrySearchClickListener(CountryFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // Every exception in the search is caught and dropped, so a failed lookup leaves the
        // result hidden and shows no message.
        try {
            fragment.resultLayout.setVisibility(View.GONE);
            // Steps through 0, 1, 2, 3: from 3 the increment gives 4, which resets to 0.
            fragment.cycleIndex = fragment.cycleIndex + 1;
            if (fragment.cycleIndex == 4) {
                fragment.cycleIndex = 0;
            }
            String countryInputVal = fragment.countryInput.getText().toString().trim();
            fragment.locationDatabase = new OperatorLookup(fragment.context);
            fragment.countries = fragment.locationDatabase.findByCountry(countryInputVal);
            if (fragment.countries.size() > 0) {
                Iterator operatorIterator = fragment.countries.iterator();
                OperatorInfo country;
                // Each match rewrites the same views, so the last match's code is the one shown.
                while (operatorIterator.hasNext()) {
                    country = (OperatorInfo) operatorIterator.next();
                    fragment.countryText.setText(countryInputVal);
                    // Unlike the city search, the code is shown as stored, with no leading 0
                    // added.
                    fragment.codeText.setText(String.valueOf(country.stdCode));
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Only an empty match list produces this error.
                fragment.showError(true, "Invalid Country name.");
            }
        } catch (Exception exception) {
        }
    }

    final CountryFragment fragment;
}
