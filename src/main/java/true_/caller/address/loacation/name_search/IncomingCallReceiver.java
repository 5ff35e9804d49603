/*
 * Shows caller details for ringing calls when the incoming option is on. It reads placement and
 * toggle settings from the default shared preferences and looks up the caller's contact name. It
 * then derives an operator code from the number and resolves it through OperatorLookup. Each match
 * becomes a custom toast with an operator icon plus name and state lines. Pakistani numbers skip
 * the lookup and are mapped to a fixed set of operators by the first two digits of their code.
 * Catch-all blocks wrap the work, so any failure ends it silently.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

@SuppressLint("NewApi")
public class IncomingCallReceiver extends BroadcastReceiver  {

	SharedPreferences prefs;
	Toast toast;
	String callerName,operatorCode,tag;
	public Context context;
	List matches;
	public boolean showToast,incomingEnabled,outgoingEnabled;
	Thread toastThread;
	/**
	 * screenWidth is read from display metrics before each lookup; it sets the text size and
	 * padding of the toast.
	 */
	int iconIndex,screenWidth;
	OperatorLookup operatorLookup;
	Boolean isPakistan=false;
	/**
	 * This array is indexed by OperatorInfo.getIconIndex() and holds 25 entries, 0 to 24, with the
	 * app icon at 0. A larger index throws, the outer catch swallows it, and nothing is shown.
	 */
	Integer operatorIcons[]=new Integer[]{R.drawable.icon,R.drawable.circleairtel,
		R.drawable.circlebsnl,R.drawable.circleidea,R.drawable.circlevodaphone,R.drawable.salert1,
		R.drawable.scal1,R.drawable.sclue1,R.drawable.scycle1,R.drawable.sdrinking1,
		R.drawable.sedu1,R.drawable.se1,R.drawable.simg1,R.drawable.sm1,R.drawable.smap1,
		R.drawable.snm1,R.drawable.sren1,R.drawable.sspoon1,R.drawable.stoilet1,R.drawable.sup1,
		R.drawable.sfb,R.drawable.stwit,R.drawable.sg,R.drawable.sol1,R.drawable.mail3};
	/**
	 * Used only in the Pakistani branch, where fixed indexes pick the icons instead of a lookup
	 * result.
	 */
	Integer pakistanIcons[]=new Integer[]{R.drawable.icon,R.drawable.pk_mobilink,
		R.drawable.pk_telenor,R.drawable.pk_ufone,R.drawable.pk_warid,R.drawable.pk_zong};
	
	/**
	 * Toast placement comes from the "pos" preference: 1 puts it in the centre, 2 at the bottom
	 * and any other value at the top.
	 */
	int position=0;
	
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// Both the "state" and the "incoming_number" values are read from these extras.
		Bundle extras = intent.getExtras();
		try 
		{
			prefs = PreferenceManager.getDefaultSharedPreferences(context);
			this.context = context;
			String phoneNum;

			if (extras != null) {
				try {
				// The defaults are pos "0" and both toggles on. If pos is not numeric, the two
				// boolean reads are skipped and keep their previous values.
				position=Integer.parseInt(prefs.getString("pos", "0"));
				incomingEnabled = prefs.getBoolean("inChecked", true);
				outgoingEnabled = prefs.getBoolean("outChecked", true);
				} catch (Exception e) {}
				// Only the ringing state leads to any work. A missing state extra throws, and the
				// outer catch ends the broadcast quietly.
				if (extras.getString("state").equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) 
				{
				if(incomingEnabled)
				{	
					DisplayMetrics metrics=this.context.getResources().getDisplayMetrics();
					screenWidth=metrics.widthPixels;
					// Numbers containing *, # or an inner space, such as service codes, are
					// skipped; trim removes only the outer spaces first.
					phoneNum = extras.getString("incoming_number").trim();
					if (!phoneNum.contains("*") && !phoneNum.contains("#") && !phoneNum.contains(" ")) 
					{
						try 
						{
							Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,Uri.encode(phoneNum));
							String[] projection = new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME};
							// The PhoneLookup filter URI matches the number in its stored forms,
							// and only the first row's name is used. With no match, callerName
							// keeps whatever it held before.
							Cursor cursor = this.context.getContentResolver().query(uri,projection, null, null, null);
							if (cursor.moveToFirst()) 
							{
								callerName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
							}
							cursor.close();
						} catch (Exception e) {
							callerName=null;
						}
						showCallerInfo(phoneNum);
					}
				}}}
		} catch (Exception e) {}
	}
	
	/**
	 * Each call starts a new IncomingToastThread built from this receiver. Callers set up the
	 * toast field fully before calling it.
	 */
	private void showToastThread() 
	{
		toastThread = new IncomingToastThread(this);
		toastThread.start();
	}
	
