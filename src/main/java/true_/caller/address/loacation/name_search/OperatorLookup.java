/*
 * The lookups of the caller-info receivers and the STD and ISD screens, over the same bundled
 * database as NumberLookup: operators by number prefix, STD codes by city, and ISD codes with
 * their countries both ways. A city or country is matched whatever its case.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;

import java.util.List;

public class OperatorLookup extends NumberLookup {

	public OperatorLookup(Context context) {
		super(context);
	}

	public List findOperators(String prefix) {
		return findByPrefix(prefix);
	}

	public String[] getCityNames() {
		return column("select city from std_codes order by city");
	}

	/**
	 * The STD codes of a city, each without its leading 0 in stdCode.
	 */
	public List findByCity(String city) {
		return places("select city, code from std_codes where city like ?", city);
	}

	public String[] getCountryNames() {
		return column("select country from isd_codes order by country");
	}

	/**
	 * The ISD code of a country, in stdCode.
	 */
	public List findByCountry(String country) {
		return places("select country, code from isd_codes where country like ?", country);
	}

	public String[] getCountryCodes() {
		return column("select distinct code from isd_codes order by code");
	}

	/**
	 * The countries that share an ISD code, each name in city.
	 */
	public List findCountries(String code) {
		return places("select country, code from isd_codes where code = ?", code);
	}
}
