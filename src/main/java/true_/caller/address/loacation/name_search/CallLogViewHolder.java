/*
 * Holds the seven child views of one call-log row, so CallLogAdapter looks them up once per
 * inflated view and reuses them through the view tag.
 */
package true_.caller.address.loacation.name_search;

import android.widget.ImageView;
import android.widget.TextView;

class CallLogViewHolder {

	ImageView typeIcon;
	ImageView operatorIcon;
	TextView phoneView;
	TextView durationView;
	TextView dateView;
	TextView operatorView;
	TextView stateView;
	final CallLogAdapter owner;

	CallLogViewHolder(CallLogAdapter owner) {
		this.owner = owner;
	}
}
