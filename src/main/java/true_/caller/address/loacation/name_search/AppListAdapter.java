/*
 * Adapter for the exit screen's app list, where each row shows an app's icon, loaded from its
 * image URL through the activity's imageLoader, and its title. Row views are reused through the
 * view tag, which holds an ExitAppViewHolder with the icon and title views. The current row's holder
 * is kept in the activity's holder field while the row is bound.
 */
package true_.caller.address.loacation.name_search;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class AppListAdapter extends ArrayAdapter {

	Context context;
	
	int layoutResId;

	ArrayList items = new ArrayList();
	final ExitActivity activity;

	public AppListAdapter(ExitActivity activity, Context context, int resource,
			ArrayList items) {
		super(context, resource, items);
		this.activity = activity;
		this.layoutResId = resource;
		this.context = context;
		this.items = items;
	}

	public View getView(final int position, View view, ViewGroup viewGroup) {
		// A new row is inflated without attaching it to the parent, since the list attaches it
		// itself.
		if (view == null) {
			view = ((Activity) this.context).getLayoutInflater().inflate(
					this.layoutResId, viewGroup, false);
			this.activity.holder = new ExitAppViewHolder();
			this.activity.holder.imageView = (ImageView) view
					.findViewById(R.id.icon);
			this.activity.holder.textView = (TextView) view
					.findViewById(R.id.title);
			view.setTag(this.activity.holder);
		} else {
			this.activity.holder = (ExitAppViewHolder) view.getTag();
		}
		// Scales the icon from full size to 90% around its centre, repeating in reverse, so the
		// icon pulses in and out every 600 ms.
		Animation animation = new ScaleAnimation(1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		this.activity.holder.imageView.startAnimation(animation);
		animation.setDuration(600L);
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);
		animation.setRepeatMode(Animation.REVERSE);
		AppInfo appInfo = (AppInfo) this.items.get(position);
		this.activity.imageLoader.displayImage(appInfo.getImageUrl(),
				this.activity.holder.imageView);
		this.activity.holder.textView.setText(appInfo.getTitle());
		this.activity.holder.textView.setTextSize(18.0f);
		return view;
	}
}
