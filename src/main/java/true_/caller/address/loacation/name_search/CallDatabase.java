/*
 * Wraps an SQLite database with two tables: one of blocked numbers (an auto-increment rowid, a
 * person name and a mobile number) and a call log (contact name, number and time, all text). The
 * constructor only creates CallBlockDbHelper and passes it this instance, which also holds the two
 * create-statement strings. open() must run before any insert, query or delete, because those
 * methods use the database field that open() fills. close() goes through the helper.
 */
package true_.caller.address.loacation.name_search;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CallDatabase {

	public static final String COL_ROWID = "rowid";
	public static final String COL_PERSON_NAME = "personname";
	public static final String COL_MOBILE_NUMBER = "mobilenumber";
	public static final String COL_CONTACT_NAME = "contactname";
	public static final String COL_CONTACT_NUMBER = "contactnumber";
	public static final String COL_TIME = "time";
	public static final int DB_VERSION = 1;
	public static final String TABLE_CALL_BLOCK = "callblocktable";
	public static final String TABLE_CALL_LOG = "calllogtable";
	/**
	 * Builds: create table callblocktable(rowid integer primary key autoincrement,personname text
	 * not null,mobilenumber text not null).
	 */
	String createBlockTableSql = (new StringBuilder())
			.append("create table ").append(TABLE_CALL_BLOCK).append("(")
			.append("rowid").append(" integer primary key autoincrement,")
			.append("personname").append(" text not null,")
			.append("mobilenumber").append(" text not null)").toString();
	public static final String COL_CALL_BLOCKING = "callblocking";
	/**
	 * Builds: create table calllogtable(contactname text not null,contactnumber text not null,time
	 * text not null). This table has no key column.
	 */
	String createCallLogTableSql = (new StringBuilder()).append("create table ")
			.append(TABLE_CALL_LOG).append("(").append("contactname")
			.append(" text not null,").append("contactnumber")
			.append(" text not null,").append("time").append(" text not null)")
			.toString();
	/**
	 * Stays null until open() assigns the writable database.
	 */
	SQLiteDatabase database;
	CallBlockDbHelper helper;
	Context context;

	public CallDatabase(Context context) {
		this.context = context;
		helper = new CallBlockDbHelper(this, this.context);
	}

	/**
	 * Returns the new row's id, or -1 if SQLiteDatabase.insert fails. A null name or number
	 * violates the NOT NULL columns and produces -1.
	 */
	long insertBlockedNumber(String pName, String mNumber) {
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("personname", pName);
		contentvalues.put("mobilenumber", mNumber);
		return database.insert(TABLE_CALL_BLOCK, null, contentvalues);
	}

	/**
	 * Appends one log row, with the time stored as the text the caller passes. Returns the row id,
	 * or -1 on failure.
	 */
	long insertCallLog(String name, String num, String timef) {
		ContentValues contentvalues = new ContentValues();
		contentvalues.put("contactname", name);
		contentvalues.put("contactnumber", num);
		contentvalues.put("time", timef);
		return database.insert(TABLE_CALL_LOG, null, contentvalues);
	}

	CallDatabase open() {
		database = helper.getWritableDatabase();
		return this;
	}

	/**
	 * Deletes by rowid through a bound argument. An id that matches no row deletes nothing and
	 * raises no error.
	 */
	void deleteBlockedNumber(String rowId) {
		database.delete(TABLE_CALL_BLOCK, "rowid=?",
				new String[] { String.valueOf(rowId) });
	}

	/**
	 * SQLiteOpenHelper.close also closes the database it handed out, so the database field must
	 * not be used after this without calling open() again.
	 */
	void close() {
		helper.close();
	}

	/**
	 * Returns every blocked row with no ordering. The caller owns the cursor and must close it.
	 */
	Cursor queryBlockedNumbers() {
		Cursor cursor = database.query(TABLE_CALL_BLOCK, new String[] {
				"rowid", "personname", "mobilenumber" }, null, null, null,
				null, null);
		return cursor;
	}

	Cursor queryCallLogs() {
		Cursor cursor = database.query(TABLE_CALL_LOG, new String[] {
				"contactname", "contactnumber", "time" }, null, null, null,
				null, null);
		return cursor;
	}

	public CallDatabase(Tadka_BlockCall tadka_BlockCall) {
	}
}
