/*
 * Screen for looking up countries by ISD code. onCreateView fills the code field's suggestions
 * from OperatorLookup.getCountryCodes and attaches IsdCodeSearchClickListener to the search button.
 * That listener reads the field, fills countryData and shows it through CountryAdapter in
 * resultList, or calls showError. Widgets and data are package fields so the listener and adapter
 * can reach them directly.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {

	RelativeLayout resultLayout;

	Button searchButton;

	AutoCompleteTextView codeInput;

	ListView resultList;

	TextView titleView, statusView;

	OperatorLookup lookup;

	int selectedIndex;

	List matches;

	String[] countryNames;

	Context context;

	String[] codeSuggestions;

	ArrayList countryData = new ArrayList();

	/**
	 * Starts at 3 and goes up by one on each search click.
	 */
	int searchCount = 3;

	/**
	 * These key names match the literal keys that IsdCodeSearchClickListener puts into each countryData
	 * map and CountryAdapter reads back.
	 */
	private static final String KEY_COUNTRY = "country";

	private static final String KEY_ISD_CODE = "isdcodeval";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Uses the application context, which outlives the fragment, for the lookup and the
		// adapters.
		context = getActivity().getApplicationContext();
		View view = inflater.inflate(R.layout.country_code_fragment, container,
				false);
		
			try {
				searchButton = (Button) view.findViewById(R.id.bt_cc_search);
				resultLayout = (RelativeLayout) view
						.findViewById(R.id.cc_result_section);

				codeInput = (AutoCompleteTextView) view
						.findViewById(R.id.et_cc_code_input);

				resultList = (ListView) view.findViewById(R.id.lv_cc_result);
			} catch (Exception e) {
			}
			// Failures here are swallowed, leaving lookup or codeSuggestions null.
			try {
				lookup = new OperatorLookup(context);
				codeSuggestions = lookup.getCountryCodes();
			} catch (Exception e) {
			}
		
		
		ArrayAdapter codeAdapter = new ArrayAdapter(context,R.layout.drop_text_view_style,codeSuggestions);
		codeInput.setAdapter(codeAdapter);
		searchButton.setOnClickListener(new IsdCodeSearchClickListener(this));
		return view;
	}

	/**
	 * Sets a red error message on the code field; nothing is shown when status is false, and any
	 * exception is ignored.
	 */
	protected void showError(boolean status, String string) {
		try {
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder builder = new SpannableStringBuilder(string);
			// The span covers the whole message, from index 0 to its length.
			builder.setSpan(colorSpan, 0, string.length(), 0);
			if (status) {
				codeInput.setError(builder);
			}

		} catch (Exception ex) {

		}
	}

}
