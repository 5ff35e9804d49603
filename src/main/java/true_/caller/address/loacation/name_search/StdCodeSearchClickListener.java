/*
 * Runs an STD code search when the button on StdCodeFragment is tapped. It hides the previous
 * result, reads the trimmed input, asks a fresh NumberLookup for matches, and shows either the
 * city of the match or an error on the input. All state lives in the fragment's fields.
 */
package true_.caller.address.loacation.name_search;

import android.view.View;
import android.widget.RelativeLayout;

import java.util.Iterator;

class StdCodeSearchClickListener implements View.OnClickListener {
	final StdCodeFragment fragment;
	
	
	
	StdCodeSearchClickListener(StdCodeFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onClick(final View v) {
            // Any exception, including a null result list, is caught and ignored, and the result
            // layout stays hidden.
            try
		    {
        	fragment.resultLayout.setVisibility(RelativeLayout.GONE);
		fragment.attempts = fragment.attempts + 1;
		String key = fragment.stdCodeInput.getText().toString().trim();
		// Blank or whitespace-only input never reaches the database.
		if (key.length() <= 0) {
			fragment.showError(true, "Enter any STD code.");
		} else {
			fragment.stdDb=new NumberLookup(fragment.appContext);
			
		
		fragment.results = fragment.stdDb.findByStdCode(key);



		if (fragment.results.size() > 0) {
			// Every match writes to the same two views, so with several matches the last city
			// stays shown; the code view always shows the typed key.
			for (Iterator iterator = fragment.results.iterator(); iterator
					.hasNext();) {
				OperatorInfo info = (OperatorInfo) iterator.next();



				fragment.cityText.setText(info.getCity());
				fragment.codeText.setText(key);

				fragment.resultLayout
						.setVisibility(RelativeLayout.VISIBLE);

				
			}
			
		} else {
			fragment.showError(true, "Invalid STD code.");
		}
	}

	
    }catch(Exception e){
	
}
	
}
}
