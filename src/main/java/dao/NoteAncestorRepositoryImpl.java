/*
 * An empty NoteAncestorRepository, built from a Room database like the other DAOs; it holds no
 * state, and its converter list is always the shared empty list.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * The NoteAncestorRepository that WeldatroDatabase hands out. It has no queries.
 */
public final class NoteAncestorRepositoryImpl implements NoteAncestorRepository {
    public NoteAncestorRepositoryImpl(RoomDatabase __db) {
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }
}
