// Stand-in for androidx.room.coroutines.FlowUtil under its shrunk name: a is createFlow (the block
// gets the connection under its shrunk name; the Flow comes back under its shrunk name).
package z5;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.sqlite.SQLiteConnection;

import h6.b_2;

import kotlinx.coroutines.flow.Flow;

import lf.e_2;

import ve.l_2;

public final class k_2 {
    private k_2() {
    }

    public static <R> e_2<R> a(RoomDatabase db, boolean inTransaction, String[] tableNames, l_2<b_2, R> block) {
        final Flow<R> flow = FlowUtil.createFlow(db, inTransaction, tableNames, (SQLiteConnection connection) -> block.e(new b_2(connection)));
        return flow::collect;
    }
}
