/*
 * Changes the number field's hint when the country spinner selection changes and clears any error
 * shown on the field. It matches the exact upper-case item text: USA, CANADA and PAKISTAN ask for
 * 3 digits, and every other item asks for 4. SearchClickListener enforces the minimum from the
 * spinner position, not from these names, so the two must be kept in step.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;
import android.widget.AdapterView;

class CountrySelectionListener implements AdapterView.OnItemSelectedListener {

	final Tadka_Search_CallActivity activity;

	CountrySelectionListener(Tadka_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		String country = parent.getItemAtPosition(position).toString();
		if ("USA".equals(country) || "CANADA".equals(country)
				|| "PAKISTAN".equals(country)) {
			this.activity.numberField.setError(null);
			this.activity.numberField.setHint("First 3 or 10 digits.");

		} else {
			this.activity.numberField.setError(null);
			this.activity.numberField.setHint("First 4 or 10 digits.");
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

}