/**
 * Derives operatorCode from prefix rules tried in order, and the first one that matches wins. For
 * example, "+919876543210" gives "9876", a plain ten-digit "9876543210" falls through to the last
 * rule and gives "9876", and "+923001234567" gives "300" and marks the number as Pakistani.
 * Numbers of one to four characters leave operatorCode as it was.
 */
public void showCallerInfo(String phoneNumber)
{
	String incomingNumber=phoneNumber;
	if (incomingNumber.length() > 0) 
	{
		if (incomingNumber.length() > 4) 
		{
			try 
			{
				// The first four checks use contains, so the prefix may appear anywhere in the
				// number, not only at its start.
				if(incomingNumber.contains("+91"))
				{
					operatorCode=incomingNumber.substring(3,7);
				}
				else if(incomingNumber.contains("+1"))
				{
					operatorCode=incomingNumber.substring(2,5);
				}
				else if(incomingNumber.contains("+001"))
				{
					operatorCode=incomingNumber.substring(4, 7);
				}
				else if(incomingNumber.contains("+92"))
				{
					operatorCode=incomingNumber.substring(3,6);
					isPakistan=true;
				}
				else if(incomingNumber.length() > 10 && incomingNumber.substring(0, 2).contains("91"))
				{
					// Without a plus sign, a country code is assumed only for numbers longer than
					// ten characters, so "919876543210" gives "9876". A two-character substring
					// containing "91" is the same as starting with "91".
					operatorCode=incomingNumber.substring(2,6);
				}
				else if (incomingNumber.length() > 10 && incomingNumber.substring(0, 2).contains("92")) {
					// "923001234567" has twelve characters, so it is handled like "+92" and gives
					// "300".
					isPakistan = true;
					operatorCode = incomingNumber.substring(2, 5);
				} 
				else if(incomingNumber.substring(0,1).contains("1"))
				{
					// Any remaining number that starts with 1 lands here; for example,
					// "14155550123" gives "415".
					operatorCode=incomingNumber.substring(1,4);
				}
				else if(incomingNumber.substring(0,3).contains("001"))
			    {
					// "001" is tested before the single leading "0", so international dialling
					// keeps its own rule: "0014155550123" gives "415".
					operatorCode=incomingNumber.substring(3,6);	
			    }
				else if(incomingNumber.substring(0, 1).contains("0"))
				{
					// A leading 0 is dropped, so "09876543210" gives "9876".
					operatorCode=incomingNumber.substring(1, 5);
				}
				else if(incomingNumber.substring(0, 1).contains("+"))
				{
					operatorCode=incomingNumber.substring(1, 5);
				}	
				else
				{
					operatorCode=incomingNumber.substring(0, 4);
				}
			} catch (Exception e) {}
		}
	}
	try
	{
		operatorLookup=new OperatorLookup(context);
		// Pakistani numbers bypass OperatorLookup entirely; the null matches sends them to the
		// fixed mapping in the else branch.
		if(isPakistan==true)
		{
			matches=null;
		}
		else
		{
		    matches = operatorLookup.findOperators(operatorCode);
		}
	} catch (Exception e) {matches=null;}
	OperatorInfo operatorInfo;
	
	try
	{
	if(matches!=null && matches.size()>0)
	{
		// Each match builds its own toast and starts its own thread, and the toast field is
		// reassigned on each pass.
		for(int i=0;i<matches.size();i++)
		{
			operatorInfo=(OperatorInfo) matches.get(i);
			Log.d("Name: ", "OperatorName: "+operatorInfo.getOperatorName()+" ,State Name: "+operatorInfo.getStateName()+" ,Icon Val: "+operatorInfo.getIconIndex());
	        toast=new Toast(context);
	        if(position==1)
	        {
	        	toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
	        }
	        else if(position==2)
	        {
	        	toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
	        }
	        else
	        {
	        	toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
	        }
			LinearLayout layout = new LinearLayout(context);
		    layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		    layout.setOrientation(LinearLayout.HORIZONTAL);
		    layout.setBackgroundColor(Color.BLACK);
		    layout.setPadding(2, 4, 2, 4);
		    TextView tv = new TextView(context);
		    // The first line is the contact name when one was found and the raw number otherwise.
		    if(callerName==null)
		    {
		    	tv.setText(" " + phoneNumber+ "\n " + operatorInfo.getOperatorName() + "\n " +operatorInfo.getStateName());
			}
			else
			{
			    tv.setText(" " + callerName + "\n " + operatorInfo.getOperatorName() + "\n " +operatorInfo.getStateName());
			}
		    ImageView imageView =new ImageView(context);
		    // The pixel width picks the text size: below 360 gives 15 and below 500 gives 16, so a
		    // 480-pixel screen gets 16. Wider screens get 17 and double the padding.
		    if(screenWidth<360)
		    {
				tv.setTextSize(15);
			}
			else if(screenWidth<500)
			{
				tv.setTextSize(16);
			}
			else
			{
				imageView.setPadding(2, 4, 2, 4);
				layout.setPadding(4, 8, 4, 8);
				tv.setTextSize(17);
			}
			tv.setTypeface(Typeface.DEFAULT_BOLD);
			tv.setTextColor(Color.WHITE);
		    imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT));
		    imageView.setImageResource(operatorIcons[operatorInfo.getIconIndex()]);
	        layout.addView(imageView);
            layout.addView(tv);
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_LONG);
            showToastThread();
		}
	}
	else
	{
		if(isPakistan==true)
		{
			   // Only the first two digits of the code count: "300" becomes "30", which selects
			   // pakistanIcons[1], and "35" shows the app icon at index 0. Codes outside 30 to 35
			   // show a short "Number not found" toast.
			   operatorCode=operatorCode.substring(0,2);
			   if(operatorCode.equals("31")||operatorCode.equals("32")||
				  operatorCode.equals("33")||operatorCode.equals("34")||
				  operatorCode.equals("35")||operatorCode.equals("30"))
			   {
			   toast=new Toast(context);
			   if(position==1)
		       {
		        	toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
		       }
		       else if(position==2)
		       {
		        	toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 0);
		       }
		       else
		       {
		        	toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
		       }
			   LinearLayout layout = new LinearLayout(context);
			   layout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			   layout.setOrientation(LinearLayout.HORIZONTAL);
			   layout.setBackgroundColor(Color.BLACK);
			   layout.setPadding(2, 4, 2, 4);
			   TextView tv = new TextView(context);
			   String operator="";
			   ImageView imageView =new ImageView(context);
			   imageView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.FILL_PARENT));
			   if(operatorCode.equals("30"))
			   {
				   operator="Mobilink";  
				   imageView.setImageResource(pakistanIcons[1]);
			   }
			   else if(operatorCode.equals("31"))
			   {
				   operator="ZONG";
				   imageView.setImageResource(pakistanIcons[5]);
			   }
			   else if(operatorCode.equals("32"))
			   {
				   operator="Warid";
				   imageView.setImageResource(pakistanIcons[4]);
			   }
			   else if(operatorCode.equals("33"))
			   {
				   operator="Ufone";
				   imageView.setImageResource(pakistanIcons[3]);
			   }
			   else if(operatorCode.equals("34"))
			   {
				   operator="Telenor";
				   imageView.setImageResource(pakistanIcons[2]);
			   }
			   else if(operatorCode.equals("35"))
			   {
				   operator="SCOM";
				   imageView.setImageResource(pakistanIcons[0]);
			   }
			   if(callerName==null)
			   {
				   tv.setText(" " +phoneNumber+ "\n " + operator + "\n Pakistan");
			   }
			   else
			   {
				   tv.setText(" " +callerName+ "\n " + operator + "\n Pakistan");
		       }
			   layout.addView(imageView);
			   if(screenWidth<360)
			   {
					tv.setTextSize(15);
			   }
				else if(screenWidth<500)
				{
					tv.setTextSize(16);
				}
				else
				{
					imageView.setPadding(2, 4, 2, 4);
					layout.setPadding(4, 8, 4, 8);
					tv.setTextSize(17);
				}	
			   tv.setTypeface(Typeface.DEFAULT_BOLD);
			   tv.setTextColor(Color.WHITE);
			   layout.addView(tv);
			   toast.setView(layout);
			   toast.setDuration(Toast.LENGTH_LONG);
			   showToastThread();
			   }
			   else
			   {
				   Toast.makeText(context,"Number not found",Toast.LENGTH_SHORT).show();
			   }
			}
		else
		{
			// Non-Pakistani numbers with no operator match end here, including those whose lookup
			// threw.
			Toast.makeText(context,"Number not found",Toast.LENGTH_SHORT).show();
		}
		}
	} catch (Exception e) {}
	}
}
