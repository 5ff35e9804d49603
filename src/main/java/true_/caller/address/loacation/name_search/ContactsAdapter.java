/*
 * Supplies the rows of the contacts list in Tadka_All_ContactsActivity. getCount reads the list
 * passed to the constructor, while getView reads each row's map from the static
 * Tadka_All_ContactsActivity.contactList. ContactsLoadTask passes that same static list, so the
 * two agree. Each row is a HashMap with the keys icon, name, state, no and operator. A
 * ContactViewHolder kept in the view's tag spares repeated view lookups when a row is recycled.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private ArrayList contacts;

	final Tadka_All_ContactsActivity activity;

	public ContactsAdapter(Tadka_All_ContactsActivity activity, Context context,
			ArrayList contact_list) {
		this.activity=activity;
		this.contacts = contact_list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {

		return contacts.size();
	}

	@Override
	public Object getItem(int i) {
		return contacts.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The id is simply the row position.
		return i;

	}
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder = null;

		// A row is inflated only when no recycled view is offered. Otherwise, the holder stored in
		// the view's tag by this branch earlier is reused.
		if (convertView == null) {
			try {
				convertView = inflater.inflate(R.layout.tadka_contact_list_item,
						null);

				holder = new ContactViewHolder(this);

				holder.photoView = (ImageView) convertView
						.findViewById(R.id.imgContactPhoto);

				holder.iconView = (ImageView) convertView
						.findViewById(R.id.imageView1);

				holder.nameView = (TextView) convertView
						.findViewById(R.id.txtContactDisplayName);

				holder.subtitleView = (TextView) convertView
						.findViewById(R.id.txtContactID);

				holder.stateView = (TextView) convertView
						.findViewById(R.id.txtContactState);

				holder.numberView = (TextView) convertView
						.findViewById(R.id.txtContactNumber);

				holder.operatorView = (TextView) convertView
						.findViewById(R.id.txtContactOperator);

				convertView.setTag(holder);
			} catch (Exception e) {

			}
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		// The icon value must be an Integer drawable resource id. Any failure here, such as a
		// missing key, a wrong type or a null holder, is swallowed and leaves the row partly
		// filled.
		try {

			holder.iconView.setImageDrawable(activity.getResources().getDrawable(
					(Integer) ((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("icon")));

			holder.nameView.setText(((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("name")
					.toString());
			// Subtitle and photo are always hidden, so a row shows only icon, name, state, number
			// and operator.
			holder.subtitleView.setVisibility(View.GONE);

			
			holder.photoView.setVisibility(View.GONE);

			holder.stateView.setText(((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("state")
					.toString());
			holder.numberView.setText(((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("no")
					.toString());

			holder.operatorView.setText(((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get(
					"operator").toString());

		} catch (Exception ignored) {
		}

		return convertView;
	}

	
}
