/*
 * An empty OrgTimestampRepository, made from a Room database like the other DAOs; it keeps no
 * state, and its converter list is always the shared empty list.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The OrgTimestampRepository that WeldatroDatabase hands out. It has no queries.
 */
public final class OrgTimestampDaoImpl implements OrgTimestampRepository {
    public OrgTimestampDaoImpl(RoomDatabase __db) {
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
