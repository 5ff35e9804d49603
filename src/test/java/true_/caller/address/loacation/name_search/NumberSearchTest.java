/*
 * Drives the number search screen. search() picks a country by spinner index, enters a number and
 * taps search, idling after the spinner change and again after the click. Every test starts with
 * one contact, Asha, so a contact name appears only for her number. Results are read from the
 * name, address, contact and icon views and from the markers on the screen's map.
 */
package true_.caller.address.loacation.name_search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;

public class NumberSearchTest extends AppTest {

	private Tadka_Search_CallActivity screen;

	@Before
	public void openSearch() {
		PhoneData.contact("Asha", "+91 98100 12345");
		screen = launch(Tadka_Search_CallActivity.class);
	}

	private void search(int country, String number) {
		// Idling here lets the country change take effect before the number is entered.
		screen.countrySpinner.setSelection(country);
		idle();
		screen.numberField.setText(number);
		screen.searchButton.performClick();
		idle();
	}

	private int icon() {
		return shadowOf(screen.photoView.getDrawable()).getCreatedFromResId();
	}

	private String error() {
		return String.valueOf(screen.numberField.getError());
	}

	@Test
	public void indianNumberShowsOperatorStateIconContactAndMarker() {
		search(0, "9810012345");
		assertEquals("Airtel", screen.nameView.getText().toString());
		assertEquals("Delhi", screen.addressView.getText().toString());
		assertEquals("Asha", screen.contactNameView.getText().toString());
		assertEquals(R.drawable.circleairtel, icon());
		assertEquals(View.VISIBLE, screen.mapLayout.getVisibility());
		// The first marker sits on Delhi's coordinates and takes the state as its title.
		MarkerOptions marker = screen.map.markers.get(0);
		assertEquals(28.7041, marker.position.latitude, 1e-9);
		assertEquals(77.1025, marker.position.longitude, 1e-9);
		assertEquals("Delhi", marker.title);
	}

	@Test
	public void areaCodeOfTheChosenCountryAndPakistanSeriesShowTheirPlace() {
		// Country index 1 takes an area code: "212" gives New York City and New York, with the
		// country in the status label and no contact name.
		search(1, "212");
		assertEquals("New York City", screen.nameView.getText().toString());
		assertEquals("New York", screen.addressView.getText().toString());
		assertEquals("USA", screen.statusLabel.getText().toString());
		assertEquals(View.GONE, screen.contactNameView.getVisibility());
		assertEquals(42.1657, screen.map.markers.get(0).position.latitude, 1e-9);

		// Country index 3 takes a Pakistan series. The map then holds a single marker, so the
		// earlier New York marker is gone.
		search(3, "3001234567");
		assertEquals("Mobilink", screen.nameView.getText().toString());
		assertEquals("Pakistan", screen.addressView.getText().toString());
		assertEquals(R.drawable.pk_mobilink, icon());
		assertEquals(1, screen.map.markers.size());
		assertEquals("Pakistan", screen.map.markers.get(0).title);
	}

	@Test
	public void emptyShortAndUnknownNumbersShowTheirErrorOnTheField() {
		search(0, "");
		assertEquals("Please enter any number.", error());
		// The minimum length depends on the country: at least 4 digits at index 0 and at least 3
		// at index 2.
		search(0, "981");
		assertEquals("Please enter atlest 4 numbers.", error());
		search(2, "41");
		assertEquals("Please enter atlest 3 numbers.", error());
		search(0, "5550123");
		assertEquals("Phone number not found.", error());
		// A series unknown for the chosen country reports not found on the field.
		search(3, "4001234");
		assertEquals("Phone number not found.", error());
		// After a failed search the map is hidden.
		assertEquals(View.GONE, screen.mapLayout.getVisibility());
	}
}
