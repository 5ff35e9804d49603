/*
 * Hosts the block-list screen: a ViewPager of TabsPagerAdapter pages, plus an options-menu dialog
 * for adding a blocked contact by name and number. The add item builds the dialog; its save and
 * close buttons go to SaveBlockClickListener and DismissDialogListener, and its pick button opens
 * a phone picker. onActivityResult copies the picked name and number into the dialog's fields. The
 * CallDatabase opened in onCreate is closed in onDestroy.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import true_.caller.address.loacation.name_search.adapter.TabsPagerAdapter;

@SuppressLint("NewApi") public class Tadka_Contact_BlockActivity extends FragmentActivity {

	CallDatabase blockDatabase;
	private ActionBar actionBar;
	private TabsPagerAdapter pagerAdapter;
	Cursor contactCursor;
	ListView blockList;
	BlockedListAdapter blockAdapter;
	Button saveButton, pickButton, closeButton;
	EditText nameInput, numberInput;

	Integer pickRequest;
	/**
	 * Set to 1 just before the picker starts and compared in onActivityResult, so a result is
	 * accepted only after the dialog's pick button has run.
	 */
	protected int requestCode;

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);

		try {
			// Only results for requestCode with RESULT_OK are used; a cancelled picker leaves the
			// fields unchanged.
			if (reqCode == this.requestCode && resultCode == Activity.RESULT_OK) {
				Uri contactData = data.getData();
				Cursor c = getContentResolver().query(contactData, null,
						null, null, null);
				if (c.getCount() > 0) {
					// If the returned URI yields several rows, the last row's name and number end
					// up in the fields.
					while (c.moveToNext()) {
						String contactName = c
								.getString(c
										.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
						String phoneNumber = c
								.getString(
										c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
						nameInput.setText(contactName);
						numberInput.setText(phoneNumber);
					}
				}
				c.close();
			}
		} catch (Exception exc) {
		}
	}

	/**
	 * Built with the activity as context; its loadAd in onCreate runs after StartAppSDK.init.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startAppAd.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		blockDatabase.close();
	}

	@SuppressLint("CKT") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadka_contact_blocklayout);
		StartAppSDK.init(Tadka_Contact_BlockActivity.this,
				getString(R.string.startappid), true);
		startAppAd.loadAd();
		try {
			ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
			viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager()));
			// Opened after the pager is set up; an exception before this line leaves blockDatabase
			// null for onDestroy.
			blockDatabase = new CallDatabase(this);
			blockDatabase.open();
		} catch (Exception e) {
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.contact_block, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();
		if (id == R.id.addblocknumber) {
			try {
				final Dialog contactDetails = new Dialog(this);
				contactDetails.setContentView(R.layout.tadka_customdialog);
				contactDetails.setTitle("Add Blocked Contact");
				// Kept in fields so onActivityResult can fill them once the picker returns.
				nameInput = (EditText) contactDetails
						.findViewById(R.id.blockname);
				numberInput = (EditText) contactDetails
						.findViewById(R.id.blocknumber);
				saveButton = (Button) contactDetails.findViewById(R.id.save);
				saveButton.setOnClickListener(new SaveBlockClickListener(this, contactDetails));
				// The button with id R.id.cancel serves as the contact-picker button.
				pickButton = (Button) contactDetails
						.findViewById(R.id.cancel);
				pickButton.setOnClickListener(new OnClickListener() {
					@SuppressLint("NewApi") @Override
					public void onClick(View v) {
						try {
							requestCode = 01;

							Uri uri = ContactsContract.Contacts.CONTENT_URI;
							Intent intent = new Intent(
									Intent.ACTION_GET_CONTENT, uri);
							// Restricting the type to phone rows means the picked row carries a
							// NUMBER column read in onActivityResult.
							intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
							startActivityForResult(intent, requestCode);
						} catch (Exception exc) {
						}

					}
				});
				contactDetails.show();
				closeButton = (Button) contactDetails.findViewById(R.id.close);
				closeButton.setOnClickListener(new DismissDialogListener(this, contactDetails));
				// Returns true once the dialog is shown; an exception instead falls through to the
				// superclass handler.
				return true;
			} catch (Exception e) {
			}
		}
		return super.onOptionsItemSelected(item);
	}
}
