// Stand-in for androidx.sqlite.SQLite under its shrunk name: a is execSQL.
package h6;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class a_2 {
    private a_2() {
    }

    public static void a(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
