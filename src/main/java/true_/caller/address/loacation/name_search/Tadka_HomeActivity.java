/*
 * Shows a home screen of eight feature tiles, each opening its feature through its own click
 * listener, alongside a banner ad and seven interstitial ads that each have a feature-specific
 * listener. onCreate binds the tiles, sets up the ads, initializes the shared ImageLoader and its
 * display options, and starts LoadRandomAppsTask only when a network is up. fetchApps posts this
 * app's package name to a server and collects the other apps it returns into appItems, and
 * showGrid inflates a grid for such a list. The interstitial fields are created once in initAds
 * and reloaded by refreshAds, so refreshAds works only after initAds has run. Pressing back opens
 * ExitActivity and finishes this screen.
 */
package true_.caller.address.loacation.name_search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Tadka_HomeActivity extends ActionBarActivity {

	/**
	 * Stay null until onCreate looks them up, so click listeners can only be attached after
	 * setContentView has run.
	 */
	RelativeLayout tileOne = null, tileTwo = null, tileThree = null,
			tileFour = null, tileFive = null, tileSix = null, tileSeven = null,
			tileEight = null;

	/**
	 * Set to true only in onBackPressed, just before leaving for ExitActivity.
	 */
	boolean exiting = false;
	String packageName;
	/**
	 * Seven interstitials that share one ad unit id and differ only in their listener; they are
	 * null until initAds runs.
	 */
	InterstitialAd interstitialAdOne,
			interstitialAdTwo, interstitialAdThree,
			interstitialAdFour, interstitialAdFive, interstitialAdSix, interstitialAdSeven;
	@SuppressLint("NewApi")
	String strServerResponse;
	DisplayImageOptions options;
	/**
	 * Endpoint that fetchApps posts the package name to.
	 */
	String strServerUrl = "http://www.appserver.example/home/moreapps.php";

	ArrayList randomApps = new ArrayList();
	GridView grdContacts;

	/**
	 * Grows across fetchApps calls because nothing here clears it; the same list object is handed
	 * to AppInfo.setApps.
	 */
	ArrayList appItems = new ArrayList();

	ArrayList usedIndexes = new ArrayList();
	Handler uiHandler = new HomeHandler(
			this);
	/**
	 * Assigned in onCreate; showGrid and fetchApps both dereference it, so they must not run
	 * before onCreate sets it.
	 */
	private Context context;
	ViewHolder helper;
	protected ImageLoader imageLoader = ImageLoader.getInstance();

	/**
	 * Inflates the grid layout into relativeLayout1, makes that container visible, and binds an
	 * AppGridAdapter and a GridItemClickListener that both receive the same items list, so click
	 * positions index into that list.
	 */
	void showGrid(final ArrayList items) {
        RelativeLayout layout = null;
        LayoutInflater inflater = null;
        View view = null;
        GridView grid;
        int i = 0;
        // With i fixed at 0 the test holds for any list size, empty included, so the grid is
        // always inflated.
        if(i <= items.size()){
               layout = (RelativeLayout) findViewById(R.id.relativeLayout1);
               layout.setVisibility(View.VISIBLE);
               inflater = (LayoutInflater) context
                           .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
               // Inflated with no parent and then added to the container, so each call adds
               // another grid view rather than replacing the previous one.
               view = inflater.inflate(R.layout.tadkahome_griddesignmain, null);
               layout.addView(view);
               grid = (GridView) view.findViewById( R.id.bhabhiimages_griddesignmain);
               AppGridAdapter adapter = new AppGridAdapter(this, context, R.layout.tadkahome_griddesignmain_advv, items);
               grid.setAdapter(adapter);    
               grid.setOnItemClickListener(new GridItemClickListener(this, items));
         } 
        }

	// ===========================================================
	// To init the Ad
	// ===========================================================

	private void initAds() {
		// Banner ad, loaded once here; only the interstitials are reloaded by refreshAds.
		AdView adView = (AdView) findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		// Each interstitial gets the same unit id, a listener tied to one feature, and an initial
		// load, so it can be ready before its tile is tapped.
		interstitialAdOne = new InterstitialAd(this);
		interstitialAdOne.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdOne.setAdListener(new AllContactsAdListener(this));
		interstitialAdOne.loadAd(new AdRequest.Builder().build());

		interstitialAdTwo = new InterstitialAd(this);
		interstitialAdTwo.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdTwo.setAdListener(new RecentCallAdListener(this));
		interstitialAdTwo.loadAd(new AdRequest.Builder().build());
		
		interstitialAdThree = new InterstitialAd(this);
		interstitialAdThree.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdThree.setAdListener(new SettingAdListener(this));
		interstitialAdThree.loadAd(new AdRequest.Builder().build());
		
		interstitialAdFour = new InterstitialAd(this);
		interstitialAdFour.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdFour.setAdListener(new SearchCallAdListener(this));
		interstitialAdFour.loadAd(new AdRequest.Builder().build());
		
		interstitialAdFive = new InterstitialAd(this);
		interstitialAdFive.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdFive.setAdListener(new BlockContactAdListener(this));
		interstitialAdFive.loadAd(new AdRequest.Builder().build());
		
		interstitialAdSix = new InterstitialAd(this);
		interstitialAdSix.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdSix.setAdListener(new StdCodeAdListener(this));
		interstitialAdSix.loadAd(new AdRequest.Builder().build());
		
		interstitialAdSeven = new InterstitialAd(this);
		interstitialAdSeven.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAdSeven.setAdListener(new IsdCodeAdListener(this));
		interstitialAdSeven.loadAd(new AdRequest.Builder().build());
	}

	// ===========================================================
	// To fetch apps info from server
	// ===========================================================

	final void fetchApps() {
		// Runs a blocking HTTP POST, which Android forbids on the main thread, so callers must run
		// this in the background.
		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(strServerUrl);
		try {

			// Only one form field, packagename, is sent even though the capacity is 3.
			List<NameValuePair> parameters = new ArrayList<NameValuePair>(3);
			parameters.add(new BasicNameValuePair("packagename",
					(context.getPackageName())));

			httppost.setEntity(new UrlEncodedFormEntity(parameters));

			HttpResponse response = null;
			// A failed request is swallowed here and leaves strServerResponse holding whatever it
			// held before; the parsing below then runs on that value.
			try {
				response = httpclient.execute(httppost);
				strServerResponse = EntityUtils.toString(response.getEntity());

			} catch (Exception e) {
				String ex = e.toString();
			}
			Log.i("Response : ", strServerResponse);

			// Expects an object whose "data" array holds objects with AppName, PkgName and AppIcon
			// strings; a missing key throws JSONException, which is caught at the end, so items
			// added before the bad entry are kept.
			JSONObject jObject = new JSONObject(strServerResponse);
			JSONArray jArray = jObject.getJSONArray("data");

			for (int i = 0; i < jArray.length(); i++) {
				JSONObject object = jArray.getJSONObject(i);

				String applicationName = object.getString("AppName");
				String packagename = object.getString("PkgName");
				String packageurl = object.getString("AppIcon");

				// Trimmed own package name; any entry with an identical PkgName is skipped, so the
				// list shows only other apps.
				packageName = this.getApplicationContext().getPackageName()
						.trim();

				// skip this app itself
				if (!packagename.equals(packageName)) {

					AppInfo item = new AppInfo();

					item.setTitle(applicationName);
					item.setPackageName(packagename);
					item.setImageUrl(packageurl);
					appItems.add(item);

					// Called after every addition with the same growing list, so AppInfo always
					// holds the list as parsed so far.
					AppInfo.setApps(appItems);

				}
			}

		} catch (JSONException e) {
		} catch (IOException e) {
		}
	}

	// ===========================================================
	// For Default Function of Android
	// ===========================================================

	@Override
	public void onBackPressed() {
		// Replaces the default back action: ExitActivity is started and finish removes this screen
		// from the back stack.
		exiting = true;
		Intent i = new Intent(getApplicationContext(), ExitActivity.class);
		startActivity(i);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tadkahome_main);

		// One try covers tiles, ads, the image loader and the fetch task, so an exception in any
		// step silently skips every later step in this block, including the fetch.
		try {
			tileOne = (RelativeLayout) findViewById(R.id.tileone);
			tileTwo = (RelativeLayout) findViewById(R.id.tiletwo);
			tileThree = (RelativeLayout) findViewById(R.id.tilethree);
			tileFour = (RelativeLayout) findViewById(R.id.tilefour);
			tileFive = (RelativeLayout) findViewById(R.id.tilefive);
			tileSix = (RelativeLayout) findViewById(R.id.tilesix);
			tileSeven = (RelativeLayout) findViewById(R.id.tileseven);
			tileEight = (RelativeLayout) findViewById(R.id.tileeight);
			initAds();

			// Set after initAds, which uses this directly, but before any code that reads the
			// context field.
			context = this;
			// ImageLoader is a process-wide singleton and must be initialized before any image is
			// displayed through it.
			imageLoader.init(
					ImageLoaderConfiguration
							.createDefault(Tadka_HomeActivity.this));

			// The same icon covers the loading, empty-URL and failed states; RGB_565 uses two
			// bytes per pixel instead of four, and images are cached both in memory and on disk.
			options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.ic_moreapps)
					.showImageForEmptyUri(R.drawable.ic_moreapps)
					.showImageOnFail(R.drawable.ic_moreapps)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.considerExifParams(true)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();

			// Without a connection the task is not started, so no server app list is loaded for
			// this visit.
			if (isNetworkAvailable())
				new LoadRandomAppsTask(Tadka_HomeActivity.this)
						.execute();

		} catch (Exception e) {

		}

		try {

			ActionBar actionBar = getSupportActionBar();
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(
					R.color.color21)));

		} catch (Exception e) {

		}

		// A failure on tiles one to three skips all the remaining tiles, while tile four has its
		// own try so that its failure leaves tiles five to eight wired.
		try {

			tileOne.setOnClickListener(new SearchCallClickListener(this));
			tileTwo.setOnClickListener(new AllContactsClickListener(this));
			tileThree.setOnClickListener(new RecentCallClickListener(this));

			try {
				tileFour.setOnClickListener(new BlockContactClickListener(this));

			} catch (Exception e) {

			}

			tileFive.setOnClickListener(new StdCodeClickListener(this));
			tileSix.setOnClickListener(new IsdCodeClickListener(this));
			tileSeven.setOnClickListener(new SettingClickListener(this));
			tileEight.setOnClickListener(new MoreAppsClickListener(this));

		} catch (Exception e) {

		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// To Inflate the menu; this adds items to the action bar if it is
		// present.
		getMenuInflater().inflate(R.menu.contactsupermard_main, menu);
		return true;
	}

	// ===========================================================
	// To Provide Options in the Menu
	// ===========================================================
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		// Shares a store link built from this app's package name through a chooser of text-capable
		// apps.
		case R.id.share_app:

			Intent intent = null;

			String message;
			String packagename;
			packagename = getApplicationContext().getPackageName();
			message = "http://play.google.com/store/apps/details?id="
					+ packagename;

			intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
			intent.putExtra(Intent.EXTRA_TEXT, message);

			startActivity(Intent.createChooser(intent, "Application Share"));

			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		// Reached only after sharing, which therefore reports false; every other item is passed to
		// the superclass.
		return false;
	}

	protected void refreshAds() {

		// Assumes initAds has already created all seven ads; calling this earlier would
		// dereference null fields.
		interstitialAdOne.loadAd(new AdRequest.Builder().build());
		interstitialAdTwo.loadAd(new AdRequest.Builder().build());
		interstitialAdThree.loadAd(new AdRequest.Builder().build());
		interstitialAdFour.loadAd(new AdRequest.Builder().build());
		interstitialAdFive.loadAd(new AdRequest.Builder().build());
		interstitialAdSix.loadAd(new AdRequest.Builder().build());
		interstitialAdSeven.loadAd(new AdRequest.Builder().build());
	}

	// ===========================================================
	// To check the Net availibility
	// ===========================================================

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// The null check short-circuits before any method call, and the remaining checks require
		// the active network to be connecting or connected, available and connected.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting()
				&& connectivityManager.getActiveNetworkInfo().isAvailable()
				&& connectivityManager.getActiveNetworkInfo().isConnected();
	}

}
