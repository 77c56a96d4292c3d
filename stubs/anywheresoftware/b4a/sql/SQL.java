// Replacement of the B4A runtime (no registry serves it), written from this project's callers.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** An SQLite database file; values go in as parameters. */
public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String dir, String fileName, boolean createIfNecessary) {
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).toString(), null,
				createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public void ExecNonQuery(String statement) {
		db.execSQL(statement);
	}

	public void ExecNonQuery2(String statement, Object[] args) {
		db.execSQL(statement, args);
	}

	public CursorWrapper ExecQuery2(String query, String[] args) {
		CursorWrapper result = new CursorWrapper();
		result.cursor = db.rawQuery(query, args);
		return result;
	}

	/** The rows of a query, read one position at a time. */
	public static class CursorWrapper {
		private Cursor cursor;

		public int getRowCount() {
			return cursor.getCount();
		}

		public void setPosition(int position) {
			cursor.moveToPosition(position);
		}

		public String GetString(String column) {
			return cursor.getString(cursor.getColumnIndexOrThrow(column));
		}

		public void Close() {
			cursor.close();
		}
	}
}
