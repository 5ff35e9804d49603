/*
 * Builds the STD code search screen. The view body inflates the layout, finds its widgets, loads
 * every STD code from NumberLookup into the autocomplete input, and wires the search button to
 * StdCodeSearchClickListener. That listener reads and writes this fragment's package-private
 * fields directly: the input, the result views, stdDb, results and attempts. These fields must
 * therefore be set before the button is tapped. showError colours a message red and shows it as
 * the input's error.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class StdCodeFragment extends Fragment {
	
	// UI element variables
	TextView cityText;
	TextView codeText;
	Button searchButton;
	
	AutoCompleteTextView stdCodeInput;
	
	// results of the last STD code lookup
	List results;
	
	NumberLookup stdDb;
	
	/**
	 * Starts at 3 and StdCodeSearchClickListener adds one on every tap, so after two taps it holds
	 * 5.
	 */
	int attempts=3;
	
	String[] codes;
	
	SharedPreferences prefs;
	
	RelativeLayout resultLayout;
	
	public Context appContext;


	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		appContext = getActivity().getApplicationContext();
		final View view = inflater.inflate(R.layout.tadka_std_code_fragment,
				container, false);

		try {

			searchButton = (Button) view.findViewById(R.id.btnStdSearch1);
			resultLayout = (RelativeLayout) view
					.findViewById(R.id.layoutStdResult);

			cityText = (TextView) view.findViewById(R.id.txtStdCity);
			codeText = (TextView) view.findViewById(R.id.txtStdCode);

			stdCodeInput = (AutoCompleteTextView) view
					.findViewById(R.id.AutoCompleteStd);
		} catch (Exception e) {

		}

		// If NumberLookup or getStdCodes throws, the exception is swallowed and codes is left
		// null.
		try {
			stdDb = new NumberLookup(appContext);
          
			codes = stdDb.getStdCodes();

		} catch (Exception e) {

		}

		// ArrayAdapter's filter suggests the codes whose text starts with what was typed; for
		// example, typing 01 offers every code beginning with 01.
		stdCodeInput.setAdapter(new ArrayAdapter<String>(appContext,
				R.layout.tadka_autocompleteltext, codes));

		searchButton.setOnClickListener(new StdCodeSearchClickListener(this));

		return view;
	}
	/**
	 * The red span covers the whole message, from 0 to msg.length(). When flag is false nothing is
	 * shown. A null msg throws, and the catch swallows it.
	 */
	protected void showError(boolean flag, String msg) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(msg);
			ssbuilder.setSpan(fgcspan, 0, msg.length(), 0);
			if (flag) {
				stdCodeInput.setError(ssbuilder);
			}
		} catch (Exception e) {

		}

	}	
}
