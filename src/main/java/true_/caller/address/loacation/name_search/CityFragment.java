/*
 * Fragment for looking up a city's STD code. When its view is created it inflates the city layout,
 * fills an auto-complete box with city names from OperatorLookup, and hands the search button to
 * CitySearchClickListener. That listener reads the views and fields set here and calls showError
 * when there is no match, so all of them must be bound before the first click.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityFragment extends Fragment {
    private static final String CITY_KEY = "cityval";
    private static final String ISD_CODE_KEY = "isdcodeval";
    AdView adView;
    AutoCompleteTextView cityInput;
    String[] cities;
    public Context context;
    TextView selectedCityText, codeText;
    OperatorLookup locationDatabase;
    Button searchButton;
    List cityList;
    RelativeLayout resultLayout;
    int maxCount = 3;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The application context is kept in a field for the adapter and for the lookup that the
        // listener creates later.
        context = getActivity().getApplicationContext();
        View rootView = inflater.inflate(R.layout.city_layout,
                container, false);
        // All view lookups share one try block, so a failure skips the bindings after it.
        try {
            searchButton = (Button) rootView.findViewById(R.id.searchCodeBtn);
            resultLayout = (RelativeLayout) rootView.findViewById(R.id.result_layout);
            selectedCityText = (TextView) rootView.findViewById(R.id.selected_city_text);
            codeText = (TextView) rootView.findViewById(R.id.isd_code_text);

            cityInput = (AutoCompleteTextView) rootView.findViewById(R.id.cityInputTxt);
        } catch (Exception e) {
        }


        // If the city names cannot be read, a short toast appears and cities stays null.
        try {
            locationDatabase = new OperatorLookup(context);
            cities = locationDatabase.getCityNames();
        } catch (Exception e) {
            Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
        }

        // Suggestions come from the cities array, and each one is drawn with the autolist row
        // layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.autolist, cities);
        cityInput.setAdapter(adapter);
        searchButton.setOnClickListener(new CitySearchClickListener(this));
        return rootView;
    }


    /**
     * Puts the message in red as the error on the city box when show is true. When show is false
     * the text is built but nothing is set.
     */
    protected void showError(boolean show, String message) {
        try {
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
                    message);
            // The span covers the whole message, from index 0 to its length.
            ssbuilder.setSpan(fgcspan, 0, message.length(), 0);
            if (show == true) {
                cityInput.setError(ssbuilder);
            }
        } catch (Exception e) {
        }
    }
}
