/*
 * Installs and reads a bundled SQLite database. copyDatabase overwrites the app's database file
 * with the asset of the same name, and getSymbols reads rows from its Scrip table. Both rely on
 * openDatabase having set the shared database field through DataHelper, which opens the file under
 * the same name. A typical order is databaseExists to decide, then copyDatabase, then openDatabase
 * before getSymbols, and closeDatabase at the end.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CallDataImporter {
	private static final int DATABASE_VERSION = 1;

	/**
	 * Assigned in the static block below; DataHelper also reads it, so both classes name the same
	 * file.
	 */
	static String DB_NAME = null;
	
	static {
		DB_NAME = "findmobilenumberlocation";
	}
	
	String databasePath;
	
	Context context;
	private SQLiteDatabase database;
	private DataHelper helper;
	

	CallDataImporter(Context context) {
		this.context = context;
		databasePath = context.getDatabasePath(DB_NAME).getParent() + "/";
		helper = new DataHelper(context);
	}

	/**
	 * Checks only that the file is present under databasePath, not its contents or version.
	 */
	public boolean databaseExists() {
		File dbFile = new File(databasePath + DB_NAME);
		return dbFile.exists();
	}

	public void copyDatabase() {
		// Opening first makes the helper create the database file and its folder, so the output
		// stream below has a place to write.
		openDatabase();
		if (database.isOpen()) {
		    database.close();
		}

		try {
			InputStream myInput = context.getAssets().open("findmobilenumberlocation");

			// Path to the just created empty db
			String outFileName = databasePath + "findmobilenumberlocation";

			// Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);

			// transfer bytes from the inputfile to the outputfile
			byte[] buffer = new byte[1024];
			int length;
			// Copies in 1024-byte chunks until read returns -1 at end of stream.
			while ((length = myInput.read(buffer)) > 0) {
				myOutput.write(buffer, 0, length);
			}
			// Close the streams
			myOutput.flush();
			myOutput.close();
			myInput.close();

		} catch (FileNotFoundException e) {
			// Every failure is turned into an Error, which is unchecked, so callers see no
			// declared exception.
			throw new Error("file not found --  " + e.getMessage());
		} catch (IOException e) {
			throw new Error("io exception " + e.getMessage());
		} catch (Exception e) {
			throw new Error(" exception " + e.getMessage());
		}
	}

	public CallDataImporter openDatabase() {
		database = helper.getWritableDatabase();
		return this;
	}

	public String[] getSymbols() {
		try {
			String query = "select symbol,company_name from Scrip";
			Cursor cursor = database.rawQuery(query, null);
			// The result length is fixed at 1326 whatever the row count, and only the symbol
			// column is kept; with 1000 rows, entries 1000 to 1325 stay null.
			String[] var = new String[1326];
			int i = 0;
			if (cursor.moveToFirst()) {
				do {
					var[i] = cursor.getString(cursor.getColumnIndex("symbol"));
					i++;
				} while (cursor.moveToNext());
			}
			cursor.close();
			return var;
		} catch (SQLiteException sqle) {
			throw new Error(" *** ERROR in cursor *** " + sqle.getMessage());
		}
	}
	
	public void closeDatabase() {
		try {
			database.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

}
