/*
 * Runs a city search. It hides the old result, looks up the trimmed input with a new
 * OperatorLookup stored on the fragment, and then either shows the matching STD code or marks the
 * input with an error.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;

import java.util.Iterator;

class CitySearchClickListener
        implements View.OnClickListener {

    CitySearchClickListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        fragment.resultLayout.setVisibility(View.GONE);
        String cityInputVal = fragment.cityInput.getText().toString().trim();
        fragment.locationDatabase = new OperatorLookup(fragment.context);
        fragment.cityList = fragment.locationDatabase.findByCity(cityInputVal);

        if (fragment.cityList.size() > 0) {
            Iterator operatorIterator = fragment.cityList.iterator();
            OperatorInfo city;
            // Each match overwrites the same two views, so with several matches the last one's
            // code is what stays on screen.
            while (operatorIterator.hasNext()) {
                city = (OperatorInfo) operatorIterator.next();
                fragment.selectedCityText.setText(cityInputVal);
                // The code is shown with a leading 0, so a stdCode of 22 appears as 022.
                fragment.codeText.setText("0" + String.valueOf(city.stdCode));
                fragment.resultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty result list is the only case that shows the error.
            fragment.showError(true, "Invalid City name.");
        }
    }

    final CityFragment fragment;
}
