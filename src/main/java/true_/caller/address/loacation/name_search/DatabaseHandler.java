/*
 * The app's older operator database, truecalldatabase, which importCallerData filled from a
 * spreadsheet one operator name and series number at a time. MigrationTask deletes it once the
 * bundled database has been copied in.
 */
package true_.caller.address.loacation.name_search;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DatabaseHandler extends SQLiteOpenHelper {

	DatabaseHandler(Context context) {
		super(context, "truecalldatabase", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table operators(name text, code integer)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Adds an operator whose name is held in city and its series number in stdCode, as
	 * importCallerData builds them.
	 */
	void addOperator(OperatorInfo operator) {
		ContentValues values = new ContentValues();
		values.put("name", operator.getCity());
		values.put("code", operator.getStdCode());
		SQLiteDatabase db = getWritableDatabase();
		db.insert("operators", null, values);
		db.close();
	}
}
