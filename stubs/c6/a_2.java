// Stand-in for androidx.room.util.DBUtil under its shrunk name: c is performBlocking (the block
// gets the connection under its shrunk name), a is dropFtsSyncTriggers.
package c6;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import h6.b_2;

import ve.l_2;

public final class a_2 {
    private a_2() {
    }

    public static <R> R c(RoomDatabase db, boolean isReadOnly, boolean inTransaction, l_2<b_2, R> block) {
        return DBUtil.performBlocking(db, isReadOnly, inTransaction, (SQLiteConnection connection) -> block.e(new b_2(connection)));
    }

    public static void a(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }
}
