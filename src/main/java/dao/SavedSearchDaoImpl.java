/*
 * Keeps saved searches as Note objects in the searches table, mapping title to name and line to
 * position. Writes go through three adapters built once, which share bindColumns for the four
 * columns. Reads go through the query helper or their own prepared statement, and all of them turn
 * rows into Notes with readAll. Every method except observeAll blocks the caller inside
 * DBUtil.performBlocking, with writes in a transaction. observeAll instead returns LiveData that
 * reruns its query whenever the searches table changes.
 */
package dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import app.db.dao.NoteDao;
import app.db.entity.Note;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Saved searches in the searches table: a Note's title is the search name and its line the
 * position; the offset is the n-th search by position, counting from 0.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedSearchDaoImpl implements NoteDao {
    private final RoomDatabase database;
    private final EntityInsertAdapter<Note> insertAdapter;
    private final EntityDeleteOrUpdateAdapter<Note> deleteAdapter;
    private final EntityDeleteOrUpdateAdapter<Note> updateAdapter;

    public SavedSearchDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertAdapter<Note>() {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so the database assigns a new id, which
                // insert returns.
                return "INSERT OR ABORT INTO `searches` (`id`,`name`,`query`,`position`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Note value) {
                bindColumns(stmt, value);
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<Note>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `searches` WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Note value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<Note>() {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `searches` SET `id` = ?,`name` = ?,`query` = ?,`position` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement stmt, Note value) {
                bindColumns(stmt, value);
                // Parameter 5 is the WHERE id, the same id bound at 1, so the row is found by its
                // own id and keeps it.
                stmt.bindLong(5, value.getId());
            }
        };
    }

    // Type converter classes this DAO needs; it needs none.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Binds the columns at 1 to 4 in the order of the searches table.
    private static void bindColumns(SQLiteStatement stmt, Note value) {
        stmt.bindLong(1, value.getId());
        stmt.bindText(2, value.getTitle());
        stmt.bindText(3, value.getQuery());
        // position is bound from getLine, the same number that findByLine searches on.
        stmt.bindLong(4, value.getLine());
    }

    // Reads every remaining row into a list, in row order, empty when there are none; position is
    // narrowed from the stored long to the int that Note takes.
    private static List<Note> readAll(SQLiteStatement _stmt) {
        int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        int _cursorIndexOfQuery = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "query");
        int _cursorIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        List<Note> _result = new ArrayList<>();
        while (_stmt.step()) {
            _result.add(new Note(_stmt.getLong(_cursorIndexOfId), _stmt.getText(_cursorIndexOfName),
                    _stmt.getText(_cursorIndexOfQuery), (int) _stmt.getLong(_cursorIndexOfPosition)));
        }
        return _result;
    }

    // Runs a read with the given long parameters, each bound in order.
    private List<Note> query(String sql, long... args) {
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare(sql);
            try {
                // Argument i goes to placeholder i + 1 because SQLite counts from 1; int arguments
                // widen to long, so findByLine(3) binds 3 at placeholder 1.
                for (int i = 0; i < args.length; i++) {
                    _stmt.bindLong(i + 1, args[i]);
                }
                return readAll(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    // Turns a list result into a single Note, or null when empty, keeping the first row in the
    // query's order.
    private static Note first(List<Note> notes) {
        return notes.isEmpty() ? null : notes.get(0);
    }

    @Override
    public long insert(Object entity) {
        // The cast to Note means any other object throws ClassCastException before the write.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.insertAdapter.insertAndReturnId(_db, (Note) entity));
    }

    @Override
    public int update(Object entity) {
        // Returns the number of rows changed, 0 when no search has the Note's id.
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.updateAdapter.handle(_db, (Note) entity));
    }

    @Override
    public int delete(Object entity) {
        return DBUtil.performBlocking(this.database, false, true, (_db) ->
                this.deleteAdapter.handle(_db, (Note) entity));
    }

    @Override
    public List getAll() {
        return query("SELECT * FROM searches ORDER BY position");
    }

    @Override
    public Note findById(long id) {
        return first(query("SELECT * FROM searches WHERE id = ?", id));
    }

    @Override
    public Note findByLine(int line) {
        return first(query("SELECT * FROM searches WHERE position = ?", line));
    }

    @Override
    public Note findByOffset(int offset) {
        // Positions need not be contiguous: with positions 10, 20 and 30, offset 2 skips two rows
        // and returns the one at 30, and an offset past the end returns null.
        return first(query("SELECT * FROM searches ORDER BY position LIMIT 1 OFFSET ?", offset));
    }

    @Override
    public List findByTitle(String title) {
        // Binds text itself because the query helper only binds longs; matches come back in
        // position order, empty when none.
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM searches WHERE name = ? ORDER BY position");
            try {
                _stmt.bindText(1, title);
                return readAll(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public LiveData observeAll() {
        // Room reruns the callable each time the searches table is invalidated, so observers get a
        // fresh list after every write to it; false runs the query outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"searches"}, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT * FROM searches ORDER BY position");
            try {
                return readAll(_stmt);
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void clear() {
        // Removes every saved search in a single write transaction.
        DBUtil.performBlocking(this.database, false, true, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("DELETE FROM searches");
            try {
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public void deleteByIds(Set ids) {
        // The SQL is sized to the set: two ids give IN (?,?), and each id is bound to the next
        // placeholder, from 1, in the set's iteration order.
        StringBuilder _sql = new StringBuilder("DELETE FROM searches WHERE id IN (");
        StringUtil.appendPlaceholders(_sql, ids.size());
        _sql.append(")");
        DBUtil.performBlocking(this.database, false, true, (_db) -> {
            SQLiteStatement _stmt = _db.prepare(_sql.toString());
            try {
                int _argIndex = 1;
                for (Object id : ids) {
                    // Every element must be a Long; any other type throws ClassCastException.
                    _stmt.bindLong(_argIndex++, (Long) id);
                }
                _stmt.step();
            } finally {
                _stmt.close();
            }
            return null;
        });
    }

    @Override
    public int count() {
        return DBUtil.performBlocking(this.database, true, false, (_db) -> {
            SQLiteStatement _stmt = _db.prepare("SELECT COUNT(*) FROM searches");
            try {
                // COUNT(*) always yields exactly one row, so one step is enough; the count is
                // narrowed to int.
                _stmt.step();
                return (int) _stmt.getLong(0);
            } finally {
                _stmt.close();
            }
        });
    }
}
