/*
 * Drives the STD and ISD code screens through their text fields and search buttons, then reads
 * back results, panel visibility and field errors. search() types into one field, clicks one
 * button and idles so results are in place before any read. The STD screen maps a code to a city
 * and a city to its code. The ISD screen lists every country sharing a code and maps a country
 * name to its code.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashMap;

import org.junit.Test;

public class CodesTest extends AppTest {

	private static void search(Activity screen, int field, int button, String text) {
		((TextView) screen.findViewById(field)).setText(text);
		screen.findViewById(button).performClick();
		idle();
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	private static String error(Activity screen, int field) {
		// String.valueOf turns a missing error into the string "null", so a failed check reports a
		// mismatch instead of throwing.
		return String.valueOf(((TextView) screen.findViewById(field)).getError());
	}

	@Test
	public void stdCodeGivesItsCityAndTheCityGivesItsCode() {
		Activity screen = launch(Tadka_STDCodeActivity.class);
		ListAdapter codes = ((android.widget.AutoCompleteTextView) screen.findViewById(R.id.AutoCompleteStd)).getAdapter();
		// The STD field's suggestion adapter lists "011" first.
		assertEquals("011", codes.getItem(0));

		search(screen, R.id.AutoCompleteStd, R.id.btnStdSearch1, "011");
		assertEquals("Delhi", text(screen, R.id.txtStdCity));
		assertEquals("011", text(screen, R.id.txtStdCode));
		// The result panel becomes visible only after a lookup succeeds; after an invalid code it
		// is GONE.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.layoutStdResult).getVisibility());

		search(screen, R.id.cityInputTxt, R.id.searchCodeBtn, "Mumbai");
		assertEquals("022", text(screen, R.id.isd_code_text));
		assertEquals("Mumbai", text(screen, R.id.selected_city_text));
	}

	@Test
	public void emptyOrUnknownStdCodeAndUnknownCityShowTheirErrors() {
		Activity screen = launch(Tadka_STDCodeActivity.class);
		// A single space counts as an empty code, so the input is evidently trimmed before the
		// empty check.
		search(screen, R.id.AutoCompleteStd, R.id.btnStdSearch1, " ");
		assertEquals("Enter any STD code.", error(screen, R.id.AutoCompleteStd));
		search(screen, R.id.AutoCompleteStd, R.id.btnStdSearch1, "099");
		assertEquals("Invalid STD code.", error(screen, R.id.AutoCompleteStd));
		assertEquals(View.GONE, screen.findViewById(R.id.layoutStdResult).getVisibility());
		search(screen, R.id.cityInputTxt, R.id.searchCodeBtn, "Atlantis");
		// A city with no known code sets this error on the city field.
		assertEquals("Invalid City name.", error(screen, R.id.cityInputTxt));
	}

	@Test
	public void isdCodeListsEveryCountrySharingItAndTheCountryGivesItsCode() {
		Activity screen = launch(Tadka_ISDCodeActivity.class);
		search(screen, R.id.et_cc_code_input, R.id.bt_cc_search, "1");
		ListAdapter countries = ((ListView) screen.findViewById(R.id.lv_cc_result)).getAdapter();
		// Code "1" is shared by two countries, listed as USA then Canada. Each item is a HashMap
		// keyed by "country".
		assertEquals(2, countries.getCount());
		assertEquals("USA", ((HashMap) countries.getItem(0)).get("country"));
		assertEquals("Canada", ((HashMap) countries.getItem(1)).get("country"));
		// Builds the second row to check that its views show both the shared code and Canada's
		// name.
		View row = countries.getView(1, null, null);
		assertEquals("1", ((TextView) row.findViewById(R.id.tv_country_code)).getText().toString());
		assertEquals("Canada", ((TextView) row.findViewById(R.id.tv_country_name)).getText().toString());

		search(screen, R.id.et_cc_code_input, R.id.bt_cc_search, "91");
		// The adapter is fetched again because each search installs a new one.
		countries = ((ListView) screen.findViewById(R.id.lv_cc_result)).getAdapter();
		assertEquals(1, countries.getCount());
		assertEquals("India", ((HashMap) countries.getItem(0)).get("country"));

		// Lower-case "india" still gives 91, so country lookup ignores case.
		search(screen, R.id.countryInputTxt, R.id.searchBtn, "india");
		assertEquals("91", text(screen, R.id.isd_code_text));
	}

	@Test
	public void emptyOrUnknownIsdCodeAndUnknownCountryShowTheirErrors() {
		Activity screen = launch(Tadka_ISDCodeActivity.class);
		// Here an empty string, not a space, raises the empty-code error.
		search(screen, R.id.et_cc_code_input, R.id.bt_cc_search, "");
		assertEquals("Enter any ISD code.", error(screen, R.id.et_cc_code_input));
		search(screen, R.id.et_cc_code_input, R.id.bt_cc_search, "999");
		assertEquals("Invalid ISD code.", error(screen, R.id.et_cc_code_input));
		search(screen, R.id.countryInputTxt, R.id.searchBtn, "Atlantis");
		assertEquals("Invalid Country name.", error(screen, R.id.countryInputTxt));
		// Checked as not VISIBLE, so either GONE or INVISIBLE passes.
		assertTrue(screen.findViewById(R.id.result_layout).getVisibility() != View.VISIBLE);
	}
}
