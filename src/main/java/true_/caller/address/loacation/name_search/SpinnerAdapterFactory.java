/*
 * Builds the three styled spinner adapters used by the screens and passes itself to each one. The
 * black-text and black-text drop-down adapters both use spinner_black_text and style rows
 * identically. The colored adapter uses the platform's simple_spinner_item layout.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class SpinnerAdapterFactory {

	public ArrayAdapter createBlackTextAdapter(String[] items, Context context) {
		ArrayAdapter adapter = new BlackTextArrayAdapter(this, context,
				R.layout.spinner_black_text, items);
		return adapter;
	}

	public ArrayAdapter createBlackTextDropdownAdapter(String[] items,
			Context context) {
		ArrayAdapter adapter = new BlackTextDropdownAdapter(this, context,
				R.layout.spinner_black_text, items);
		return adapter;
	}

	public ArrayAdapter createColoredAdapter(String[] items, Context context) {
		ArrayAdapter adapter = new ColoredArrayAdapter(this, context,
				android.R.layout.simple_spinner_item, items);
		return adapter;
	}
}
