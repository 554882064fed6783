// Stand-in for androidx.room.util.SQLiteStatementUtil under its shrunk name: d is
// getColumnIndexOrThrow, c is getColumnIndex.
package c6;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class k_2 {
    private k_2() {
    }

    public static int d(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int c(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
