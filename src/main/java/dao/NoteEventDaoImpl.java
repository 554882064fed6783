/*
 * An empty NoteEventRepository, made from a Room database like the other DAOs; it keeps no state,
 * and its converter list is always the shared empty list.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The NoteEventRepository that WeldatroDatabase hands out. It has no queries.
 */
public final class NoteEventDaoImpl implements NoteEventRepository {
    public NoteEventDaoImpl(RoomDatabase __db) {
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
