/*
 * Row holder for AppListAdapter, stored as a view tag so reused rows keep their icon and title
 * views.
 */
package true_.caller.address.loacation.name_search;

import android.widget.ImageView;
import android.widget.TextView;

class ExitAppViewHolder {

	ImageView imageView;//Hepls to display Icons on exit page
	
	TextView textView;
}
