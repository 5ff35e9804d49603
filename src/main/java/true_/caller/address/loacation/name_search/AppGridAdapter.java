/*
 * Binds the home screen's app grid: each row shows an AppInfo's image, loaded through the
 * activity's imageLoader, and its title. Views are looked up once per inflated row and kept in a
 * ViewHolder tag, so a recycled convertView skips the lookups.
 */
package true_.caller.address.loacation.name_search;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AppGridAdapter extends ArrayAdapter {

	final Tadka_HomeActivity activity;

	public AppGridAdapter(Tadka_HomeActivity activity, Context context,
			int textViewResourceId, ArrayList items) {
		super(context, textViewResourceId, items);
		this.activity=activity;
		this.layoutResource = textViewResourceId;
		this.context = context;
		this.items = items;
	}

	public View getView(int i, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResource, parent, false);
			// The holder lives in the activity's shared helper field, so that field always refers
			// to the row most recently bound.
			activity.helper = new ViewHolder();
			activity.helper.icon = (ImageView) row.findViewById(R.id.app_icon_btn);
			activity.helper.name = (TextView) row.findViewById(R.id.app_name_item);
			row.setTag(activity.helper);
		} else {
			activity.helper = (ViewHolder) row.getTag();
		}

		AppInfo app = (AppInfo) items.get(i);
		activity.imageLoader.displayImage(app.getImageUrl(), activity.helper.icon);
		activity.helper.name.setText(app.getTitle());
		return row;
	}

	Context context;
	int layoutResource;
	ArrayList items = new ArrayList();
}
