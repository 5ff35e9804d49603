/*
 * Manages the blocked-number list. The view body opens CallDatabase, loads the list, and wires the
 * add image to AddBlockedClickListener, which opens a dialog and stores its widgets back in this
 * fragment. onResume() reloads the list each time it runs. loadBlockedList fills cursor from
 * queryBlockedNumbers and binds a new BlockedListAdapter; the save and delete listeners call it
 * again after changing the database. onActivityResult copies a returned contact's name and
 * number into the dialog inputs.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedContactsFragment extends Fragment {

	

	Cursor cursor;	
	

	TextView statusView;
	
	CallDatabase contactsDb;
	
	TextView emptyView,titleView;
	
	Integer badgeCount;
	
	ImageView addButton;
	
	BlockedListAdapter adapter;
	
	public Context context;
	
	RelativeLayout layout;
	
	ListView listView;	
	
	EditText nameInput;
	EditText numberInput;
	
	Button pickButton;
	Button saveButton;
	Button cancelButton;
	
	/**
	 * Compared with the incoming request code in onActivityResult. It starts at 0.
	 */
	protected int pickRequestCode;
	
	/**
	 * Badge tints, used by BlockedListAdapter as colors[position % 8].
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
				loadBlockedList();
		}catch(Exception e)
		{}
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		context=getActivity().getApplicationContext();
		View view= inflater.inflate(R.layout.tadka_blocked_contact_fragment, container,false);
		
		
		// open() must run before loadBlockedList, which queries contactsDb immediately below.
		contactsDb=new CallDatabase(getActivity());
		contactsDb.open();
		listView=(ListView) view.findViewById(R.id.listBlocked);
		emptyView=(TextView) view.findViewById(R.id.txtEmpty);
		
		
		
		// Loaded here during view creation, and again whenever onResume() runs.
		loadBlockedList();
		
		
		addButton=(ImageView) view.findViewById(R.id.imgAdd);
		addButton.setOnClickListener(new AddBlockedClickListener(this));
		
		return view;
		
		}
	void loadBlockedList()
	{
		
		try{
			if (cursor != null) {
				cursor.close();
			}
			cursor = contactsDb.queryBlockedNumbers();
			
			adapter= new BlockedListAdapter(BlockedContactsFragment.this , getActivity());			
			try {
                // The empty message shows only when the query returned zero rows.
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
	// fills the add-dialog fields from the picked contact
	public  void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only a successful result for pickRequestCode is handled; every result is still passed to
		// super.onActivityResult first.
		if(requestCode==pickRequestCode && resultCode==Activity.RESULT_OK)
		{
			try 
			{Cursor c =getActivity().getContentResolver().query(data.getData(), null, null, null, null);
	      int total=c.getCount();
	      if(total>0)
	      {
	      // Every row overwrites the inputs, so with several rows the last one wins. nameInput and
	      // numberInput must already hold the dialog fields set by AddBlockedClickListener.
	      while( c.moveToNext() ) 
	       {
	      String name=c.getString(c.getColumnIndex( ContactsContract.Contacts.DISPLAY_NAME ));
	       String No=c.getString(c.getColumnIndex( ContactsContract.CommonDataKinds.Phone.NUMBER ));
	       
	        nameInput.setText(name);
            numberInput.setText(No);
        
			
			
	       
	       }
	      }
	      c.close();
	      }catch(Exception ex) {} }
	} 
	
}
