/*
 * Stand-in for the support library's view pager: it shows every page of its adapter, one below the
 * other, each fragment in a page of its own, so that each tab is reachable.
 */
package android.support.v4.view;

import android.app.FragmentTransaction;
import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class ViewPager extends LinearLayout {

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(FragmentPagerAdapter adapter) {
		FragmentTransaction transaction = adapter.manager.platform.beginTransaction();
		for (int i = 0; i < adapter.getCount(); i++) {
			FrameLayout page = new FrameLayout(getContext());
			page.setId(View.generateViewId());
			addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
			transaction.add(page.getId(), adapter.getItem(i));
		}
		transaction.commit();
	}
}
