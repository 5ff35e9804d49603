/*
 * Adapts the cursor held by BlockedCallsFragment to list rows. Each getView inflates a new row and
 * moves the shared cursor to the position. It writes columns 0, 1 and 2 into three text views,
 * puts the upper-cased first character of column 0 in the header badge, and tints the badge's
 * background layer from the fragment's colors. The row views are stored in the fragment's layout
 * and header fields, which therefore always hold the most recently built row.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedCallsAdapter extends BaseAdapter {

	final BlockedCallsFragment fragment;
	
	public BlockedCallsAdapter(BlockedCallsFragment fragment, Context context)
	{
		this.fragment=fragment;
		this.context = context;	
		
		
	}

	/**
	 * Sets only fragment, so context stays null.
	 */
	public BlockedCallsAdapter(BlockedCallsFragment fragment, BlockedCallsFragment other)
	{
		this.fragment=fragment;
	}
	Context context;

	@Override
	public int getCount() {
		
		// The count follows the fragment's current cursor, so replacing fragment.cursor changes
		// the count seen on the next layout pass.
		return fragment.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call and convertView is never reused.
			convertView = inflater.inflate(
					R.layout.tadka_contact_list_row_item, parent, false);
		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return convertView;
		}

		try {
			fragment.cursor.moveToPosition(position);
			fragment.layout = (RelativeLayout) convertView
					.findViewById(R.id.section_list_item_layout_id);
			fragment.header = (TextView) convertView
					.findViewById(R.id.section_header_id);

			TextView nameView = (TextView) convertView

			.findViewById(R.id.section_text);
			TextView numberView = (TextView) convertView

			.findViewById(R.id.section_id);
			TextView timeView = (TextView) convertView
					.findViewById(R.id.section_state);

			nameView.setText(fragment.cursor.getString(0));
			numberView.setText(fragment.cursor.getString(1));
			timeView.setText(fragment.cursor.getString(2));
			// For example, column 0 "alpha" gives header A. If column 0 is null or empty,
			// substring throws, and the row shows U and Unknown instead.
			try {
				fragment.header.setText(fragment.cursor.getString(0).substring(0, 1)
						.toUpperCase().trim());
			} catch (Exception e) {
				fragment.header.setText("U");
				nameView.setText("Unknown");
			}
		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return convertView;
		}
		try {
			LayerDrawable ld = (LayerDrawable) fragment.layout.getBackground();
			GradientDrawable gdrawable = (GradientDrawable) ld
					.findDrawableByLayerId(R.id.shape_id);
			// The tint cycles through the 8 colours; for example, position 10 gets colors[2].
			gdrawable.setColor(fragment.colors[position % fragment.colors.length]);

		} catch (Exception e) {
		}

		return convertView;
	}

}
