/*
 * Holds one row's icon view and name text view together.
 */
package true_.caller.address.loacation.name_search;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

	ImageView icon;
	TextView name;
}
