/*
 * Declares the abstract deletes, rebuild and insert for note ancestor rows, plus one batching
 * helper. The constructor accepts the database but keeps nothing from it.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import com.weldatro.android.db.WeldatroDatabase;

import dao.NotePropertyRepository;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class NoteAncestorQueries implements BaseDao, NotePropertyRepository {
    public NoteAncestorQueries(WeldatroDatabase database) {
    }

    public abstract void deleteDescendants(Set ids);

    public abstract void rebuildAncestors(long noteId);

    public abstract void insertAncestors(List ids);

    /**
     * Deletes the ancestor rows of the notes and of everything nested in them, through
     * deleteDescendants in chunks that stay within SQLite's limit on bound parameters.
     */
    public void deleteForNotes(Set ids) {
        // The set is copied to a list so it can be cut by index; its iteration order decides which
        // ids share a chunk.
        List<Object> all = new ArrayList<>(ids);
        // Example, with a limit of 999 and 2500 ids: chunks 0–999, 999–1998 and 1998–2500. An
        // empty set makes no call.
        for (int from = 0; from < all.size(); from += RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            int to = Math.min(all.size(), from + RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // A LinkedHashSet keeps the chunk in list order.
            deleteDescendants(new LinkedHashSet<>(all.subList(from, to)));
        }
    }
}
