/*
 * Simple record for an app entry with its title, package name and icon URL, each starting as an
 * empty string. Two static lists, apps and shuffledApps, are shared by every caller in the
 * process. Their setters replace the list reference itself rather than copying the items.
 */
package true_.caller.address.loacation.name_search;

import java.util.ArrayList;

public class AppInfo {
	public static ArrayList apps = new ArrayList();
	public static ArrayList shuffledApps = new ArrayList();
	String title = "";
	String packageName = "";
	String imageUrl = "";

	public static ArrayList getApps() {
		return apps;
	}

	public static void setApps(ArrayList apps) {
		AppInfo.apps = apps;
	}

	public static ArrayList getShuffledApps() {
		return shuffledApps;
	}

	public static void setShuffledApps(ArrayList shuffledApps) {
		AppInfo.shuffledApps = shuffledApps;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	
	public void setPackageName(String pname) {
		packageName = pname;
	}


	public String getTitle() {
		return title;
	}

	public String getPackageName() {
		return packageName;
	}
	
	
}
