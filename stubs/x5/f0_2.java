// Stand-in for androidx.room.RoomRawQuery under its shrunk name: d is getSql, c is
// getBindingFunction (a Function1 under its shrunk name, taking the statement).
package x5;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;

import ve.l_2;

public final class f0_2 {
    private final RoomRawQuery query;

    f0_2(RoomRawQuery query) {
        this.query = query;
    }

    public String d() {
        return query.getSql();
    }

    public l_2<SQLiteStatement, Unit> c() {
        return (SQLiteStatement statement) -> query.getBindingFunction().invoke(statement);
    }
}
