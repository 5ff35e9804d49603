/*
 * List adapter for the ISD search results, where each row shows the entered code and one matching
 * country name. Rows are reused through a CountryViewHolder kept in the view tag.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class CountryAdapter extends BaseAdapter {

	private ArrayList items;

	private LayoutInflater inflater;

	final CountryCodeFragment fragment;


	public CountryAdapter(CountryCodeFragment fragment, Context context, ArrayList items) {
		this.fragment = fragment;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		// The count comes from the list passed in, while getView reads the fragment's countryData;
		// IsdCodeSearchClickListener passes that same list, so the two agree.
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CountryViewHolder holder;
		// Only a new row needs its views looked up; a recycled row gets them back from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.country_list_item, null);
			holder = new CountryViewHolder(this);
			holder.codeView=(TextView)convertView.findViewById(R.id.tv_country_code);
			holder.countryView=(TextView)convertView.findViewById(R.id.tv_country_name);
			convertView.setTag(holder);
		} else {
			holder=(CountryViewHolder)convertView.getTag();
		}
		
		// Each row's map is expected to hold String values under isdcodeval and country; a missing
		// or differently typed value is swallowed, leaving the row's previous text.
		try{
			holder.codeView.setText(((HashMap)this.fragment.countryData.get(position)).get("isdcodeval").toString());
			holder.countryView.setText(((HashMap)this.fragment.countryData.get(position)).get("country").toString());
		}catch(Exception e){
			
		}

		return convertView;
	}

}
