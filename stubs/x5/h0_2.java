// Stand-in for androidx.room.RoomSQLiteQuery under its shrunk name: m is copyFrom, q is
// toRoomRawQuery (returned under its shrunk name).
package x5;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class h0_2 {
    private final RoomSQLiteQuery query;

    private h0_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static h0_2 m(SupportSQLiteQuery query) {
        return new h0_2(RoomSQLiteQuery.copyFrom(query));
    }

    public f0_2 q() {
        return new f0_2(query.toRoomRawQuery());
    }
}
