/*
 * Spinner adapter that shows its string items as centered black text. In the open drop-down list
 * each row also gets a white background, while the collapsed selection keeps the layout's own
 * background. Both overrides let ArrayAdapter build or recycle the row and then restyle it, so the
 * layout's root view must be a TextView or the cast throws.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class BlackTextArrayAdapter extends ArrayAdapter {
	/**
	 * Factory that created this adapter, passed in by SpinnerAdapterFactory.
	 */
	final SpinnerAdapterFactory factory;

	BlackTextArrayAdapter(SpinnerAdapterFactory factory, Context context, int resource,
			String[] items) {
		super(context, resource, items);
		this.factory = factory;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view = super.getDropDownView(position, convertView, parent);
		((TextView) view).setGravity(Gravity.CENTER);
		((TextView) view).setBackgroundColor(Color.WHITE);
		((TextView) view).setTextColor(Color.BLACK);
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		((TextView) view).setGravity(Gravity.CENTER);
		((TextView) view).setTextColor(Color.BLACK);
		return view;
	}
}
