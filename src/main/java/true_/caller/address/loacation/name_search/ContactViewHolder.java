/*
 * Holds the widget references of one contacts row, so ContactsAdapter.getView can fill a recycled
 * row without calling findViewById again. adapter is only stored.
 */
package true_.caller.address.loacation.name_search;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {

	TextView stateView;
	ImageView photoView,iconView;
	
	TextView nameView;
	TextView operatorView;
    TextView numberView;
    TextView subtitleView;
    
    final ContactsAdapter adapter;
    ContactViewHolder(ContactsAdapter adapter)
    {
    	this.adapter=adapter;
    }
}
