/*
 * Adapts BlockedContactsFragment's blocked-number cursor to rows. Each getView inflates a new row
 * and moves the shared cursor to the position. It shows column 1, the name, with column 2, the
 * number, below it, puts column 1's upper-cased first character in the header badge, tints the
 * badge from the fragment's colors, and attaches a DeleteClickListener carrying the row position.
 * The row views are written into the fragment's layout and statusView fields.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedListAdapter extends BaseAdapter {
	final BlockedContactsFragment fragment;
	
	public BlockedListAdapter(BlockedContactsFragment fragment, Context context)
	{
		this.fragment=fragment;
		this.context = context;	
		
		
	}

	public BlockedListAdapter(BlockedContactsFragment fragment, BlockedContactsFragment other)
	{
		this.fragment=fragment;
	}
	Context context;

	@Override
	public int getCount() {
		
		// The count follows fragment.cursor, which loadBlockedList replaces on every reload.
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
		try{
			LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			
			// A new row is inflated on every call and convertView is never reused.
			convertView=inflater.inflate(R.layout.tadka_blocked_list_item, parent,false);
			
			TextView nameView=(TextView)convertView.findViewById(R.id.section_id);
			
			TextView numberView = (TextView) convertView.findViewById(R.id.section_state);
			
			fragment.layout = (RelativeLayout) convertView.findViewById(R.id.section_list_item_layout_id);
			
			
			fragment.statusView=(TextView) convertView.findViewById(R.id.section_header_id);
			// Because the cursor is shared by all rows, it must be moved to this position before
			// any getString call below.
			fragment.cursor.moveToPosition(position);
			
			 try {										

					LayerDrawable ld = (LayerDrawable) fragment.layout
							.getBackground();
					GradientDrawable gdrawable = (GradientDrawable) ld
							.findDrawableByLayerId(R.id.shape_id);
					gdrawable.setColor(fragment.colors[position % fragment.colors.length]);

				} catch (Exception e) {
				}
			
			nameView.setText(fragment.cursor.getString(1));
			numberView.setText(fragment.cursor.getString(2));
			try 
		     {
				// A column 1 value starting with 9 gives header 9. A null or empty value throws,
				// and the row falls back to U and Unknown.
				fragment.statusView.setText(fragment.cursor.getString(1).substring(0,1).toUpperCase().trim());
		     }catch(Exception ex) 
		     {
                  
                   fragment.statusView.setText("U");
       			 nameView.setText("Unknown");

		     }
			
		}catch(Exception e){
			Toast.makeText(fragment.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT).show();
		}
		
		
		// The listener keeps this row's position, and DeleteConfirmListener later moves the cursor
		// back to it to find the row to delete.
		Button deleteBtn=(Button) convertView.findViewById(R.id.delete_btn_id);
		DeleteClickListener deleteClickListener=new DeleteClickListener(this, position);
		deleteBtn.setOnClickListener(deleteClickListener);
		
		return convertView;
	}

}
