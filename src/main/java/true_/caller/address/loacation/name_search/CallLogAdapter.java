/*
 * List adapter that renders recent-call rows. It inflates call_listview_row only when no view is
 * recycled, caches its seven child views in a CallLogViewHolder stored as the view's tag, and
 * fills them from one HashMap per call. getCount and getItem use the list given to the
 * constructor, but getView reads the static Tadka_Recent_CallActivity.callLogs, so the two must be
 * the same list for row counts and contents to agree; CallLogLoadTask passes exactly that static
 * list.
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

public class CallLogAdapter  extends BaseAdapter {
	
	private LayoutInflater inflater;
	/**
	 * Each element is expected to be a HashMap holding the keys read in getView.
	 */
	private ArrayList callLogs;
	final Tadka_Recent_CallActivity activity;

	public CallLogAdapter(Tadka_Recent_CallActivity activity, Context context,
			ArrayList callLogs) {
		this.activity = activity;
		this.callLogs = callLogs;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return this.callLogs.size();
	}

	@Override
	public Object getItem(int position) {
		return this.callLogs.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay meaningful only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CallLogViewHolder holder;
		if (convertView == null) {
			// Inflating with a null parent means the layout's root layout parameters from XML are
			// not applied.
			convertView = this.inflater.inflate(R.layout.call_listview_row, null);
			holder = new CallLogViewHolder(this);
			holder.typeIcon = (ImageView) convertView.findViewById(R.id.call_type);
			holder.operatorIcon = (ImageView) convertView.findViewById(R.id.operator);
			holder.phoneView = (TextView) convertView.findViewById(R.id.phoneview);
			holder.durationView = (TextView) convertView.findViewById(R.id.type);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.operatorView = (TextView) convertView.findViewById(R.id.operatorname);
			holder.stateView = (TextView) convertView.findViewById(R.id.statename);
			// The holder rides on the view's tag, so a recycled convertView brings its lookups
			// with it.
			convertView.setTag(holder);
		} else {
			holder = (CallLogViewHolder) convertView.getTag();
		}

		try {
			// "calltype" and "icon" hold drawable resource ids. A missing key or a non-Integer
			// value throws, which skips the remaining icon updates, so a recycled row can keep the
			// previous row's icons.
			int callTypeIcon = ((Integer) ((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("calltype")).intValue();
			int operatorIconRes = ((Integer) ((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("icon")).intValue();
			holder.typeIcon.setImageDrawable(this.activity.getResources().getDrawable(callTypeIcon));
			holder.operatorIcon.setImageDrawable(this.activity.getResources().getDrawable(operatorIconRes));
		} catch (Exception e) {
			;
		}

		try {
			// Fields are filled in order, and a missing key makes toString throw on null. For
			// example, with no "date" entry the phone and duration are updated but date, operator
			// and state keep the recycled row's text.
			holder.phoneView.setText(((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("phno").toString());
			holder.durationView.setText(((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("duration").toString());
			holder.dateView.setText(((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("date").toString());
			holder.operatorView.setText(((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("operator").toString());
			holder.stateView.setText(((HashMap) Tadka_Recent_CallActivity.callLogs.get(position)).get("state").toString());
		} catch (Exception e) {
			;
		}

		return convertView;
	}

}
