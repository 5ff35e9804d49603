/*
 * Shows a full-screen exit screen with three text buttons. One kills the app process, one opens
 * this app's store listing and one opens a publisher search in the store. onCreate also prepares
 * the shared image loader. When a network is connected, it starts a background task built with
 * this activity; otherwise it shows a blocking alert. fetchApps posts this app's package name to a
 * server and collects the returned apps, except this app itself, into appItems. showApps binds a
 * given list to the grid.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.os.StrictMode;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class ExitActivity extends Activity {

	TextView rateButton, moreButton, exitButton;
	Context appContext;
	String jsonResponse,currentPackage;
	GridView appGrid;
	ArrayList usedIndexes;
	/**
	 * Endpoint used by fetchApps; if it is an empty string, fetchApps does nothing at all.
	 */
	String serverUrl = "http://www.exit-apps.example/exit/applist.php";
	/**
	 * Collects AppInfo entries over every fetchApps call and is not cleared in this class, so a
	 * later fetch appends to the earlier entries.
	 */
	ArrayList appItems = new ArrayList();
	ArrayList pendingItems = new ArrayList();
	ExitAppViewHolder holder;
	Handler uiHandler = new ExitHandler(this);
	 /**
	  * The loader is a shared singleton, and onCreate must initialise it before any image is
	  * displayed through it.
	  */
	 protected ImageLoader imageLoader = ImageLoader.getInstance();
	 DisplayImageOptions imageOptions;
	
	/**
	 * Back lets the default handling finish the activity first. It then sends the task to the
	 * background and kills this process, the same steps the exit button takes.
	 */
	@Override
	public void onBackPressed() 
	{
		super.onBackPressed();
		moveTaskToBack(true);
		Process.killProcess(Process.myPid());
		System.exit(0);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView; the fullscreen flag
		// hides the status bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.exit);
		appContext=ExitActivity.this;
		
		// The view ids do not match their roles: tvNo acts as the rate button, tvCancel as the
		// more-apps button and tvYes as exit.
		rateButton = (TextView)findViewById(R.id.tvNo);
		moreButton = (TextView)findViewById(R.id.tvCancel);
		exitButton = (TextView) findViewById(R.id.tvYes);
		
		exitButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) 
			{
				// If any exit step throws, the activity is at least finished.
				try 
				{
					moveTaskToBack(true);
					Process.killProcess(Process.myPid());
					System.exit(0);
					finish();
				} catch (Exception e) {
					finish();
				}
			}
		});
		
		rateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) 
			{
				// The activity is finished before the store opens, so coming back from the store
				// does not return to this screen; any failure, including no handler for the web
				// fallback, is ignored.
				finish();
				try 
				{
					final String appPackageName = getPackageName(); 
					try {
					    // The market scheme resolves only when a store app is installed;
					    // ActivityNotFoundException switches to the web listing for the same
					    // package.
					    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
					} catch (android.content.ActivityNotFoundException anfe) {
					    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
					}
				} catch (Exception e) {}
			}
		});
		
		moreButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// Same two-step pattern as rate: the store search first, then the web developer
				// page if nothing handles the market scheme.
				try {
					String appPackageName = "MoreApps";
					Uri uri = Uri.parse("market://search?q=pub:" + appPackageName);  
					Intent goolgleplay = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(goolgleplay);
				} catch (ActivityNotFoundException anfe) {
					try {
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=MoreApps"));
						startActivity(browserIntent);
					} catch (Exception e) {}
				}
			}
		});

		imageLoader.init(ImageLoaderConfiguration.createDefault(ExitActivity.this));
		// Loading, an empty URI and failure all show the same placeholder. Images are cached in
		// memory and on disk and decoded as RGB_565, which uses two bytes per pixel instead of
		// four.
		imageOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.exit_placeholder)
				.showImageForEmptyUri(R.drawable.exit_placeholder)
				.showImageOnFail(R.drawable.exit_placeholder)
				.cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
			
		// Offline, the user gets a non-cancellable alert instead of an empty grid, and no fetch
		// task is started.
		if(isNetworkAvailable())
		{
		AppListFetchTask task = new AppListFetchTask(ExitActivity.this);   
		task.execute();	
		}
		else
		{
			showAlert("Please Connect Internet !!!!");	
		}
		
		
	}

	 void showApps(final ArrayList apps) 
	{
		// This branch runs for every list size, so an empty list just yields an empty grid.
		if (0 <= apps.size()) 
		{
			appGrid = (GridView)findViewById(R.id.ExitGrid);
		
		AppListAdapter adapter = new AppListAdapter(ExitActivity.this, ExitActivity.this,R.layout.exititem, apps);
			appGrid.setAdapter(adapter);
			// The click listener gets the same list as the adapter, so grid positions index into
			// the list being shown.
			appGrid.setOnItemClickListener(new GridItemClickListener(ExitActivity.this, apps));
		}
	}
	
	final void fetchApps() 
	{
		if (!serverUrl.equals("")) 
		{
			DefaultHttpClient httpClient = new DefaultHttpClient();
			/** Allows network access on the current thread. */
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.
					Builder().permitAll().build();
			// The permitAll policy stays on the calling thread after this method returns, not only
			// for this one request.
			StrictMode.setThreadPolicy(policy);
			
			HttpPost httpPost = new HttpPost(serverUrl);
			try {
				// The form body has one field, packagename, set to this app's package; 3 is only
				// the initial capacity.
				ArrayList projectList = new ArrayList(3);
				projectList.add(new BasicNameValuePair("packagename",appContext.getPackageName()));
				
				httpPost.setEntity(new UrlEncodedFormEntity(projectList));
				try {
					// A failed request is swallowed here, and jsonResponse keeps its previous
					// value, which the parse below then reads.
					HttpEntity httpEntity = httpClient.execute(httpPost).getEntity();
					jsonResponse = EntityUtils.toString(httpEntity);
				} catch (Exception e) {
					e.toString();
				}
				// The expected response is an object whose "data" array holds objects with
				// AppName, PkgName and AppIcon strings. A missing key throws JSONException, which
				// ends the loop but keeps the items already added.
				JSONObject jsonResult = new JSONObject(jsonResponse);
				JSONArray jArray = jsonResult.getJSONArray("data");
				for (int i = 0; i < jArray.length(); i++) 
				{
					JSONObject c = jArray.getJSONObject(i);
					final String appName = c.getString("AppName");
					final String pkgName = c.getString("PkgName");
					final String appIcon = c.getString("AppIcon");
					currentPackage = getApplicationContext().getPackageName().trim();
					// The server entry whose package equals this app's trimmed package name is
					// left out of the list.
					if (!pkgName.equals(currentPackage)) 
					{
						AppInfo item = new AppInfo();
						item.setTitle(appName);
						item.setPackageName(pkgName);
						item.setImageUrl(appIcon);
						appItems.add(item);
						// appItems is handed to AppInfo.setApps after each add, not once after the
						// loop.
						AppInfo.setApps(appItems);
					}
				}
			} catch (JSONException e) {
				e.toString();
			} catch (IOException e) {
				e.toString();
			}
		}
	}

	public void showAlert(final String message) 
	{
		// Back or an outside touch cannot dismiss the alert; only the OK button can, and its
		// listener gets both the activity and the dialog.
		final AlertDialog dialog = new AlertDialog.Builder(ExitActivity.this).create();
		dialog.setTitle("Alert !");
		dialog.setMessage(message);
		dialog.setCancelable(false);
		dialog.setButton("OK", new DialogOkListener(ExitActivity.this, dialog));
		dialog.show();
	}
	
	public boolean isNetworkAvailable() 
	{
		ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network counts only if it is active and connected or connecting, and the active
		// network is then also available and fully connected. A network that is still connecting
		// therefore returns false.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) 
		{
			if (cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) 
			{
				return true;
			}
		}
		return false;
	}
	
}
