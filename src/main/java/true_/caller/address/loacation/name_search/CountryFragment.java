/*
 * Fragment for looking up a country's ISD code. When its view is created it binds the views, loads
 * country names from OperatorLookup into an auto-complete box, and gives the search button a
 * CountrySearchClickListener. The listener reads and writes this fragment's fields (countryInput,
 * locationDatabase, countries, cycleIndex) and calls showError, so the fields must be set before
 * the first click.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryFragment extends Fragment {

    private static final String COUNTRY_KEY = "country";
    private static final String ISD_CODE_KEY = "isdcodeval";
    String[] countryNames;
    Context context;
    ArrayList selectedItems = new ArrayList();
    AutoCompleteTextView countryInput;
    OperatorLookup locationDatabase;
    String[] countryCodes;
    TextView countryText, codeText;
    Button searchButton;
    /**
     * Rotated through 0 to 3 by the search listener. Starting at 3 means the first click wraps it
     * to 0.
     */
    int cycleIndex = 3;
    RelativeLayout resultLayout;
    List countries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Application context used for the adapter and for the lookups the listener creates.
        context = getActivity().getApplicationContext();
        View rootView = inflater.inflate(R.layout.country_layout,
                container, false);
        // The view lookups share one try block, so a failure skips the remaining bindings.
        try {
            searchButton = (Button) rootView.findViewById(R.id.searchBtn);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.result_layout);
            countryText = (TextView) rootView.findViewById(R.id.selected_country_text);
            codeText = (TextView) rootView.findViewById(R.id.isd_code_text);
            countryInput = (AutoCompleteTextView) rootView.findViewById(R.id.countryInputTxt);
        } catch (Exception e) {
        }


        // A failure here is dropped without any message, leaving countryNames null.
        try {
            locationDatabase = new OperatorLookup(context);
            countryNames = locationDatabase.getCountryNames();
        } catch (Exception e) {
        }
        // Suggestions come from countryNames, with each one drawn using the autolist row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.autolist, countryNames);
        countryInput.setAdapter(adapter);
        searchButton.setOnClickListener(new CountrySearchClickListener(this));
        return rootView;
    }


    /**
     * Sets the message, coloured red, as the error on the country box. It does this only when show
     * is true.
     */
    protected void showError(boolean show, String message) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
                    message);
            // The span runs over the full message, from 0 to its length.
            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
            if (show == true) {
                countryInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }

}
