/*
 * Looks numbers and codes up in the bundled database that CallDataImporter copies into the app's
 * databases, opened through DataHelper. Its table series maps a number prefix (an Indian 4-digit
 * mobile series or a US or Canadian 3-digit area code) to its operator, state, icon index and the
 * state's latitude and longitude; std_codes maps an STD code, held as a number without its leading
 * 0, to its city; isd_codes maps an ISD code to its country. Each call opens and closes the
 * database, and an unknown prefix or code gives an empty list.
 */
package true_.caller.address.loacation.name_search;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class NumberLookup {

	Context context;

	public NumberLookup(Context context) {
		this.context = context;
	}

	/**
	 * The operators of a number prefix, each with its state, icon index and position.
	 */
	public List findByPrefix(String prefix) {
		DataHelper helper = new DataHelper(context);
		Cursor cursor = helper.getReadableDatabase().rawQuery(
				"select operator, state, icon, latitude, longitude from series where prefix = ?",
				new String[] { prefix });
		List operators = new ArrayList();
		while (cursor.moveToNext()) {
			OperatorInfo info = new OperatorInfo();
			info.setOperator(cursor.getString(0));
			info.setState(cursor.getString(1));
			info.iconIndex = cursor.getInt(2);
			info.latitude = cursor.getString(3);
			info.longitude = cursor.getString(4);
			operators.add(info);
		}
		cursor.close();
		helper.close();
		return operators;
	}

	/**
	 * Every STD code as it is dialled, with its leading 0.
	 */
	public String[] getStdCodes() {
		return column("select '0' || code from std_codes order by code");
	}

	/**
	 * The cities of a typed STD code; the code column is numeric, so "011" and "11" both find 11.
	 */
	public List findByStdCode(String code) {
		return places("select city, code from std_codes where code = ?", code);
	}

	/**
	 * Each row of a query for a name and a numeric code, as an OperatorInfo with that city and
	 * stdCode.
	 */
	List places(String sql, String value) {
		DataHelper helper = new DataHelper(context);
		Cursor cursor = helper.getReadableDatabase().rawQuery(sql, new String[] { value });
		List places = new ArrayList();
		while (cursor.moveToNext()) {
			places.add(new OperatorInfo(cursor.getString(0), cursor.getInt(1)));
		}
		cursor.close();
		helper.close();
		return places;
	}

	/**
	 * The first column of every row of a query, as text.
	 */
	String[] column(String sql) {
		DataHelper helper = new DataHelper(context);
		Cursor cursor = helper.getReadableDatabase().rawQuery(sql, null);
		String[] values = new String[cursor.getCount()];
		for (int i = 0; cursor.moveToNext(); i++) {
			values[i] = cursor.getString(0);
		}
		cursor.close();
		helper.close();
		return values;
	}
}
