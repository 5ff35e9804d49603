/*
 * Opens the database file named by CallDataImporter.DB_NAME at version 1 for CallDataImporter; it
 * creates no tables, since the content comes from the copied asset.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class DataHelper extends SQLiteOpenHelper {
	
	Context context = null;
	
	public DataHelper(Context cxt) {
		super(cxt, CallDataImporter.DB_NAME, null, 1);
		this.context = cxt;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		 Log.w("DBHelper",
                 "Upgrading database from version " + oldVersion + " to "
                         + newVersion + ", which will destroy all old data");

         // onCreate is empty, so an upgrade leaves the tables as they are.
         onCreate(db);
	}

}
