/*
 * A tap on an app of the home or exit screen's "more apps" grid launches that app when it is
 * installed.
 */
package true_.caller.address.loacation.name_search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class GridItemClickListener implements AdapterView.OnItemClickListener {

	final Activity activity;
	private final ArrayList items;

	GridItemClickListener(Activity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			AppInfo item = (AppInfo) items.get(position);
			Intent intent = activity.getPackageManager()
					.getLaunchIntentForPackage(item.getPackageName());
			if (null != intent) {
				activity.startActivity(intent);
			}
		} catch (Exception e) {
		}
	}
}
