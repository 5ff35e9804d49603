/*
 * Asks for confirmation before a blocked number is deleted. A tap on a row's delete button builds
 * an alert whose ok button runs DeleteConfirmListener with the row position and whose cancel
 * button runs DeleteCancelListener.
 */
package true_.caller.address.loacation.name_search;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {

	/**
	 * Fixed when the row was built, this position indexes fragment.cursor; it is not a database
	 * id.
	 */
	private final int position;
	final BlockedListAdapter adapter;
	
	DeleteClickListener(BlockedListAdapter adapter,int position)
	{
		this.adapter=adapter;
		this.position=position;
	}
	@Override
	public void onClick(View v) {
		try 
		{
			
			
			AlertDialog.Builder dialogBuilder=new AlertDialog.Builder(adapter.fragment.getActivity());
			dialogBuilder.setTitle("Delete");
			dialogBuilder.setMessage("Do you want to delete block contact?");
			dialogBuilder.setPositiveButton("ok",new DeleteConfirmListener(this,position));
			dialogBuilder.setNegativeButton("cancel", new DeleteCancelListener(this));
			AlertDialog dialog=dialogBuilder.create();
			dialog.show();
		} 
		catch (Exception e) {
			
		}
	}

}
