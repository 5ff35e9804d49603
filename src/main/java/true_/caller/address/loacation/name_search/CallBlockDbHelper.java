/*
 * Opens the SQLite database "callblocking" at schema version 1. When the database is first
 * created, it runs the owner's two CREATE statements, block table first and call-log table second.
 * onUpgrade is empty, so raising the version number leaves existing tables as they are.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockDbHelper extends SQLiteOpenHelper {
	final CallDatabase owner;

	public CallBlockDbHelper(CallDatabase owner, Context context) {
		super(context, "callblocking", null, 1);
		this.owner = owner;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		// Both statements come from the owning CallDatabase, so the schema is defined there rather
		// than here.
		database.execSQL(owner.createBlockTableSql);
		System.out.println("databasetable created....");
		database.execSQL(owner.createCallLogTableSql);
		System.out.println("databasetable created....");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}
}
