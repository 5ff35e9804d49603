/*
 * Lists the rows returned by CallDatabase.queryCallLogs. The view body opens the database and finds
 * the list and empty-message views. onResume() calls super.onResume() and then loadList, which runs
 * a fresh query and binds a new BlockedCallsAdapter. The adapter reads this fragment's cursor,
 * header, layout and colors fields directly, so cursor must be set before the adapter is attached.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class BlockedCallsFragment extends Fragment{
	
	Cursor cursor;	
	
	TextView header;
	
	CallDatabase contactsDb;
	
	TextView emptyView;
	
	Integer badge;
	
	BlockedCallsAdapter adapter;
	
	public Context context;
	
	RelativeLayout layout;
	
	ListView listView;	
	
	/**
	 * Badge tints. BlockedCallsAdapter picks colors[position % 8], so position 8 (the ninth row)
	 * reuses the first colour.
	 */
	int colors[] = { Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A") };
	
	
	public void onResume()
    {
    	super.onResume();
    try
	{
			loadList();
	}catch(Exception e)
	{}
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		context=getActivity().getApplicationContext();
		View view= inflater.inflate(R.layout.tadka_contact_fragment, container,false);
		
		
		// The database is opened here and kept in contactsDb. loadList queries it and needs it
		// open.
		contactsDb=new CallDatabase(getActivity());
		contactsDb.open();
		listView=(ListView) view.findViewById(R.id.contactList);
		emptyView=(TextView) view.findViewById(R.id.txtContantListEmpty);
		
		return view;
		
		}
	
	void loadList()
	{
		try{
			// Each call closes the earlier cursor and replaces both cursor and adapter with new ones.
			if (cursor != null) {
				cursor.close();
			}
			cursor = contactsDb.queryCallLogs();
			adapter= new BlockedCallsAdapter(BlockedCallsFragment.this , getActivity());			
			try {
                // The empty message shows only for zero rows. If counting throws, the visibility
                // is left unchanged and the adapter is still attached.
                if(cursor.getCount()>0) {
                    emptyView.setVisibility(View.GONE);
                }else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }catch(Exception ex) {}
            listView.setAdapter(adapter);
            }
        catch(Exception e)
        {}
        
	
	}
	
}
